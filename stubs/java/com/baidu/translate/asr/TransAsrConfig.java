package com.baidu.translate.asr;

/**
 * Plain stand-in for the speech-translation SDK's configuration, written from this app's callers:
 * it holds the app's id and key; no speech service is reached with them here.
 */
public class TransAsrConfig {

    private final String appId;
    private final String appKey;

    public TransAsrConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
