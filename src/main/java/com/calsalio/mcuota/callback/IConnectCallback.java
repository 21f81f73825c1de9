/*
 * Listener for the connection lifecycle: connected, failed with an error message, or disconnected.
 */
package com.calsalio.mcuota.callback;

public interface IConnectCallback {
    /**
     * 设备已连接
     */
    void onConnected();

    /**
     * 连接失败
     *
     * @param errorMsg
     */
    void onConnectFail(String errorMsg);

    /**
     * 设备断开连接
     */
    void onDisconnect();
}
