/*
 * Lists the kinds of returned device data, plus Bluetooth data, disconnect, ready,
 * provisioning-complete and reconnect events.
 */
package com.calsalio.device.sdk.bean;

/**
 * 返回数据的类型
 */
public enum DevType {
    DEV_CONFIG,
    DEV_RUN,
    DEV_ERR,
    /**
     * 上传蓝牙数据
     */
    DEV_BLE_DATA,
    /**
     * 断开蓝牙回调
     */
    DEV_BLE_ERR,
    /**
     * 蓝牙准备发送数据
     */
    DEV_BLE_READY,
    /**
     * 蓝牙配网协议在前，指配完成
     */
    DEV_BLE_ONPOWER,
    /**
     * 重连
     */
    DEV_BLE_RECONNECT,
}
