/*
 * Drives a Bluetooth LE session with a host device: it scans for the host, connects, listens on
 * the notify characteristic and writes Wi-Fi credentials. Control runs from startScan through the
 * scan callback into connect, whose success calls addBleNotifyListener. initSendWifiToHost then
 * writes the wrapped SSID and password, and the host's reply arrives in onCharacteristicChanged,
 * which reports progress through blueToothListener and, on success, saves the SSID and frequency.
 * The shared flags isTryConnecting and scanFailAndRetry decide whether a scan result starts a
 * connection or a rescan, and order numbers each outgoing packet. initScan sets the scan rule from
 * hostDeviceName, so that name must be set before initScan runs for the name filter to apply.
 */
package com.calsalio.family.sport.controller.ui.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.data.BleDevice
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.data.WifiConfigureInfo
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.ui.device.ble.checkPacketValid
import com.calsalio.family.sport.controller.ui.device.ble.concat
import com.calsalio.family.sport.controller.ui.device.ble.wrapCmd
import com.calsalio.family.sport.controller.ui.device.ble.wrapWifiPasswordData
import com.calsalio.family.sport.controller.ui.device.ble.wrapWifiSsidData
import com.calsalio.family.sport.controller.utilities.MESSAGE_UUID_STR
import com.calsalio.family.sport.controller.utilities.NOTIFY_UUID_STR
import com.calsalio.family.sport.controller.utilities.SERVICE_UUID
import com.calsalio.family.sport.controller.utilities.SERVICE_UUID_STR
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.printLogs
import com.calsalio.family.sport.controller.utilities.showToast
import g.k.a.a as BleManager
import g.k.a.c.b_2 as BleGattCallback
import g.k.a.c.e_2 as BleNotifyCallback
import g.k.a.c.i_2 as BleScanCallback
import g.k.a.c.k_2 as BleWriteCallback
import g.k.a.e.a as BleException
import g.k.a.f.b_2.a as BleScanRuleConfig
import g.k.a.g.c_2 as HexUtil
import j.a.b_2 as Observable
import j.a.f.b.a as AndroidSchedulers
import j.a.i.d_2 as Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Holds the BluetoothAdapter only to report whether Bluetooth is on; every other Bluetooth
 * operation goes through BleManager.j().
 */
