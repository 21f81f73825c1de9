package ble.sdk.physical.model.util;

/** Bytes as text for logs: each byte as two upper-case hex digits after a prefix, joined by a separator. */
public final class BytesFormatter {

    private BytesFormatter() {
    }

    /** format({1, (byte) 0xAB}, "0x", "_") gives "0x01_0xAB"; null gives "null". */
    public static String format(byte[] bytes, String prefix, String separator) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(prefix).append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
