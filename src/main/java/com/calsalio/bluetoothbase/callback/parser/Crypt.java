package com.calsalio.bluetoothbase.callback.parser;

/**
 * Cipher of a whole frame: encrypt returns a new frame, decode deciphers a received frame in place.
 */
public interface Crypt {
    byte[] encrypt(byte[] data);

    void decode(byte[] data);
}
