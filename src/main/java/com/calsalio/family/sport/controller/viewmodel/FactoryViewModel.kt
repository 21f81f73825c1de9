/*
 * Scans for BLE devices whose name matches a prefix, gathering them by MAC for up to 30 s, then on
 * request connects to each gathered device in turn, sends one command and disconnects. Progress is
 * reported through the LiveData fields: loading, scan finished and send timeout. scanDeviceAsync
 * must finish first, because sendRestoreFactorySetting only walks devicesMap and does nothing when
 * the map is empty.
 */
package com.calsalio.family.sport.controller.viewmodel

import android.bluetooth.BluetoothAdapter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.ui.device.ble.BleRepository
import com.calsalio.family.sport.controller.ui.device.ble.HostBleDevice
import com.calsalio.family.sport.controller.ui.device.ble.wrapCmd
import com.calsalio.family.sport.controller.utilities.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first

class FactoryViewModel(val adapter: BluetoothAdapter, private val repo: BleRepository) : ViewModel() {

    companion object {
        const val TAG = "FactoryViewModel"
        /**
         * All values are milliseconds: 30 s scan window, 0.5 s pause between scans, 20 s for the
         * whole send loop, 10 s per connect.
         */
        const val SCAN_TIME_OUT = 30000L
        const val SCAN_DEVICE_DELAY = 500L
        const val SEND_CMD_TIME_OUT = 20000L
        const val CONNECT_TIME_OUT = 10000L
    }

    private var scanJob: Job? = null
    private var sendCmdJob: Job? = null

    /**
     * Keyed by MAC, so a device found by several scans keeps one entry, the latest one.
     */
    private val devicesMap = mutableMapOf<String, HostBleDevice>()

    val scanFinished = MutableLiveData<Boolean>()

    val sendTimeout = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Returns at once. The finally block runs onTimeout after the timeout, an error or
     * cancellation alike, and clearing the map makes each scan start from empty.
     */
    private fun scanDevice(onTimeout: Runnable, bleName: String = "M1-") {
        devicesMap.clear()
        scanJob = viewModelScope.launch(Dispatchers.Default) {
            try {
                Log.d(TAG, "scanDevice >>> start scan")
                withTimeout(SCAN_TIME_OUT) {
                    // Keep taking the first matching device from a fresh scan until the timeout hits
                    while (true) {
                        val device = repo.scanBleDevice(bleName).first()
                        // The map is written on the Main dispatcher, the same thread that
                        // viewModelScope uses when sendRestoreFactorySetting reads it.
                        launch(Dispatchers.Main) {
                            devicesMap[device.mac] = device
                        }
                        // With a 30 s window this loop makes at most about 60 passes.
                        delay(SCAN_DEVICE_DELAY)
                        Log.d(TAG, "scanDevice >>> result:${device.mac}")
                    }
                }
            } catch (e: TimeoutCancellationException) {
                LogUtils.error("log_configure_wifi", "scanDevice >>> TimeoutCancellationException")
            } finally {
                onTimeout.run()
                scanJob?.cancel()
            }
        }
    }

    fun scanDeviceAsync() {
        Log.d("FactoryViewModel", "sendRestoreFactorySetting()")
        loading.value = true
        scanDevice(Runnable {
            Log.d("FactoryViewModel", "scanFinished devices = $devicesMap")
            // The callback runs on a Default worker thread, so postValue is used instead of
            // setting value.
            scanFinished.postValue(true)
            loading.postValue(false)
        })
    }

    fun sendRestoreFactorySetting() {
        sendCmdJob = viewModelScope.launch {
            loading.value = true
            try {
                withTimeout(SEND_CMD_TIME_OUT) {
                    Log.d(TAG, "sendRestoreFactorySetting >>> devicesMap = $devicesMap,size=${devicesMap.size}")
                    // The loop goes over a copy of the map. An exception for one device is
                    // printed, and the loop moves on to the next device.
                    for ((mac, ble) in devicesMap.toMap()) {
                        try {
                            ble.connect(CONNECT_TIME_OUT)
                            Log.d(TAG, "Debug,reset factory $mac.")
                            val bytes = wrapCmd(0x06, 0x01, null)
                            ble.writeByPackageAndAwaitResponse(bytes) {
                                Log.d(TAG, "BLEResponse = $it")
                                true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // NonCancellable lets the pause and the disconnect still run when the
                            // 20 s timeout cancels the loop partway through a device.
                            withContext(NonCancellable) {
                                delay(500L)
                                ble.disconnect()
                            }
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                LogUtils.error("log_configure_wifi", "scanDevice >>> TimeoutCancellationException")
                // Only the timeout path sets this, and it is never reset to false here.
                sendTimeout.value = true
                sendCmdJob?.cancel()
            } finally {
                loading.value = false
            }
        }
    }

    override fun onCleared() {
        scanJob?.cancel()
        sendCmdJob?.cancel()
        super.onCleared()
    }
}
