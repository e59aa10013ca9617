package com.baidu.translate.asr;

import android.content.Context;

import com.baidu.translate.asr.data.TransAsrResult;

/**
 * Plain stand-in for the speech-translation SDK's client, written from this app's callers. There is
 * no microphone or speech service here: a recognition that is started and then stopped is answered
 * with errorCode 0 and a result carrying an error, so the caller's failure path runs.
 */
public class TransAsrClient {

    public interface OnRecognizeListener {
        void onRecognized(int errorCode, TransAsrResult result);
    }

    private OnRecognizeListener listener;
    private String from;
    private String to;
    private boolean recording;

    public TransAsrClient(Context context, TransAsrConfig config) {
    }

    public void setRecognizeListener(OnRecognizeListener listener) {
        this.listener = listener;
    }

    public void startRecognize(String from, String to) {
        this.from = from;
        this.to = to;
        recording = true;
    }

    public void stopRecognize() {
        if (recording) {
            recording = false;
            listener.onRecognized(0, new TransAsrResult(1, "no microphone or speech service is available",
                    from, to, null, null));
        }
    }
}
