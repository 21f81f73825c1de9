package com.calsalio.family.sport.controller.ui.device.ble

/**
 * 蓝牙连接状态
 * Disconnected 未连接
 * Disconnecting 断开中
 * Connecting 连接中
 * Connected 连接成功
 */
enum class DeviceConnectionState {
    /**
     * Ordinals follow declaration order, from Disconnected as 0 to Connected as 3.
     */
    Disconnected,
    Disconnecting,
    Connecting,
    Connected
}