class BlueToothViewModel(
    val adapter: BluetoothAdapter
) : ViewModel() {
    private val TAG = "BlueToothViewModel"

    // 是否正在尝试连接的标识
    private var isTryConnecting: Boolean = false

    /**
     * Set from adapter.isEnabled by requestEnableBluetooth and cleared to null by onReleaseBle, so
     * observers see null after release.
     */
    val requestEnableBluetooth = MutableLiveData<Boolean>()
    /**
     * The last device reported while scanning; every write and notify call targets it, and
     * startScan reuses it when it passes the manager's t check instead of scanning again.
     */
    private var myDevice: BleDevice? = null

    // 报文序号，从0x01开始
    internal var order: Int = 1
    private var retryNum = 1
    /**
     * When null, dialog updates and connection events are dropped without error.
     */
    var blueToothListener: BlueToothListener? = null
    /**
     * Kept from initSendWifiToHost until the host's success reply, when its ssid and frequency are
     * written to preferences.
     */
    private var wifiConfigureInfo: WifiConfigureInfo? = null
    /**
     * Set after the first scan that finishes without a connection attempt, so one automatic rescan
     * happens before giving up; initScan and the second such finish clear it.
     */
    var scanFailAndRetry = false
    // 通知监听失败的重试次数

    internal var notifyFailureRetryNum = 0
    /**
     * A type 0003 success reply reads this lateinit property, so it must be assigned before Wi-Fi
     * configuration completes, or Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var myPrivateSpManager: MyPrivateSpManager


    // 主机设备名称
    var hostDeviceName = ""


    /**
     * Passes myDevice with the service and notify UUIDs to B. Inside the Consumer run through
     * Observable, it then builds a fresh BleNotifyCallback and hands it to v. A failure re-enters
     * this method by the same Observable path while notifyFailureRetryNum is below 5, and
     * onConnectSuccess resets that counter for each connection.
     */
    internal fun addBleNotifyListener() {
        BleManager.j().B(myDevice, SERVICE_UUID_STR, NOTIFY_UUID_STR)
        Observable.m(1000L, TimeUnit.MILLISECONDS).g(AndroidSchedulers.a()).j(Consumer {
            val bleNotifyCallback = object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    printLog("onNotifySuccess")
                }

                override fun onNotifyFailure(exception: BleException) {
                    printLog("onNotifyFailure:$exception")
                    // The counter rises inside the retry block, so failures seen at counts 0
                    // through 4 schedule five retries, and a failure at 5 stops retrying.
                    if (notifyFailureRetryNum < 5) {
                        Observable.m(1000L, TimeUnit.MILLISECONDS).g(AndroidSchedulers.a())
                            .j(Consumer {
                                notifyFailureRetryNum++
                                addBleNotifyListener()
                            })
                    }

                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    // Packets rejected by checkPacketValid are dropped before any parsing.
                    if (!checkPacketValid(data)) {
                        return
                    }
                    // The parsing below counts two characters per byte: characters 2..4 hold the
                    // command code, 4..6 the length, and the payload starts at character 8,
                    // skipping characters 6..8.
                    val dataHex = HexUtil.b(data, false).toUpperCase(Locale.getDefault())
                    printLog("onCharacteristicChanged:$dataHex")

                    if (dataHex.startsWith("4A")) {
                        val cmdCode: String = dataHex.substring(2, 4)
                        val dataLengthStr = dataHex.substring(4, 6)
                        // 长度字段包含2个额外字节，需要去掉
                        val dataLengthInt = dataLengthStr.toInt(16) - 2
                        // Example: length text 07 gives 7 - 2 = 5 data bytes, which is 10
                        // characters, so dataSubIn is dataHex from index 8 to 18.
                        val dataLengthMul2 = dataLengthInt * 2
                        val dataSubIn = dataHex.substring(8, 8 + dataLengthMul2)
                        printLogs("数据data的byte数量为${dataLengthInt}", "data=$dataSubIn")

                        // Only codes A1 and 03 are handled; any other code is logged and otherwise
                        // ignored.
                        when (cmdCode) {
                            "A1" -> {
                                blueToothListener?.showDialog(true, "主机配置网络中...")
                            }
                            "03" -> {
                                // Inside dataSubIn, the first 4 characters are the item type (0003
                                // or 0004 below), the next 4 are the value length in bytes, and
                                // the value follows. Example: "0003000101" gives type 0003, length
                                // 1 and value "01".
                                val ValueLengthStr = dataSubIn.substring(4, 8)
                                val valueLengthInt = ValueLengthStr.toInt(16)
                                val dataValue = dataSubIn.substring(8, 8 + valueLengthInt * 2)
                                printLogs("数据data的value占用byte数量为$valueLengthInt", "data's value=$dataValue")
                                // toInt parses decimal text, so "01" yields 1 and "02" yields 2; a
                                // value containing hex letters would throw NumberFormatException.
                                val valueInt = dataValue.toInt()

                                when {
                                    // Values other than 1 and 2 leave the dialog open and do
                                    // nothing.
                                    dataSubIn.startsWith("0003") -> {
                                        when (valueInt) {
                                            1 -> {
                                                showToast("设备连接网络成功")

                                                blueToothListener?.showDialog(false, "")

                                                // 更新本地保存的设备WiFi名称和频段
                                                wifiConfigureInfo?.apply {
                                                    myPrivateSpManager.putSsid(
                                                        ssid
                                                    )
                                                    myPrivateSpManager.putKey(
                                                        "host_wifi_frequency",
                                                        frequency
                                                    )
                                                }

                                                blueToothListener?.onHostInternetSuccess()
                                            }
                                            2 -> {
                                                blueToothListener?.showDialog(false, "")

                                                showToast("设备连接网络失败,请重试")
                                            }
                                        }
                                    }
                                    // Registration results are only logged, with no listener call
                                    // or dialog change.
                                    dataSubIn.startsWith("0004") -> {
                                        when (valueInt) {
                                            1 -> {
                                                printLog("设备注册成功")
                                            }
                                            2 -> {
                                                printLog("设备注册失败")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            BleManager.j().v(
                myDevice,
                SERVICE_UUID_STR,
                NOTIFY_UUID_STR,
                bleNotifyCallback
            )
        })
    }

    /**
     * Keeps isTryConnecting in step with the attempt: it is set on start and cleared on failure,
     * success or disconnect, so a later onScanning can start another connection.
     */
    internal fun connect(bleDevice: BleDevice) {
        BleManager.j().b(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                isTryConnecting = true

                blueToothListener?.showDialog(true, "主机连接中,请稍候...")
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                printLog("ble error,msg is:$exception")

                showToast("与主机蓝牙连接失败")

                blueToothListener?.showDialog(false, "")

                isTryConnecting = false
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                showToast("与主机蓝牙连接成功")

                // Reset before addBleNotifyListener so each new connection gets its own five
                // notify retries.
                notifyFailureRetryNum = 0

                addBleNotifyListener()


                blueToothListener?.onBlueToothConnectSuccess()

                isTryConnecting = false
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                blueToothListener?.showDialog(false, "")

                isTryConnecting = false

                showToast("已断开与主机的蓝牙连接")
            }


        })
    }

    /**
     * Writes wrapCmd(1, order, data) and waits on a coroutine rather than inside the write
     * callback: the callback only sets sendSuccess, and the IO coroutine polls it every 500 ms for
     * up to 10 s.
     */
    @SuppressLint("CheckResult")
    private fun executeSendWifiToHost(dataByteArray: ByteArray, isRetry: Boolean = false) {
        // 是否发送wifi信息成功，1代表成功，0代表失败, -1代表原始值
        var sendSuccess = -1
        sendMsgToHost(wrapCmd(1, order, dataByteArray), "sendWifi") { isSuccessful ->
            if (isSuccessful) {
                // 直到正在给蓝牙主机配置网络
                blueToothListener?.showDialog(true, "主机配置网络中...")
                sendSuccess = 1
            } else {
                // A failed first write leaves sendSuccess at -1, so the poll times out and this
                // method runs again with isRetry true; a failed write during a retry sets 0, which
                // ends in the failure toast.
                if (isRetry) {
                    // 重试时发送失败，标记为失败
                    sendSuccess = 0
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // withTimeoutOrNull returns null after 10000 ms, so result is "Done" only if the
            // callback changed sendSuccess in time. Example: a success at 1.2 s ends the loop at
            // the 1.5 s check.
            val result: String? = withTimeoutOrNull(10000L) {
                while (sendSuccess == -1) {
                    delay(500L)
                }
                "Done"
            }
            printLog("sendWifi result=$result")
            if ("Done" == result) {
                // The dialog and toast calls switch to Main because the polling runs on IO.
                withContext(Dispatchers.Main) {
                    when (sendSuccess) {
                        1 -> {
                            printLog("发送wifi成功")
                        }
                        0 -> {
                            blueToothListener?.showDialog(false, "")

                            showToast("发送wifi失败,请重试")
                        }
                    }
                }
            } else {
                printLog("发送wifi重试")
                // Each call rebuilds the packet with the current order value, which advances only
                // after a complete write.
                executeSendWifiToHost(dataByteArray, true)
            }
        }

    }

    // 向主机发送命令
    private fun sendMsgToHost(
        data: ByteArray,
        tag: String? = null,
        callback: (isSuccessful: Boolean) -> Unit = {}
    ) {
        // onWriteSuccess receives current and total. order is incremented and callback(true) is
        // called only when they are equal, so the callback fires once per finished write.
        BleManager.j().D(
            myDevice, SERVICE_UUID_STR, MESSAGE_UUID_STR,
            data,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    val justWrite16 = HexUtil.b(justWrite, false)
                    printLog("${tag} onWriteSuccess:$current;$total;$justWrite16")
                    if (current == total) {
                        order++
                        callback(true)
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    printLog("$tag onWriteFailure:$exception")
                    // A failure reports false and leaves order unchanged, so the next packet
                    // reuses the same number.
                    callback(false)
                }
            })
    }

    /**
     * Builds the rule from hostDeviceName when it is non-empty, and otherwise from an array
     * holding only SERVICE_UUID, so the two filters are never combined.
     */
    private fun setScanRule() {
        val serviceUuids: Array<UUID> = listOf(
            SERVICE_UUID
        ).toTypedArray()
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig()
            .c(false)
            .e(10000L)
        if (hostDeviceName.isNotEmpty()) {
            scanRuleConfig.d(true, hostDeviceName)
        } else {
            scanRuleConfig.f(serviceUuids)
        }
        BleManager.j().r(scanRuleConfig.b())
    }

    /**
     * Runs the manager setup with MainApplication.INSTANCE and fixed numbers before setScanRule,
     * then clears scanFailAndRetry so the next scan that finds nothing again gets one automatic
     * rescan.
     */
    fun initScan() {
        BleManager.j().q(MainApplication.INSTANCE)
        BleManager.j().e(true)
            .A(1, 5000L)
            .y(20000L)
            .z(5000)
        setScanRule()
        scanFailAndRetry = false
    }

    /**
     * frequency is stored as its decimal string, for example 5 becomes "5", and that string is
     * what gets saved under host_wifi_frequency. The SSID and password packets are concatenated
     * and sent as one write.
     */
    fun initSendWifiToHost(ssid: String, password: String, frequency: Int) {
        wifiConfigureInfo = WifiConfigureInfo(ssid, password, frequency.toString())
        wifiConfigureInfo?.let {
            // 发送wifi的ssid byte报文
            val ssidByteArray = wrapWifiSsidData(it.ssid)
            // 发送wifi的password byte报文
            val passwordByteArray = wrapWifiPasswordData(it.password)
            val wifiByteArray = concat(ssidByteArray, passwordByteArray)
            retryNum = 1
            blueToothListener?.showDialog(true, "主机配置网络中...")
            executeSendWifiToHost(wifiByteArray)
        }
    }

    /**
     * Clears requestEnableBluetooth and drops myDevice before calling d and c, so a later
     * startScan cannot reuse the old device and scans again.
     */
    fun onReleaseBle() {
        requestEnableBluetooth.value = null
        myDevice = null
        BleManager.j().d()
        BleManager.j().c()
    }

    fun requestEnableBluetooth() {
        requestEnableBluetooth.value = adapter.isEnabled
    }

    @SuppressLint("CheckResult")
    fun startScan() {
        val device = myDevice
        // When the remembered device passes the manager's t check, scanning is skipped: the notify
        // listener is added again and connection success is reported at once.
        if (device != null && BleManager.j().t(device)) {
            // 连上目标设备
            blueToothListener?.showDialog(false, "")
            // 重新添加通知监听
            addBleNotifyListener()


            blueToothListener?.onBlueToothConnectSuccess()
        } else {
            // The callbacks below share isTryConnecting, so only the first qualifying device seen
            // during a scan starts a connection.
            BleManager.j().x(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                    // 排除当前正在尝试连接的阶段
                    isTryConnecting = false
                    blueToothListener?.showDialog(true, "扫描中,请稍候...")
                }

                override fun onScanning(bleDevice: BleDevice?) {
                    // While a connection attempt is running, further results are ignored,
                    // including updates to myDevice.
                    if (isTryConnecting) {
                        return
                    }
                    // A device that fails the t check triggers a() and then connect through the
                    // Observable path. myDevice is updated for every device that gets past the
                    // isTryConnecting guard, whether or not a connection starts.
                    bleDevice?.let { scannedDevice ->
                        if (!BleManager.j().t(scannedDevice)) {
                            // 扫描到设备，那么直接连接主机
                            isTryConnecting = true
                            BleManager.j().a()
                            Observable.m(1000L, TimeUnit.MILLISECONDS)
                                .g(AndroidSchedulers.a()).j(Consumer {
                                    connect(scannedDevice)
                                })
                        }
                        myDevice = scannedDevice
                    }
                }

                override fun onScanFinished(scanResultList: List<BleDevice>) {
                    // A finish during a connection attempt is ignored so the attempt is not
                    // disturbed.
                    if (isTryConnecting) {
                        return
                    }
                    // Example: the first finish without an attempt sets the flag, shows a toast
                    // and calls startScan again; if that scan also finishes without an attempt,
                    // the give-up message is shown and the flag is cleared.
                    if (scanFailAndRetry) {
                        blueToothListener?.showDialog(false, "未扫描到主机，请重新打开蓝牙")
                        scanFailAndRetry = false
                    } else {
                        scanFailAndRetry = true

                        showToast("未扫描到主机，为您重新扫描")

                        startScan()
                    }
                }

            })
        }
    }

}
