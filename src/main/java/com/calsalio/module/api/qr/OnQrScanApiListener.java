/*
 * Listener for a QR scan that receives either a camera-open error or the scanned code string.
 */
package com.calsalio.module.api.qr;

public interface OnQrScanApiListener {

    void onScanQRCodeOpenCameraError(Throwable e);

    void onQrScanResult( String code);
}
