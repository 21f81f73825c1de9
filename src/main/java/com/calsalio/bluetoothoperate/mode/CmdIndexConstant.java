package com.calsalio.bluetoothoperate.mode;

/**
 * Codes ending in _APP are sent by the app, and the device replies with 0xA000 added. For example,
 * 0x30 is answered by 0xA030. HET_COMMAND_SURE_HISTORY_DATA_APP is sent but already has the 0xA000
 * form. No code is 0, because CmdInfo.checkReadPacket treats cmd 0 as unassigned.
 */
public class CmdIndexConstant {
    //发送
    // 获取历史数据个数  get the number of historical data
    public static final int HET_COMMAND_GET_HISTORY_DATA_COUNT_APP = 0x30;
    //回复
    public static final int HET_COMMAND_GET_HISTORY_DATA_COUNT_DEV = 0xA030;

    //发送
    // 获取历史数据    get historical data
    public static final int HET_COMMAND_GET_HISTORY_DATA_APP = 0x31;
    //回复
    public static final int HET_COMMAND_GET_HISTORY_DATA_DEV = 0xA031;

    //发送
    // 确认历史数据  confirm historical data
    public static final int HET_COMMAND_SURE_HISTORY_DATA_APP = 0xA039;


    //发送
    // 认证    certification
    public static final int HET_COMMAND_AUTH_APP = 0x20;
    //回复
    public static final int HET_COMMAND_AUTH_DEV = 0xA020;


    //发送
    // 绑定  binding
    public static final int HET_COMMAND_BIND_APP = 0x32;
    //回复
    public static final int HET_COMMAND_BIND_DEV = 0xA032;


    //发送
    // 获取时间
    public static final int HET_COMMAND_GET_TIME_APP = 0x22;
    //回复
    public static final int HET_COMMAND_GET_TIME_DEV = 0xA022;


    //发送
    // 设置时间
    public static final int HET_COMMAND_SET_TIME_APP = 0x23;
    //回复
    public static final int HET_COMMAND_SET_TIME_DEV = 0xA023;


    //发送
    // 清空历史数据
    public static final int HET_COMMAND_CLEAR_HISTORY_DATA_APP = 0x35;
    //回复
    public static final int HET_COMMAND_CLEAR_HISTORY_DATA_DEV = 0xA035;


    //发送
    // 获取实时数据    get real-time data
    public static final int HET_COMMAND_GET_REAL_TIME_DATA_APP = 0x37;
    //回复
    public static final int HET_COMMAND_GET_REAL_TIME_DATA_DEV = 0xA037;

    //发送
    // 配置  configuration
    public static final int HET_COMMAND_CONFIG_DATA_APP = 0x40;
    //回复
    public static final int HET_COMMAND_CONFIG_DATA_DEV = 0xA040;

    //发送
    //   开始/停止 测量
    public static final int HET_COMMAND_RUN_DATA_APP = 0x41;
    //回复
    public static final int HET_COMMAND_RUN_DATA_DEV = 0xA041;


    /*发送*/
    // 设置BLE数据
    public static final int HET_COMMAND_SET_BLE_DATA_APP = 0x50;
    //回复
    public static final int HET_COMMAND_SET_BLE_DATA_DEV = 0xA050;
    /*发送*/
    // 获取BLE数据
    public static final int HET_COMMAND_GET_BLE_DATA_APP = 0x57;
    //回复
    public static final int HET_COMMAND_GET_BLE_DATA_DEV = 0xA057;

    //发送
    /**
     * V5X 测量  V5X measurement
     */

    public static final int HET_COMMAND_RUN_DATA_V5X_APP = 0x51;
    //回复
    public static final int HET_COMMAND_RUN_DATA_V5X_DEV = 0xA051;


    /**
     * Consecutive codes from 0x03f3 to 0x03fc with no reply counterpart.
     * BluetoothDeviceManager.getBatteryLevel sends HET_COMMAND_BATTERY through read, not write.
     */
    public class DeviceInfoConstant {

        public static final int HET_COMMAND_BATTERY = 0x03f3;
        public static final int HET_COMMAND_SYSTEM_ID = 0x03f4;
        public static final int HET_COMMAND_MODEL_NUMBER = 0x03f5;
        public static final int HET_COMMAND_SERIAL_NUMBER = 0x03f6;
        public static final int HET_COMMAND_FIRMWARE_REVISION = 0x03f7;
        public static final int HET_COMMAND_HARDWARE_REVISION = 0x03f8;
        public static final int HET_COMMAND_SOFTWARE_REVISION = 0x03f9;
        public static final int HET_COMMAND_MANUFACTURE_NAME = 0x03fa;
        public static final int HET_COMMAND_CERTIFICATION = 0x03fb;
        public static final int HET_COMMAND_PNP_ID = 0x03fc;

    }
}
