package com.calsalio.bluetoothbase.utils;

/**
 * Hex text of byte arrays and back.
 */
public class HexUtil {
    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] DIGITS_UPPER = "0123456789ABCDEF".toCharArray();

    private HexUtil() {
    }

    /**
     * Lower-case hex, two characters per byte; null gives an empty string.
     */
    public static String encodeHexStr(byte[] data) {
        return encodeHexStr(data, true);
    }

    public static String encodeHexStr(byte[] data, boolean toLowerCase) {
        if (data == null) {
            return "";
        }
        char[] digits = toLowerCase ? DIGITS_LOWER : DIGITS_UPPER;
        char[] out = new char[data.length << 1];
        for (int i = 0, j = 0; i < data.length; i++) {
            out[j++] = digits[(0xF0 & data[i]) >>> 4];
            out[j++] = digits[0x0F & data[i]];
        }
        return new String(out);
    }

    /**
     * Bytes of a hex string of even length; other characters than hex digits throw.
     */
    public static byte[] decodeHex(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int len = hex.length();
        if ((len & 0x01) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] out = new byte[len >> 1];
        for (int i = 0, j = 0; j < len; i++) {
            int f = Character.digit(hex.charAt(j++), 16) << 4;
            f = f | Character.digit(hex.charAt(j++), 16);
            out[i] = (byte) (f & 0xFF);
        }
        return out;
    }
}
