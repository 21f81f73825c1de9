/*
 * Implements the module QR scan interface by starting QrCodeSDK's scanner.
 */
package com.calsalio.bind.api.util;

import android.app.Activity;

import com.calsalio.bind.sdk.QrCodeSDK;
import com.calsalio.module.api.qr.IQrScanApi;
import com.calsalio.module.api.qr.OnQrScanApiListener;

/** The module QR scan service, on QrCodeSDK's scanner. */
public class QrScanApi implements IQrScanApi {

    @Override
    public void startQrScan(Activity activity, final OnQrScanApiListener listener) {
        // The method references are bound to the listener when this line runs, so a null listener
        // throws before the scan starts.
        QrCodeSDK.getInstance().startQrScan(activity, listener::onQrScanResult, listener::onScanQRCodeOpenCameraError, 0);
    }

    @Override
    public void startQrScanByZxing(Activity activity, OnQrScanApiListener listener) {
        // Both scan entry points take the same path.
        startQrScan(activity, listener);
    }
}
