package com.calsalio.xml.protocol.coder.utils;

public class BinaryConvertUtils {

    /** The low {@code length} bytes of value, big-endian. */
    public static byte[] longToByteArray(long value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xFF);
            value >>= 8;
        }
        return bytes;
    }

    /** Big-endian unsigned value of bytes[offset, offset + length). */
    public static long byteArrayToLong(byte[] bytes, int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
