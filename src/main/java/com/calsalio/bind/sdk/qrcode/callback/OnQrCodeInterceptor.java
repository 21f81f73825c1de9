package com.calsalio.bind.sdk.qrcode.callback;

/** Sees scanned text first; returning true takes it and stops the built-in decoding. */
public interface OnQrCodeInterceptor {
    boolean onQrCode(String data);
}
