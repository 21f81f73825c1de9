/*
 * Sends commands to a BLE device on a fixed service and characteristic pair and matches them with
 * parsed replies. Incoming frames go through parseData into one shared response stream. The write
 * helpers subscribe to that stream before writing, so a fast reply is not lost.
 */
package com.calsalio.family.sport.controller.ui.device.ble

import com.blankj.utilcode.util.LogUtils
import com.juul.kable.Advertisement
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn

class HostBleDevice(advertisement: Advertisement, bleName: String) : BleDevice(
    advertisement,
    "0000b81d-0000-1000-8000-00805f9b34fb",
    "00000001-0000-1000-8000-00805f9b34fb",
    "00000002-0000-1000-8000-00805f9b34fb"
) {
    /**
     * Holds the bleName given to the constructor, unchanged.
     */
    val mac: String by lazy {
        bleName
    }

    /**
     * With Lazily, the stream starts collecting on its first subscriber and then keeps running in
     * scope. Because replay is 0, a subscriber only sees frames that arrive after it joins.
     */
    private val responseFlow: SharedFlow<BleResponse> by lazy {
        onReceive().mapNotNull {
            LogUtils.i(TAG, "responseFlow:" + it.toHexString())
            // Frames that parseData maps to null are dropped.
            parseData(it)
        }.shareIn(scope, SharingStarted.Lazily, replay = 0)
    }

    fun onResponse(): Flow<BleResponse> = responseFlow

    suspend fun writeAwaitResponse(
        data: ByteArray, filter: suspend (BleResponse) -> Boolean
    ): BleResponse {
        return coroutineScope {
            // Start listening before writing so the response is not missed
            val deferredResponse = this@coroutineScope.async(start = CoroutineStart.UNDISPATCHED) {
                responseFlow.first(filter)
            }
            write(data)
            // Suspends until a response passes filter, with no time limit of its own.
            deferredResponse.await()
        }
    }

    suspend fun writeByPackageAndAwaitResponse(
        data: ByteArray, filter: suspend (BleResponse) -> Boolean
    ): BleResponse {
        return coroutineScope {
            // Start listening before writing so the response is not missed
            val deferredResponse = this@coroutineScope.async(start = CoroutineStart.UNDISPATCHED) {
                responseFlow.first(filter)
            }
            // Same flow as writeAwaitResponse, but sends data through writeByPackage.
            writeByPackage(data)
            deferredResponse.await()
        }
    }

}
