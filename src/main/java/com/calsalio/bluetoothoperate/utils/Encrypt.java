package com.calsalio.bluetoothoperate.utils;

import java.nio.charset.StandardCharsets;

/**
 * RC4 for the open-platform authentication: the app proves itself by sending its view of the
 * device MAC ciphered with the shared key; the same key then ciphers the data of every frame.
 */
public class Encrypt {
    /**
     * Shared key text of the open-platform link (this build's value).
     */
    private static final String RAW_KEY = "calsalio.ble.open.platform";

    private Encrypt() {
    }

    /**
     * Bytes of the shared key.
     */
    public static byte[] getRawByString() {
        return RAW_KEY.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The six MAC bytes ("AA:BB:CC:DD:EE:FF"), RC4-ciphered with key.
     */
    public static byte[] rc4ByMac(String mac, byte[] key) {
        String hex = mac.replace(":", "").replace("-", "");
        byte[] macBytes = new byte[hex.length() / 2];
        for (int i = 0; i < macBytes.length; i++) {
            macBytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return rc4(macBytes, key);
    }

    /**
     * RC4 of data with key (a fresh key stream per call), returned as a new array.
     */
    public static byte[] rc4(byte[] data, byte[] key) {
        byte[] out = data.clone();
        rc4InPlace(out, 0, out.length, key);
        return out;
    }

    public static void rc4InPlace(byte[] data, int offset, int len, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        int i = 0;
        j = 0;
        for (int k = offset; k < offset + len; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            data[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
    }
}
