package com.calsalio.bind.sdk.qrcode.decode;

/** A custom decoder of scanned text; null when the text is not its format. */
public interface OnQrDecoder {
    Object onDecode(String data);
}
