package com.calsalio.bluetoothbase.utils;

/**
 * Big-endian ("high byte first") conversions between ints and bytes, and hex text to ASCII.
 */
public class ConvertUtil {
    private ConvertUtil() {
    }

    /**
     * Unsigned big-endian value of up to 4 bytes, e.g. {0xA0, 0x20} gives 0xA020.
     */
    public static int bytesToIntHigh(byte[] bytes) {
        int value = 0;
        if (bytes == null) {
            return 0;
        }
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * The low len bytes of value, high byte first, e.g. (0x0102, 2) gives {0x01, 0x02}.
     */
    public static byte[] intToBytesHigh(int value, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[len - 1 - i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
        return bytes;
    }

    /**
     * Reads hex text as ASCII bytes, e.g. "4142" gives "AB". Trailing zero bytes are dropped.
     */
    public static String convertHexToString(String hex) {
        if (hex == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            int c = Integer.parseInt(hex.substring(i, i + 2), 16);
            if (c != 0) {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
}
