package com.calsalio.bind.sdk.qrcode.decode;

/** Decodes scanned text into a result of type T, null when the text is no device code. */
public interface OnHeTQrDecoder<T> {
    T onDecode(String scanCode);
}
