package com.calsalio.bind.sdk.qrcode.callback;

/** Gets the text of a scanned QR code. */
public interface OnQrScanListener {
    void onQrScanResult(String code);
}
