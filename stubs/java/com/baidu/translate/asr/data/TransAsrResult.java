package com.baidu.translate.asr.data;

/**
 * Plain stand-in for the speech-translation SDK's result, written from this app's callers: error 0
 * means the speech was recognised (asrResult, in from) and translated (transResult, in to).
 */
public class TransAsrResult {

    private final int error;
    private final String errorMsg;
    private final String from;
    private final String to;
    private final String asrResult;
    private final String transResult;

    public TransAsrResult(int error, String errorMsg, String from, String to, String asrResult, String transResult) {
        this.error = error;
        this.errorMsg = errorMsg;
        this.from = from;
        this.to = to;
        this.asrResult = asrResult;
        this.transResult = transResult;
    }

    public int getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getAsrResult() {
        return asrResult;
    }

    public String getTransResult() {
        return transResult;
    }
}
