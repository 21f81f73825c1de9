package com.calsalio.library.bind.sdk.inter;

/**
 * Progress and results of scanning for devices to bind (error code 4: timed out).
 */
public interface OnScanListener {
    void onScanProgress(float curSecond, float timeoutSecond);

    void onScanState(int state, String msg);

    void onScanResult(Object device);

    void onScanFailed(int errorCode);
}
