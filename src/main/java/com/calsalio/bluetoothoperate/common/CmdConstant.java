/*
 * Holds the byte codes and UUID strings used to talk to devices over BLE, grouped as nested static
 * classes. HetCmdConstant covers the current frame format, HetOldCmdConstant an older one with its
 * own start and end flags, and HetUUID the GATT service, characteristic and descriptor UUIDs in
 * full and short forms. Most commands come as a _DEV/_APP pair of two bytes that share the second
 * byte: the DEV array starts with 0xA0 and the APP array with 0x00. For example, auth is {0xA0,
 * 0x20} versus {0x00, 0x20}.
 */
package com.calsalio.bluetoothoperate.common;

/**
 * 存放常见蓝牙指令
 */

public class CmdConstant {

    /**
     * 协议常量
     */
    public static class HetCmdConstant {

        /**
         * The (byte) cast is needed for values above 0x7F; 0x3A fits without it.
         */
        public static final byte HET_COMMAND_START_FLAG = (byte) 0x3A;    // 命令开始标志:3A
        /**
         * Both protocol classes use version 0x01, so only the start flag, 0x3A here versus 0xF2,
         * tells them apart.
         */
        public static final byte HET_COMMAND_PROTOCOL_VERSION = (byte) 0x01;    // 协议版本号:0x01
        //认证
        public static final byte[] HET_COMMAND_AUTH_DEV = new byte[]{(byte) 0xA0, 0x20};
        /**
         * These arrays are final references, but their elements can still be written, and a write
         * would change the command for every user.
         */
        public static final byte[] HET_COMMAND_AUTH_APP = new byte[]{(byte) 0x00, 0x20};
        //绑定
        public static final byte[] HET_COMMAND_BIND_DEV = new byte[]{(byte) 0xA0, 0x32};
        public static final byte[] HET_COMMAND_BIND_APP = new byte[]{(byte) 0x00, 0x32};
        //读取时间
        public static final byte[] HET_COMMAND_GET_TIME_DEV = new byte[]{(byte) 0xA0, 0x22};
        public static final byte[] HET_COMMAND_GET_TIME_APP = new byte[]{(byte) 0x00, 0x22};
        //设置时间
        public static final byte[] HET_COMMAND_SET_TIME_DEV = new byte[]{(byte) 0xA0, 0x23};
        public static final byte[] HET_COMMAND_SET_TIME_APP = new byte[]{(byte) 0x00, 0x23};
        //获取历史数据条数
        public static final byte[] HET_COMMAND_GET_HISTORY_DATA_COUNT_DEV = new byte[]{(byte) 0xA0, 0x30};
        public static final byte[] HET_COMMAND_GET_HISTORY_DATA_COUNT_APP = new byte[]{(byte) 0x00, 0x30};
        //获取历史数据
        public static final byte[] HET_COMMAND_GET_HISTORY_DATA_DEV = new byte[]{(byte) 0xA0, 0x31};
        public static final byte[] HET_COMMAND_GET_HISTORY_DATA_APP = new byte[]{(byte) 0x00, 0x31};
        //继续发送数据
        public static final byte[] HET_COMMAND_SURE_HISTORY_DATA_APP = new byte[]{(byte) 0x00, 0x39};
        //清除所以历史数据
        public static final byte[] HET_COMMAND_CLEAR_HISTORY_DATA_DEV = new byte[]{(byte) 0xA0, 0x35};
        /**
         * The continue command just above, 0x39, has only an APP form, while clear keeps the usual
         * pair.
         */
        public static final byte[] HET_COMMAND_CLEAR_HISTORY_DATA_APP = new byte[]{(byte) 0x00, 0x35};
        //获取实时数据
        public static final byte[] HET_COMMAND_GET_REAL_TIME_DATA_DEV = new byte[]{(byte) 0xA0, 0x37};
        public static final byte[] HET_COMMAND_GET_REAL_TIME_DATA_APP = new byte[]{(byte) 0x00, 0x37};
        //获取配置数据
        public static final byte[] HET_COMMAND_CONFIG_DATA_DEV = new byte[]{(byte) 0xA0, 0x40};
        public static final byte[] HET_COMMAND_CONFIG_DATA_APP = new byte[]{(byte) 0x00, 0x40};
        //获取运行数据
        public static final byte[] HET_COMMAND_RUN_DATA_DEV = new byte[]{(byte) 0xA0, 0x41};
        public static final byte[] HET_COMMAND_RUN_DATA_APP = new byte[]{(byte) 0x00, 0x41};
        //上位机支持升级的命令
        public static final byte[] HET_COMMAND_MCU_SURE_UPGRADE_DEV = new byte[]{(byte) 0xA0, 0x42};
        public static final byte[] HET_COMMAND_MCU_SURE_UPGRADE_APP = new byte[]{(byte) 0x00, 0x42};
        //拆包
        public static final byte[] HET_COMMAND_MCU_COUNT_UPGRADE_DEV = new byte[]{(byte) 0xA0, 0x43};
        public static final byte[] HET_COMMAND_MCU_COUNT_UPGRADE_APP = new byte[]{(byte) 0x00, 0x43};
        //升级包
        public static final byte[] HET_COMMAND_MCU_DATA_UPGRADE_DEV = new byte[]{(byte) 0xA0, 0x44};
        public static final byte[] HET_COMMAND_MCU_DATA_UPGRADE_APP = new byte[]{(byte) 0x00, 0x44};

