/*
 * Protocol constants: a start-flag byte and a protocol-version byte, then command codes grouped in
 * _DEV/_APP pairs. In each byte-array pair both entries share the second byte and differ only in
 * the first, which is 0xA0 for the _DEV form and 0x00 for the _APP form.
 */
package com.calsalio.mcuota.constant;

public class McuUpgradeCmd {
    public static final byte HET_COMMAND_START_FLAG = 0x3a;
    public static final byte HET_COMMAND_PROTOCOL_VERSION = 0x01;

    public static final byte[] HET_COMMAND_AUTH_DEV = {(byte) 0xA0, 0x20};
    public static final byte[] HET_COMMAND_AUTH_APP = {(byte) 0x00, 0x20};
    public static final byte[] HET_COMMAND_BIND_DEV = {(byte) 0xA0, 0x32};
    public static final byte[] HET_COMMAND_BIND_APP = {(byte) 0x00, 0x32};
    public static final byte[] HET_COMMAND_GET_TIME_DEV = {(byte) 0xA0, 0x22};
    public static final byte[] HET_COMMAND_GET_TIME_APP = {(byte) 0x00, 0x22};
    public static final byte[] HET_COMMAND_SET_TIME_DEV = {(byte) 0xA0, 0x23};
    public static final byte[] HET_COMMAND_SET_TIME_APP = {(byte) 0x00, 0x23};

    public static final byte[] HET_COMMAND_GET_HISTORY_DATA_COUNT_DEV = {(byte) 0xA0, 0x30};
    public static final byte[] HET_COMMAND_GET_HISTORY_DATA_COUNT_APP = {(byte) 0x00, 0x30};
    public static final byte[] HET_COMMAND_GET_HISTORY_DATA_DEV = {(byte) 0xA0, 0x31};
    public static final byte[] HET_COMMAND_GET_HISTORY_DATA_APP = {(byte) 0x00, 0x31};
    /**
     * This code has only an _APP form here, with no matching _DEV array.
     */
    public static final byte[] HET_COMMAND_SURE_HISTORY_DATA_APP = {(byte) 0x00, 0x39};
    public static final byte[] HET_COMMAND_CLEAR_HISTORY_DATA_DEV = {(byte) 0xA0, 0x35};
    public static final byte[] HET_COMMAND_CLEAR_HISTORY_DATA_APP = {(byte) 0x00, 0x35};
    public static final byte[] HET_COMMAND_GET_REAL_TIME_DATA_DEV = {(byte) 0xA0, 0x37};
    public static final byte[] HET_COMMAND_GET_REAL_TIME_DATA_APP = {(byte) 0x00, 0x37};

    public static final byte[] HET_COMMAND_CONFIG_DATA_DEV = {(byte) 0xA0, 0x40};
    public static final byte[] HET_COMMAND_CONFIG_DATA_APP = {(byte) 0x00, 0x40};
    public static final byte[] HET_COMMAND_RUN_DATA_DEV = {(byte) 0xA0, 0x41};
    public static final byte[] HET_COMMAND_RUN_DATA_APP = {(byte) 0x00, 0x41};

    /**
     * The MCU upgrade codes are single ints rather than byte arrays, but they keep the same split:
     * 0xA042 is 0xA0 and 0x42 packed high byte first, and 0x42 is 0x0042, so the _APP form has a
     * zero high byte.
     */
    public static final int HET_COMMAND_MCU_SURE_UPGRADE_DEV = 0xA042;
    public static final int HET_COMMAND_MCU_SURE_UPGRADE_APP = 0x42;

    public static final int HET_COMMAND_MCU_COUNT_UPGRADE_DEV = 0xA043;
    public static final int HET_COMMAND_MCU_COUNT_UPGRADE_APP = 0x43;

    public static final int HET_COMMAND_MCU_DATA_UPGRADE_DEV = 0xA044;
    public static final int HET_COMMAND_MCU_DATA_UPGRADE_APP = 0x44;
}
