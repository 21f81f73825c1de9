/*
 * Shared constants: message name strings, most replies ending in Response, plus small integer
 * codes for device online state and data kinds.
 */
package com.calsalio.h5.sdk.utils;

public class H5MethonNameUtil {
    public static final int DEVICE_ONLINE = 1;
    public static final int DEVICE_NOT_ONLINE = 0;
    /**
     * Each data-update name is paired with the type code after it: control 0, run 1, error 2,
     * config 3; updataOnOffState has no code.
     */
    public static final String UPDATA_CONTROL_DATA = "updataControlData";
    public static final int UPDATA_CONTROL_DATA_TYPE = 0;
    public static final String UPDATA_RUN_DATA = "updataRunData";
    public static final int UPDATA_RUN_DATA_TYPE = 1;
    public static final String UPDATA_ERROR_DATA = "updataErrorData";
    public static final int UPDATA_ERROR_DATA_TYPE = 2;
    public static final String UPDATA_CONFIG_DATA = "updataConfigData";
    public static final int UPDATA_CONFIG_DATA_TYPE = 3;
    public static final String UPDATA_ONOFF_STATE = "updataOnOffState";

    /**
     * SEND_BLE_STATUS_TYPE holds sendBLEStateType, so here the constant name and its value differ.
     */
    public static final String SEND_APP_LANGUAGE = "sendAPPLanguage";
    public static final String SEND_APP_JSBRIDEGE_VERSION = "sendAPPJSBridegeVersion";
    public static final String SEND_BLE_POWER = "sendBLEPower";
    public static final String SEND_BLE_STATUS_DATA = "sendBLEStatusData";
    public static final String SEND_BLE_STATUS_TYPE = "sendBLEStateType";
    /**
     * 获取设备信息返回
     */
    public static final String GET_DEVICE_INFO_RESPONSE = "getDeviceInfoResponse";

    /**
     * 获取当前网络的类型返回
     */
    public static final String GET_NETWORK_TYPE_RESPONSE = "getNetworkTypeResponse";
    /**
     * 网络状态改变返回
     */
    public static final String ON_NETWORK_CHANGE_RESPONSE = "onNetworkStatusChangeResponse";
    /**
     * 保存图片返回
     */
    public static final String SAVE_IMG_LOCAL_RESPONSE = "saveImgLocalResponse";
    /**
     * 显示alertView返回
     */
    public static final String SHOW_ALERTVIEW_RESPONSE = "showAlertViewResponse";
    /**
     * Unlike the other reply names, these two carry no Response suffix.
     */
    public static final String HTTP_RESPONSE_SUCCESS = "httpResponseSuccess";

    public static final String HTTP_RESPONSE_ERROR = "httpResponseError";

    /**
     * Bluetooth reply names; the two adapter-state values spell out Bluetooth, while the others
     * use BLE.
     */
    public static final String GET_BLE_REALTIMEDATA_RESPONSE = "getBLERealTimeDataResponse";
    public static final String GET_BLE_HISTORYDATA_RESPONSE = "getBLEHistoryDataResponse";
    public static final String GET_BLE_TIMEDATA_RESPONSE = "getBLETimeDataResponse";
    public static final String SET_BLE_TIMEDATA_RESPONSE = "setBLETimeDataResponse";
    public static final String GET_BLE_ADAPTER_STATE_RESPONSE = "getBluetoothAdapterStateResponse";
    public static final String ON_BLE_ADAPTER_STATE_CHANGE_RESPONSE = "onBluetoothAdapterStateChangeResponse";
}