        /**
         * In this pair and the next, the APP constant is declared before the DEV one; the byte
         * pattern is unchanged.
         */
        public static final byte[] HET_COMMAND_GET_BLE_DATA_APP = new byte[]{(byte) 0x00, 0x57};
        public static final byte[] HET_COMMAND_GET_BLE_DATA_DEV = new byte[]{(byte) 0xA0, 0x57};

        public static final byte[] HET_COMMAND_SET_BLE_DATA_APP = new byte[]{(byte) 0x00, 0x50};
        public static final byte[] HET_COMMAND_SET_BLE_DATA_DEV = new byte[]{(byte) 0xA0, 0x50};
        //v5x运行数据
        public static final byte[] HET_COMMAND_RUN_DATA_V5X_DEV = new byte[]{(byte) 0xA0, 0x51};
        /**
         * A separate command code, 0x51, from the plain run-data code 0x41.
         */
        public static final byte[] HET_COMMAND_RUN_DATA_V5X_APP = new byte[]{(byte) 0x00, 0x51};
    }

    /**
     * 旧协议的常量
     */
    public static class HetOldCmdConstant {

        /**
         * Old frames carry both a start flag, 0xF2, and an end flag, 0xF3, while the current class
         * defines only a start flag.
         */
        public static final byte HET_COMMAND_START_FLAG = (byte) 0xF2;    //命令开始标志
        public static final byte HET_COMMAND_END_FLAG = (byte) 0xF3;    //命令结束标志
        public static final byte HET_COMMAND_PROTOCOL_VERSION = (byte) 0x01;    // 协议版本号:0x01
        /**
         * These arrays are not final, so the references can be reassigned at run time. Their bytes
         * match the current protocol's history (0x31), clear (0x35) and real-time (0x37) commands.
         */
        public static byte[] HET_COMMAND_GET_HISTORY_DATA_DEV = new byte[]{(byte) 0xA0, 0x31};
        public static byte[] HET_COMMAND_GET_HISTORY_DATA_APP = new byte[]{(byte) 0x00, 0x31};
        public static byte[] HET_COMMAND_CLEAR_HISTORY_DATA_DEV = new byte[]{(byte) 0xA0, 0x35};
        public static byte[] HET_COMMAND_CLEAR_HISTORY_DATA_APP = new byte[]{(byte) 0x00, 0x35};
        //获取实时数据
        public static byte[] HET_COMMAND_GET_REAL_TIME_DATA_DEV = new byte[]{(byte) 0xA0, 0x37};
        public static byte[] HET_COMMAND_GET_REAL_TIME_DATA_APP = new byte[]{(byte) 0x00, 0x37};

    }

    /**
     * 蓝牙服务与特征的UUID
     */
    public static class HetUUID {

