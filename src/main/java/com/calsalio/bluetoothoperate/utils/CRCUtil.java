package com.calsalio.bluetoothoperate.utils;

/**
 * CRC8 of the open-platform frames: CRC-8/MAXIM (polynomial 0x31 reflected, init 0, low bit
 * first), the same CRC8 the app's host BLE frames use.
 */
public class CRCUtil {
    private CRCUtil() {
    }

    public static byte calcCrc8(byte[] data) {
        return calcCrc8(data, 0, data.length);
    }

    public static byte calcCrc8(byte[] data, int offset, int len) {
        int crc = 0x00;
        for (int i = offset; i < offset + len; i++) {
            int b = data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if (((crc ^ b) & 0x01) != 0) {
                    crc = (crc >> 1) ^ 0x8C;
                } else {
                    crc = crc >> 1;
                }
                b >>= 1;
            }
        }
        return (byte) (crc & 0xFF);
    }
}
