/*
 * Groups the integer and short constants used to identify, address and report on devices, each set
 * in its own static nested class. ModuleId also offers four predicates that classify a module flag
 * by comparing it with fixed ids. Const holds one mutable static limit shared across the process.
 */
package com.calsalio.module.util;

public class ModuleCode {
    
    public static class DevType {
        public static final int ROKID_DEVICETYPE = 80;
        public static final int ROKID_DEVICETYPE_SUB = 5;
    }
    
    public static class ModuleId {
        public static final int MODULEID_HF_V3_LPB100 = 3; //wifi 单MCU V3 lpb100
        public static final int MODULEID_HF_V7_LPB100 = 11; //WIFI单MCU方案 V7 V4 v6 lpb100
        public static final int MODULEID_HF_V7_LPB200 = 24; //WiFi+MCU 本地通信  (不可OTA、不可WPS、备份恢复)
        public static final int MODULEID_HF_V3_LPB200 = 25; //WiFi+MCU 本地通信  (不可OTA、不可WPS、备份恢复)
        public static final int MODULEID_HF_V7_LPB120 = 29; //wifi主从模块 lpb120
        public static final int MODULEID_BLE_WIFI = 64;  //BLE+WIFI双模, 广播时 BLE通道广播 WIFI信息。
        
        
        public static final int BLE_OLD_MODULE_ID = 1;
        public static final int BLE_NEW_MODULE_ID = 16;
        public static final int BLE2_0_MODULE_ID = 26;      //蓝牙2.0 byte[] data 字节流协议
        public static final int BLE_OPEN_MODULE_ID = 31;    //蓝牙开放式 byte[] data 字节流协议
        public static final int BLE1_8_MODULE_ID = 35;
        
        
        public static final int MODILEID_HET_AP = 70; //WIFI SMARTLINK AP
        public static final int MODILEID_HET_AP_NEW = 303; //WIFI新SMARTLINK AP
        public static final int MODILEID_HOT_AP = 9; //不带加密，smartlink没有握手步骤
        public static final int MODILEID_HET_SMARTLINK = 10;
        public static final int GSM_MODULE_ID = 12;
        
        public static final int DIRECT_MODULE_ID = 21;
        
        public static final int ZIGBEE_MODULE_ID = 120;//zigbee模块id ,建议使用120
        public static final int ZIG_MODULE_ID = 58;//zigbee模块id 和之前的黑洞433共用
        public static final int ZIG_SUB_MODULE_ID = 190;//zigbee子设备
        
        public static final int AI_NONG_MODULE_ID = 56; //爱农 广播模块;
        public static final int CLINK_MODULE_ID = 156; //calay 局域网模块
        /**
         * True only for the zigbee sub-device id 190; the other zigbee ids, 120 and 58, give
         * false.
         */
        public static boolean isSubdevZigbee3p0(int moduleFlag) {
            return moduleFlag == ZIG_SUB_MODULE_ID;
        }
    
        /**
         * Compares against three raw values, none of which equals an id declared in this class, so
         * passing any named id here gives false.
         */
        public static boolean isZigbeeNbGpRs3G4GRJ45(int moduleFlag) {
            return moduleFlag == 0x04 || moduleFlag == 0x06 || moduleFlag == 0x08;
        }
    
        /**
         * Matches exactly three ids: 9, 70 and 303. The smartlink id 10 is not treated as an AP.
         */
        public static boolean isApModule(int moduleFlag){
            return moduleFlag == MODILEID_HOT_AP || moduleFlag == MODILEID_HET_AP || moduleFlag == MODILEID_HET_AP_NEW;
        }
    
        /**
         * Matches the five BLE ids 1, 16, 26, 31 and 35. The BLE+WIFI dual-mode id 64 gives false.
         */
        public static boolean isBleModule(int moduleId) {
            return moduleId == BLE_OLD_MODULE_ID || moduleId == BLE_NEW_MODULE_ID ||
                    moduleId == BLE2_0_MODULE_ID || moduleId == BLE_OPEN_MODULE_ID || moduleId == BLE1_8_MODULE_ID;
        }
    }
    
    public static class Port {
        public static final int DEV_SOCKET_PORT = 18899;
    }
    
    /**
     * Values at or above 0x8000 are cast, so 0x8100 and 0x8200 are stored as negative shorts but
     * still serialize to the same two bytes through writeShort.
     */
    public static class CMD {
        public static final short _HET_OPEN_BIND_SEND_8100 = (short) 0x8100; //通知对端设备，此手机的通用IP地址
        public static final short _HET_OPEN_BIND_SEND_0200 = (short) 0x0200; //通知对端设备，此手机的通用IP地址
        public static final short _HET_OPEN_BIND_RECV_0400 = (short) 0x0400;
        public static final short _HET_OPEN_BIND_RECV_8200 = (short) 0x8200; //对端设备响应
        
        
        public static final short HET_CMD_0001 = (short) 0x0001;    //通知对端设备自动绑定
        public static final short HET_SMARTLINK_SEND_4010 = (short) 0x4010;    //通知socket模块，进入smartlink配置
    }
    
    
    /**
     * FAILED and SUCESS are -1 and 0. The other values, from 1 to 25, never repeat, so one int can
     * carry either an error or a status.
     */
    public static class Code {
        public static final int FAILED = -1;
        public static final int SUCESS = 0;
        public static final int CASTERROR = 0x02;
        public static final int NULLPOINT = 0x01;
        public static final int NOFOUND_MODULE = 0x03;
        public static final int TIMEOUT = 4;
        public static final int CONN_AP = 5;
        public static final int RE_CONN_AP = 6;
        public static final int CONN_AP_SUCESS = 7;
        public static final int CONN_ROUTER = 8;
        public static final int CONNECTED_ROUTER = 9;
        public static final int CONNECTED_INTERNET = 10;
        public static final int RE_CONN_ROUTER = 11;
        public static final int NO_BLE_DRIVER = 12;
        public static final int BLE_OFF = 14;
        public static final int BLE_PERMISSION_REFUSE = 15;
        public static final int BLE_SCAN_LIST_NULL = 16;
        public static final int BLE_ERROR_A090 = 17;
        public static final int BLE_ERROR_0090 = 18;
        public static final int UDP_START_ERR = 19;
        public static final int QR_SCAN_ERR = 20;
        public static final int STEP_FOR_CONFIG = 21;
        public static final int STEP_FOR_GET_DEV_INFO = 22;
        public static final int STEP_FOR_DEV_BINDDING = 23;
        public static final int STEP_FOR_DEV_REG_SUCESS = 24;
        public static final int BIND_HTTP_FAILED = 25;
        
        /**
         * Its value lies far outside the range above, so it cannot collide with those codes.
         */
        public static class Http{
            public static final int NOT_FOUND_PRODUCTID = 100010208;
        }
        
        
    }


    public static class Const{
        /**
         * Not final, so any code can reassign it at run time, and every later reader sees the new
         * limit.
         */
        public static int BIND_HTTP_FAILED_COUNT = 10;
    }
    
}
