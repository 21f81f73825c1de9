package com.calsalio.h5.sdk.callback;

/**
 * Outcome of a native UI element a page asked for (dialog, toast, title bar button).
 */
public interface IH5UiCallBack {

    void onSucess(String data);

    void onFailed(String data);

    void onComplete(String data);
}
