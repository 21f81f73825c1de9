/*
 * Helpers on BleDevice: a connected check, and a request call that writes a frame and then waits
 * for the first reply that passes a predicate.
 */
package com.calsalio.family.sport.controller.ui.device.ble

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

val DeviceConnectionState.connected: Boolean
    get() {
        return this == DeviceConnectionState.Connected
    }


val BleDevice.connected: Boolean
    get() = this.state.value.connected


/**
 * 发送请求到ble设备，并返回回包
 *
 * @param timeout 超时时间(毫秒)
 * @param predicate 回包匹配条件
 */
suspend fun BleDevice.request(
    data: ByteArray,
    timeout: Long = 2000,
    predicate: suspend (value: ByteArray) -> Boolean
): ByteArray {
    return coroutineScope {
        // The listener is launched before the write so that a fast reply can be caught. The
        // timeout covers only the wait; when it expires, withTimeout throws and the scope cancels
        // the listener.
        val response = async {
            onReceive().first { predicate(it) }
        }
        this@request.write(data)
        withTimeout(timeout) {
            response.await()
        }
    }
}
