/*
 * Wraps one advertised BLE peripheral as a connection with a state flow, a notification stream and
 * writes to a fixed service's write characteristic. connect retries the link, then starts a fresh
 * coroutine scope for the notification and state collectors, which feed _dataFlow and _state. A
 * peripheral-side disconnect cancels that scope, and disconnect does the same on request. connect,
 * read, write, writeByPackage and disconnect all take one lock shared by every instance, so BLE
 * operations on different devices run one after another.
 */
package com.calsalio.family.sport.controller.ui.device.ble

import com.calsalio.family.sport.controller.utilities.LogUtils
import com.juul.kable.Advertisement
import com.juul.kable.AndroidPeripheral
import com.juul.kable.Characteristic
import com.juul.kable.State
import com.juul.kable.characteristicOf
import com.juul.kable.peripheral
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.min

abstract class BleDevice(
    val advertisement: Advertisement,
    private val dataServiceUUID: String,
    private val dataWriteCharUUID: String,
    private val dataNotifyCharUUID: String,
) {

    /**
     * Created on first use and then reused for every later connect and disconnect of this
     * instance.
     */
    private val device: AndroidPeripheral by lazy {
        MainScope().peripheral(advertisement) as AndroidPeripheral
    }

    private val _state = MutableStateFlow(DeviceConnectionState.Disconnected)
    val state = _state.asStateFlow()

    /**
     * Has no replay or buffer, so notifications that arrive while nothing collects onReceive are
     * dropped.
     */
    private val _dataFlow = MutableSharedFlow<ByteArray>()

    lateinit var scope: CoroutineScope

    private fun observeDeviceMtu(scope: CoroutineScope) {
        scope.launch {
            device.mtu.collectLatest { mtu ->
                val isMtuNull = mtu == null
                if (isMtuNull) {
                    device.requestMtu(247)
                }
            }
        }
    }

    /**
     * A Disconnected value is ignored while _state is still Connecting, which covers the window
     * before connect sets Connected. Any other Disconnected marks this device Disconnected and
     * cancels the scope, stopping this collector and the notification loop.
     */
    private fun observeDeviceState(scope: CoroutineScope) {
        scope.launch {
            try {
                device.state.collect { newState ->
                    LogUtils.debug("log_configure_wifi", "BleDevice observeDeviceState >>> ${advertisement.name} new state $newState")
                    if (newState is State.Disconnected) {
                        if (_state.value != DeviceConnectionState.Connecting) {
                            _state.value = DeviceConnectionState.Disconnected
                            scope.cancel()
                        }
                    }
                }
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    LogUtils.error(
                        "log_configure_wifi",
                        "BleDevice observeDeviceState >>> exception ${e.stackTraceToString()} current state ${device.state}"
                    )
                }
            }
        }
    }

    /**
     * If the notification flow ends or throws, the loop subscribes again, so the stream survives
     * transient errors until the scope is cancelled.
     */
    private fun observeReceiveData(scope: CoroutineScope) {
        scope.launch {
            // Re-subscribe to notifications for as long as this coroutine stays active
            while (isActive) {
                try {
                    device.observe(characteristicOf(dataServiceUUID, dataNotifyCharUUID)).collect { byteArray ->
                        LogUtils.debug("log_configure_wifi", "BleDevice observeReceiveData >>> ${byteArray.toHexString()}")
                        // Returning here skips only the current packet; the collection itself
                        // keeps running.
                        if (!scope.isActive) {
                            return@collect
                        }
                        _dataFlow.emit(byteArray)
                    }
                } catch (e: Exception) {
                    if (e !is CancellationException) {
                        LogUtils.error(
                            "log_configure_wifi",
                            "BleDevice observeReceiveData >>> exception ${e.stackTraceToString()} current state ${device.state}"
                        )
                    }
                }
            }
        }
    }

    fun onReceive(): SharedFlow<ByteArray> {
        return _dataFlow.asSharedFlow()
    }

    /**
     * Allows up to six attempts (currentTry 5 down to 0), each limited to timeout milliseconds,
     * with a 1000 ms pause between them. Timeouts are caught like any other failure and retried.
     * The exception from the sixth failure is rethrown.
     */
    private suspend fun connectByAutoTry(timeout: Long) {
        var currentTry = 5
        while (currentTry >= 0) {
            try {
                withTimeout(timeout) {
                    device.connect()
                    LogUtils.debug("log_configure_wifi", "BleDevice connectByAutoTry >>> ${advertisement.name} connect success! ${device.state.value}")
                }
                return
            } catch (e: Exception) {
                LogUtils.error("log_configure_wifi", "BleDevice connectByAutoTry >>> connect failed! $currentTry ${e.stackTraceToString()}")
                if (currentTry > 0) {
                    delay(1000L)
                    currentTry--
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * The shared lock is held for the whole retry sequence, so other devices' operations wait
     * until this returns. Failures are logged and not rethrown, so callers learn the outcome from
     * state.
     */
    suspend fun connect(timeout: Long) {
        mutex.withLock {
            if (state.value == DeviceConnectionState.Connected) {
                LogUtils.debug("log_configure_wifi", "BleDevice connect >>> connected.")
                return
            }
            try {
                _state.value = DeviceConnectionState.Connecting
                this.connectByAutoTry(timeout)
                // A new scope is made on each connection because the previous one may already be
                // cancelled by a disconnect.
                scope = MainScope()
                observeReceiveData(scope)
                delay(100)
                observeDeviceState(scope)
                delay(100)
                _state.value = DeviceConnectionState.Connected
            } catch (e: Exception) {
                LogUtils.error("log_configure_wifi", "BleDevice connect >>> error[${e}]")
            } finally {
                LogUtils.debug("log_configure_wifi", "BleDevice connect >>> final state:${state.value}")
                // A connection that did not complete always ends as Disconnected rather than
                // staying in Connecting.
                if (state.value != DeviceConnectionState.Connected) {
                    _state.value = DeviceConnectionState.Disconnected
                }
            }
        }
    }

    /**
     * Reads any characteristic the caller names and does not check the connection state first.
     */
    suspend fun read(characteristic: Characteristic): ByteArray {
        return mutex.withLock {
            device.read(characteristic)
        }
    }

    suspend fun write(byteArray: ByteArray) {
        LogUtils.debug("log_configure_wifi", "BleDevice write >>> ${byteArray.toHexString()}")
        mutex.withLock {
            connected
            device.write(characteristicOf(dataServiceUUID, dataWriteCharUUID), byteArray)
        }
    }

    /**
     * Splits the data into 20-byte writes in order. For example, 45 bytes are sent as chunks of
     * 20, 20 and 5; an empty array sends nothing.
     */
    suspend fun writeByPackage(byteArray: ByteArray) {
        mutex.withLock {
            connected
            val packetSize = 20
            var offset = 0
            while (offset < byteArray.size) {
                val currentPackage = byteArray.copyOfRange(offset, min(offset + packetSize, byteArray.size))
                device.write(characteristicOf(dataServiceUUID, dataWriteCharUUID), currentPackage)
                LogUtils.debug("log_configure_wifi", "BleDevice writeByPackage >>> ${currentPackage.toHexString()}")
                offset += packetSize
            }
        }
    }

    suspend fun disconnect() {
        mutex.withLock {
            device.disconnect()
            _state.value = DeviceConnectionState.Disconnected
            // scope is assigned only once connectByAutoTry succeeds, so this check prevents an
            // error when no connection was ever made.
            if (this::scope.isInitialized) {
                scope.cancel()
            }
            LogUtils.debug("log_configure_wifi", "BleDevice disconnect >>> ${advertisement.name}")
        }
    }

    /**
     * Two instances count as the same device when their advertisements share an address, whatever
     * their UUID settings are; hashCode uses the same key.
     */
    override fun equals(other: Any?): Boolean {
        return other is BleDevice && advertisement.address == other.advertisement.address
    }

    override fun hashCode(): Int {
        return advertisement.address.hashCode()
    }

    companion object {
        // Shared by all devices so that only one BLE operation runs at a time
        private val mutex = Mutex()

        val TAG = "BleDevice"
    }
}
