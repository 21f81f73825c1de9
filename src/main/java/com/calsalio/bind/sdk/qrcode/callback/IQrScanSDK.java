package com.calsalio.bind.sdk.qrcode.callback;

import android.content.Context;

/** The QR scanner a host app provides to QrCodeSDK. */
public interface IQrScanSDK {
    void startQrScan(Context context, OnQrScanListener onQrScanListener, OnScanErrorCallback onScanErrorCallback,
                     int th, boolean isFlash, boolean isInvoked);
}
