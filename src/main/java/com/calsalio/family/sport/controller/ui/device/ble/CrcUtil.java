/*
 * Computes a one-byte CRC over a byte array, feeding each byte in low bit first; an empty array
 * yields 0, and a null array throws NullPointerException.
 */
package com.calsalio.family.sport.controller.ui.device.ble;

public class CrcUtil {


    /**
     * CRC8（1/0循环冗余校验）
     * 计算说明：8位位宽，多项式0X31,整个计算前数值0x00,结果异或值0x00,低位先行 多项式：x^8 + x^5 + x^4 + 1
     *
     * @param bytes 需要计算的字节数组
     * @return crc的单字节
     */
    public static byte crc8(byte[] bytes) {
        int crc = 0x00;
        for (int i = 0; bytes.length > i; i++) {
            int currentByte = bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if (((crc ^ currentByte) & 0x01) != 0) {
                    // Since crc stays within 0..0xFF, this equals (crc >> 1) ^ 0x8C; for example,
                    // the single byte 0x01 gives 0x5E.
                    crc = ((crc ^ 0x18) >> 1) | 0x80;// CRC8-Dallas/Maxim
                } else {
                    crc = crc >> 1;
                }
                currentByte = currentByte >> 1;
            }
        }
        crc = crc & 0xFF;
        return (byte) crc;
    }
}
