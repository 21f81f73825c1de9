package com.calsalio.device.sdk.util;

public class DeviceUtil {

    /**
     * Mirrors com.calsalio.device.sdk.bean.DevType constant by constant and in the same order.
     */
    public enum DevType {
        DEV_CONFIG,
        DEV_RUN,
        DEV_ERR,
        //蓝牙
        DEV_BLE_DATA,//上传蓝牙数据
        DEV_BLE_ERR,//断开蓝牙回调
        DEV_BLE_READY,//蓝牙准备发送数据
        DEV_BLE_ONPOWER,//蓝牙配网协议在前，指配完成
        DEV_BLE_RECONNECT,//重连
    }


    /**
     * 设备发送返回code码
     */
    public final static class DevCode {
        /**
         * All send codes are negative, which keeps them apart from HTTP_SUCESS (0) and the
         * positive server codes.
         */
        public final static int DEV_ERROR = -1;
        public final static int DEV_PROTOCOL_ENCODE_ERR = -2;
        public final static int DEV_MQTT_ERROR = -3;
        public final static int DEV_NO_FOUND_PROTOCOL_ERROR = -4;
        public final static int DEV_BLE_RECONNECT = -5;
    }


    /**
     * HTTP请求返回码
     */
    public final static class ServerCode {

        /**
         * Only 0 means success. Token and signature errors fall in 1000101xx, and device errors
         * fall in 1000220xx.
         */
        public final static int HTTP_SUCESS = 0;//服务器返回数据正确  如 握手成功

        public final static int NO_ACCESS_TOKEN = 100010100;//access token没有传
        public final static int REFRESH_TOKEN_EXPIRED = 100010102;//refresh token过期
        public final static int TIMESTAMP_ERROR = 100010104;//时间戳错误
        public final static int ERROR_SIGN = 100010105;     //签名错误
        public final static int OTHER_PHONE_LOGINED = 100021006; //其他手机已登录
        /**
         * Declared out of order. 100010101 lies between NO_ACCESS_TOKEN and REFRESH_TOKEN_EXPIRED.
         */
        public final static int ACCESS_TOKEN_EXPIRED = 100010101;//access token过期
        //server json正确  但是不支持设备
        public final static int NO_DEVICE = 100022000; //没有这个设备
        public final static int DEVICE_NO_BIND = 100022001;//此设备未绑定手机
        public final static int DEVICE_OFF_LINE = 100022006;//设备离线

    }

}
