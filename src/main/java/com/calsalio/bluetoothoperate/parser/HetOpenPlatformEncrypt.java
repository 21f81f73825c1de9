package com.calsalio.bluetoothoperate.parser;

import com.calsalio.bluetoothbase.callback.parser.Crypt;
import com.calsalio.bluetoothoperate.utils.CRCUtil;
import com.calsalio.bluetoothoperate.utils.Encrypt;

/**
 * RC4 cipher of an open-platform frame. Only the data field (from byte 6 up to the CRC) is
 * ciphered; start flag, length, version and command stay clear so frames can still be told apart
 * and filtered. encrypt recomputes the CRC over the ciphered frame, which is what the receiver
 * checks before deciphering.
 */
public class HetOpenPlatformEncrypt implements Crypt {
    private byte[] key;

    public void setKey(byte[] key) {
        this.key = key == null ? null : key.clone();
    }

    @Override
    public byte[] encrypt(byte[] frame) {
        byte[] out = frame.clone();
        if (key == null || out.length <= 7) {
            return out;
        }
        Encrypt.rc4InPlace(out, 6, out.length - 7, key);
        out[out.length - 1] = CRCUtil.calcCrc8(out, 1, out.length - 2);
        return out;
    }

    @Override
    public void decode(byte[] frame) {
        if (key == null || frame == null || frame.length <= 7) {
            return;
        }
        Encrypt.rc4InPlace(frame, 6, frame.length - 7, key);
    }
}
