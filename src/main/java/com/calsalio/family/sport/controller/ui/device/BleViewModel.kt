/*
 * Finds a BLE device by name, keeps it in devicesMap under its MAC, and sends it Wi‑Fi
 * credentials, connecting first when it is not yet connected. The scanned MAC goes to scanResult,
 * progress text to configureNetworkStatus, and connection changes to deviceBleConnectionState.
 * scanDevice must have stored a device before sendWifiInfo or connectDeviceAndSendWifiInfo runs,
 * or the listener gets onFailed(-1). Results of the provisioning exchange come back only through
 * DeviceConnectApListener. destroy cancels the scan, disconnects connected devices and clears the
 * status text.
 */
package com.calsalio.family.sport.controller.ui.device

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.ui.device.ble.BleRepository
import com.calsalio.family.sport.controller.ui.device.ble.DeviceConnectionState
import com.calsalio.family.sport.controller.ui.device.ble.HostBleDevice
import com.calsalio.family.sport.controller.ui.device.ble.concat
import com.calsalio.family.sport.controller.ui.device.ble.connected
import com.calsalio.family.sport.controller.ui.device.ble.wrapCmd
import com.calsalio.family.sport.controller.ui.device.ble.wrapWifiPasswordData
import com.calsalio.family.sport.controller.ui.device.ble.wrapWifiSsidData
import com.calsalio.family.sport.controller.utilities.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