        //串口透传服务
        public static final String SERIAL_DATA_SERVICE_UUID = "0000ff12-0000-1000-8000-00805f9b34fb";    // 串口透传服务
        /**
         * Each full UUID is a 16-bit value placed in the Bluetooth base UUID,
         * 0000xxxx-0000-1000-8000-00805f9b34fb.
         */
        public static final String WRITE_DATA_CHARACTERISTIC_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";    //写指令
        public static final String NOTIFY_DATA_CHARACTERISTIC_UUID = "0000ff02-0000-1000-8000-00805f9b34fb";    // notify
        public static final String INDICATE_DATA_CHARACTERISTIC_UUID = "0000ff03-0000-1000-8000-00805f9b34fb";  // indicate
        //gatt服务中的"Characteristic UUID"的描述符
        public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

        //设备信息服务
        public static final String DEVICE_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
        /**
         * 180a and the 2a23–2a2a and 2a50 values are the standard Device Information Service and
         * its characteristics.
         */
        public static final String SYSTEM_ID_CHARACTERISTIC_UUID = "00002a23-0000-1000-8000-00805f9b34fb";
        public static final String MODEL_NUMBER_CHARACTERISTIC_UUID = "00002a24-0000-1000-8000-00805f9b34fb";
        public static final String SERIAL_NUMBER_CHARACTERISTIC_UUID = "00002a25-0000-1000-8000-00805f9b34fb";
        public static final String FIRMWARE_REVISION_CHARACTERISTIC_UUID = "00002a26-0000-1000-8000-00805f9b34fb";

        public static final String HARDWARE_REVISION_CHARACTERISTIC_UUID = "00002a27-0000-1000-8000-00805f9b34fb";
        public static final String SOFTWARE_REVISION_CHARACTERISTIC_UUID = "00002a28-0000-1000-8000-00805f9b34fb";
        public static final String MANUFACTURE_NAME_CHARACTERISTIC_UUID = "00002a29-0000-1000-8000-00805f9b34fb";
        public static final String CERTIFICATION_CHARACTERISTIC_UUID = "00002a2a-0000-1000-8000-00805f9b34fb";
        public static final String PNP_ID_CHARACTERISTIC_UUID = "00002a50-0000-1000-8000-00805f9b34fb";

        //电池电量
        public static final String BATTERY_SERVICE_UUID = "0000180f-0000-1000-8000-00805f9b34fb";    // 电池信息服务
        /**
         * 2a19 is the standard Battery Level characteristic, read from the Battery Service 180f.
         */
        public static final String BATTERY_LEVEL_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805f9b34fb";

        //短格式UUID
        public static final String SERIAL_DATA_SERVICE_UUID2 = "ff12";
        /**
         * Each short form is the four hex digits after the leading 0000 of its full counterpart;
         * for example, ff01 comes from 0000ff01-0000-1000-8000-00805f9b34fb. They are lowercase,
         * like java.util.UUID.toString output.
         */
        public static final String WRITE_DATA_CHARACTERISTIC_UUID2 = "ff01";
        public static final String NOTIFY_DATA_CHARACTERISTIC_UUID2 = "ff02";
        public static final String INDICATE_DATA_CHARACTERISTIC_UUID2 = "ff03";
        /**
         * Short form of the client characteristic configuration descriptor, the one written to
         * turn notify or indicate on.
         */
        public static final String CLIENT_CHARACTERISTIC_CONFIG2 = "2902";
        public static final String DEVICE_INFO_SERVICE_UUID2 = "180a";
        public static final String SYSTEM_ID_CHARACTERISTIC_UUID2 = "2a23";
        public static final String MODEL_NUMBER_CHARACTERISTIC_UUID2 = "2a24";
        public static final String SERIAL_NUMBER_CHARACTERISTIC_UUID2 = "2a25";
        public static final String FIRMWARE_REVISION_CHARACTERISTIC_UUID2 = "2a26";

        public static final String HARDWARE_REVISION_CHARACTERISTIC_UUID2 = "2a27";
        public static final String SOFTWARE_REVISION_CHARACTERISTIC_UUID2 = "2a28";
        public static final String MANUFACTURE_NAME_CHARACTERISTIC_UUID2 = "2a29";
        public static final String CERTIFICATION_CHARACTERISTIC_UUID2 = "2a2a";
        public static final String PNP_ID_CHARACTERISTIC_UUID2 = "2a50";

        //电池电量
        public static final String BATTERY_SERVICE_UUID2 = "180f";    // 电池信息服务
        /**
         * Short pair for battery level, matching the full constants above.
         */
        public static final String BATTERY_LEVEL_CHARACTERISTIC_UUID2 = "2a19";

    }
}
