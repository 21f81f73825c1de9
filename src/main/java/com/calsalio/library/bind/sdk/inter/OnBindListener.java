package com.calsalio.library.bind.sdk.inter;

/**
 * Progress and outcome of binding a device (error code 4: timed out).
 */
public interface OnBindListener {
    void onBindProgress(float curSecond, float timeoutSecond);

    void onBindState(int state, String msg);

    void onBindSucess(Object device);

    void onBindFailed(int errorCode);
}