class BleViewModel constructor(
    val adapter: BluetoothAdapter,
    internal val repo: BleRepository
) : ViewModel() {
    /**
     * Holds the latest scan coroutine so stopScanDevice can cancel it.
     */
    private var scanJob: Job? = null

    /**
     * 扫描蓝牙设备的超时时间
     */
    private val scanTimeOut = 30000L
    /**
     * Bounds the whole write-and-wait exchange; connecting has its own 10 second limit passed to
     * connect.
     */
    private val connectAndSendWifiInfoTimeOut = 60000L

    /**
     * Filled only by scanDevice and cleared when each scan starts, so only devices from the latest
     * scan can be reached by MAC or disconnected by destroy.
     */
    internal val devicesMap = mutableMapOf<String, HostBleDevice>()

    interface DeviceConnectApListener {

        fun onSentWifiInfoSuc()

        // Reasons used here: 0 for timeout, -1 for a missing device or any other error, 1 when the
        // host reports status 2.
        fun onFailed(reason: Int, e: Exception? = null)
    }

    /**
     * 扫描到蓝牙设备结果
     */
    val scanResult: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * 扫描蓝牙配网阶段状态
     */
    val configureNetworkStatus: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val deviceBleConnectionState: MutableLiveData<DeviceConnectionState> by lazy {
        MutableLiveData<DeviceConnectionState>()
    }


    init {
        updateConfigureNetworkStatus("")
    }


    /**
     * 是否开启蓝牙
     */
    fun checkBluetoothEnableStat(): Boolean {
        return adapter.isEnabled
    }

    fun deviceIsConnect(mac: String): Boolean {
        val device = devicesMap[mac]
        if (device == null) return false

        // An unknown MAC is treated as not connected.
        return device.state.value == DeviceConnectionState.Connected
    }

    /**
     * 销毁
     */
    fun destroy() {
        stopScanDevice()
        disconnect()
        updateConfigureNetworkStatus("")
    }

    /**
     * 开始扫描蓝牙设备
     */
    fun scanDevice(onTimeout: Runnable, bleName: String) {
        scanJob = viewModelScope.launch {
            devicesMap.clear()

            try {
                LogUtils.debug("log_configure_wifi", "scanDevice >>> start scan")
                updateConfigureNetworkStatus("搜索设备中...")
                // first() stops collecting after the first matching device; if none arrives within
                // 30 seconds the timeout path runs onTimeout and then cancels this job.
                withTimeout(scanTimeOut) {
                    // only the first matching device is taken
                    repo.scanBleDevice(bleName).first().let {
                        devicesMap[it.mac] = it
                        LogUtils.debug("log_configure_wifi", "scanDevice >>> result:${it.mac}")
                        scanResult.value = it.mac
                    }
                }
            } catch (e: TimeoutCancellationException) {
                LogUtils.error("log_configure_wifi", "scanDevice >>> TimeoutCancellationException")
                onTimeout.run()
                stopScanDevice()
            }
        }
    }

    /**
     * 配网
     */
    fun sendWifiInfo(
        mac: String, info: HostWifiInfo, listener: DeviceConnectApListener
    ) {
        val device = getDevice(mac)
        // A connected device is reused; anything else, including a MAC never scanned, goes through
        // the connect path.
        if (device != null && device.state.value == DeviceConnectionState.Connected) {
            viewModelScope.launch {
                writeAndAwaitResponseListener(device, info, listener)
            }
        } else {
            connectDeviceAndSendWifiInfo(mac, info, listener)
        }
    }


    private fun getDevice(mac: String): HostBleDevice? {
        LogUtils.debug("log_configure_wifi", "getDevice >>> devicesMap:$devicesMap mac:$mac")
        return devicesMap[mac]
    }

    private fun stopScanDevice() {
        LogUtils.debug("log_configure_wifi", "stopScanDevice")
        scanJob?.cancel()
    }

    private suspend fun writeAndAwaitResponseListener(
        device: HostBleDevice, info: HostWifiInfo, listener: DeviceConnectApListener
    ) {
        try {
            withTimeout(connectAndSendWifiInfoTimeOut) {
                updateConfigureNetworkStatus("正在配网...")
                val bs = getSentInfo(info)
                // Every response passes through this predicate: 0xA1 only updates the status text,
                // and only command 3 makes it return true; the returned response's command is
                // checked again before parsing.
                device.writeByPackageAndAwaitResponse(bs, { dcr ->
                    LogUtils.debug("log_configure_wifi", "writeAndAwaitResponseListener >>> ${device.mac} ${dcr}")
                    if (dcr.cmd == 0xA1) {
                        updateConfigureNetworkStatus("主机配置网络中...")
                    }
                    dcr.cmd == 3
                }).also {
                    if (it.cmd == 3) {
                        analysisHostResponseData(it.data, listener)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is caught first because it is also an Exception;
            // catching it here reports reason 0 instead of letting the timeout cancel the caller.
            listener.onFailed(0, e)
        } catch (e: Exception) {
            listener.onFailed(-1)
        }
    }

    private fun getSentInfo(info: HostWifiInfo): ByteArray {
        // Builds command 1 whose payload is the SSID block followed by the password block.
        return wrapCmd(
            1,
            concat(wrapWifiSsidData(info.ssid), wrapWifiPasswordData(info.password))
        )
    }

    private fun analysisHostResponseData(data: ByteArray, listener: DeviceConnectApListener) {
        // Bytes are widened through UByte so values above 0x7F stay positive, for example a byte
        // -95 gives 161 (0xA1). Byte 1 holds the command and byte 4 the status, so the data needs
        // at least five bytes.
        val cmd = data[1].toUByte().toInt()
        if (cmd != 3) return
        val status = data[4].toUByte().toInt()
        // Status 1 reports success, 2 reports onFailed(1); any other status leaves the listener
        // uncalled.
        when (status) {
            1 -> {
                LogUtils.debug("log_configure_wifi", "analysisHostResponseData >>> 配网成功.")
                listener.onSentWifiInfoSuc()
            }

            2 -> {
                listener.onFailed(1)
            }
        }
    }

    /**
     * LiveData.value must be set on the main thread, which viewModelScope uses by default.
     */
    fun updateConfigureNetworkStatus(value: String) {
        configureNetworkStatus.value = value
    }

    /**
     * 连接设备并发送配网信息
     */
    fun connectDeviceAndSendWifiInfo(
        mac: String, info: HostWifiInfo, listener: DeviceConnectApListener
    ) {
        viewModelScope.launch {
            val device = devicesMap[mac]

            if (device == null) {
                LogUtils.error("log_configure_wifi", "connectDeviceAndSendWifiInfo >>> device null.")
                listener.onFailed(-1)
                return@launch
            }

            try {
                // Started before connect so states seen during connection reach
                // deviceBleConnectionState; as a child of this coroutine it is cancelled with it.
                deviceStateListener(this, device)
                device.connect(10000L)

                writeAndAwaitResponseListener(device, info, listener)
            } catch (e: Exception) {
                LogUtils.error(
                    "log_configure_wifi",
                    "connectDeviceAndSendWifiInfo >>> connect Device And Send WifiInfo err:${e.stackTraceToString()}"
                )
                // Cancellation of the coroutine is not reported to the listener as a failure.
                if (e is CancellationException) return@launch
                listener.onFailed(-1, e)
            }
        }
    }

    private fun deviceStateListener(scope: CoroutineScope, device: HostBleDevice) {
        scope.launch {
            device.state.collect {
                LogUtils.debug("log_configure_wifi", "deviceStateListener >>> $it")
                deviceBleConnectionState.value = it
            }
        }
    }

    /**
     * 断开连接所有已连接的设备
     */
    private fun disconnect() {
        viewModelScope.launch {
            devicesMap.values.forEach {
                // Only devices currently connected are disconnected; others in the map are left
                // alone.
                if (it.connected) {
                    it.disconnect()
                }
            }
        }
    }

}
