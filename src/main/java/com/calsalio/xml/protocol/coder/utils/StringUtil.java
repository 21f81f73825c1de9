/*
 * Converts between byte arrays and upper-case hex strings, two characters per byte, and provides
 * an unsigned 8-bit helper.
 */
package com.calsalio.xml.protocol.coder.utils;

public class StringUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble comes first. For example, byte -1 (0xFF) gives (b >> 4) & 0xF = 15,
            // which is "F", so the pair is "FF".
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }

    public static byte[] hexStringToByteArray(String hex) {
        if (hex == null) {
            return null;
        }
        // Integer division drops a trailing odd character.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            // Each two-character pair is read in radix 16, which accepts lower-case digits. Any
            // non-hex character throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** The low 8 bits as an unsigned value: -8 gives 248. */
    public static long binaryToDecimal8(long binary) {
        return binary & 0xFF;
    }
}
