package com.calsalio.bind.sdk.qrcode.callback;

/** Told when the QR scanner cannot run (e.g. the camera cannot open). */
public interface OnScanErrorCallback {
    void onScanError(Throwable e);
}
