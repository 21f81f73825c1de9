/*
 * Runs a Bluetooth LE Wi-Fi setup flow for subclass fragments. Callers first set the device name
 * and Wi-Fi info, then call checkBleStatusAndPermissions. That call asks the user to turn
 * Bluetooth on if needed, requests runtime permissions that depend on the Android version, and
 * then either sends the Wi-Fi info to an already connected device or starts a scan. LiveData from
 * BleViewModel drives the progress dialogs, and a scan result starts connect-and-send. Results
 * come back through mListener. On success it stores the SSID and frequency, posts UpdateWifiEvent,
 * releases BLE and calls configNotworkSuc.
 */
package com.calsalio.family.sport.controller.base

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.WifiConfigureInfo
import com.calsalio.family.sport.controller.dialog.BleSlaveModeDialog
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.NewLoadingDialog
import com.calsalio.family.sport.controller.event.UpdateWifiEvent
import com.calsalio.family.sport.controller.ui.device.BleViewModel
import com.calsalio.family.sport.controller.ui.device.HostWifiInfo
import com.calsalio.family.sport.controller.ui.device.ble.DeviceConnectionState
import com.calsalio.family.sport.controller.utilities.isOverAndroid12
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBlueToothFragment : Hilt_BaseBlueToothFragment() {
    /**
     * Set by onResume and cleared by onPause. checkBleStatusAndPermissions does nothing while it
     * is false, so setup can only start while the fragment is resumed.
     */
    private var isShownToUser = false//ble 配网专用
    /**
     * Scoped to this fragment through viewModels, so scan and connection state live only as long
     * as the fragment.
     */
    private val bleVM by viewModels<BleViewModel>()
    private var wifiConfigureInfo: WifiConfigureInfo? = null
    private var wifiInfo: HostWifiInfo? = null
    /**
     * The scanning phase has its own dialog so the user can cancel it. Later phases use
     * otherDialog, which cannot be cancelled.
     */
    private var scanDeviceDialog: NewLoadingDialog? = null
    private var otherDialog: NewLoadingDialog? = null
    /**
     * Stays empty until setBleDeviceName is called. It is the scan target and is also passed as
     * the mac argument when connecting and sending.
     */
    private var bleDeviceName: String = ""
    /**
     * Registered in initData, so it must not be launched before onViewCreated has run.
     */
    private lateinit var requestEnableBlePermission: ActivityResultLauncher<Intent>

    /**
     * Called by the subclass hook only after a successful send, once the Wi-Fi data is stored, the
     * event is posted and BLE is released.
     */
    abstract fun configNotworkSuc()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. It re-registers the launcher and re-attaches observers to
        // viewLifecycleOwner, so the observers stop when the view is destroyed.
        initData()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are dismissed before BLE is torn down so nothing is left showing on a view that
        // is going away.
        closeConfigNetworkDialog()
        clearBle()
    }

    private fun initData() {
        UMUtils("device_ConfigureCiphers").send()
        // If the user turns Bluetooth on, the flow moves to the scan-permission check. Any other
        // result shows a dialog whose button relaunches this same request, so the user can retry
        // as often as they like.
        requestEnableBlePermission = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 用户同意打开蓝牙
                checkBleScanPermission()
            } else {
                showBluetoothNotOpenedDialog()
            }
        }

        bleVM.deviceBleConnectionState.observe(viewLifecycleOwner) {
            updateBleConnectionState(it)
        }

        bleVM.configureNetworkStatus.observe(viewLifecycleOwner) {
            // An empty status string is ignored, which lets the ViewModel clear its status without
            // popping up a dialog.
            if (it != "") {
                updateConfigNetworkDialog(it)
            }
        }
        // The emitted value itself is not used. Any emission connects to bleDeviceName.
        bleVM.scanResult.observe(viewLifecycleOwner) {
            //扫描成功的回调
            connectDeviceAndSendWifiInfo(bleDeviceName)
        }
    }

    /**
     * Only Disconnected and Connecting change the UI. Every other state leaves the current dialogs
     * as they are.
     */
    private fun updateBleConnectionState(state: DeviceConnectionState) {
        when (state) {
            DeviceConnectionState.Disconnected -> {
                closeConfigNetworkDialog()
                showToast("主机断开连接")
            }

            DeviceConnectionState.Connecting -> {
                updateConfigNetworkDialog("连接主机中")
                UMUtils("device_ConfigureCiphers_ing").send()
            }

            else -> {

            }
        }
    }

    /**
     * Only the exact text "搜索设备中..." shows the cancelable scan dialog. Any other text closes it
     * and shows the non-cancelable one. For example, Connecting passes "连接主机中", which replaces the
     * scan dialog.
     */
    private fun updateConfigNetworkDialog(str: String) {
        if (str == "搜索设备中...") {
            showScanDeviceDialog(str)
        } else {
            goneScanDeviceDialog()
            showOtherDialog(str)
        }
    }

    private fun showBluetoothNotOpenedDialog() {
        val dialog = CommonDialog(requireActivity(), "请打开手机蓝牙"
            , "去设置"
            , "取消"
        )
            .setListener {
                // The positive button fires the same ACTION_REQUEST_ENABLE launcher, so its result
                // goes back through the callback registered in initData.
                requestEnableBlePermission.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        dialog.tvTitle?.gravity = Gravity.LEFT
        dialog.show()
    }

    /**
     * Public entry point for starting setup. If Bluetooth is already on, it goes straight to the
     * scan permissions. Otherwise it asks for permissions and then requests enabling Bluetooth.
     */
    fun checkBleStatusAndPermissions() {
        // 配网前判断是否打开蓝牙的权限
        // 如果当前Fragment它可见 才能判断
        if (!isShownToUser) {
            LogUtils.error("log_configure_wifi", "checkBleStatusAndPermissions >>> isShownToUser is false.")
            return
        }
        if (bluetoothIsEnabled()) {
            checkBleScanPermission()
        } else {
            openBluetooth()

        }
    }

    /**
     * 申请打开蓝牙的权限
     */
    private fun openBluetooth() {
        // On the newer branch, location plus the three Bluetooth runtime permissions are requested
        // before the enable intent is launched. On the older branch, only fine location is
        // requested. A denial shows a centered toast and stops the flow.
        if (isOverAndroid12()) {
            // 安卓12及以上手机
            RxPermissions.getInstance(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                ).subscribe { aBoolean ->
                    if (aBoolean) {
                        requestEnableBlePermission.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        // 提示未打开蓝牙权限
                        LogUtils.error("log_configure_wifi", "openBluetooth >>> 蓝牙未授权")
                        val context = requireContext()
                        val msg = "蓝牙未授权"
                        if (msg.isNotEmpty()) {
                            val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }
                }
        } else {
            // 安卓12版本以下，如果需要申请打开蓝牙权限，需要定位权限
            RxPermissions.getInstance(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        requestEnableBlePermission.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        LogUtils.error("log_configure_wifi", "openBluetooth >>> 未打开位置权限")
                        val context = requireContext()
                        val toast = Toast.makeText(
                            context,
                            R.string.device_bluetooth_no_location_permission,
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
        }
    }

    /**
     * 检查蓝牙的页面的权限 - 如果开了蓝牙后，检查扫描的权限
     */
    fun checkBleScanPermission() {
        // Reached after Bluetooth is known to be on. It requests the same version-specific
        // permission set again and continues to starBle only when the request reports success.
        if (isOverAndroid12()) {
            checkBLEPermission()
        } else {
            checkLocationPermission()
        }
    }

    /**
     * 检查Ble权限
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun checkBLEPermission() {
        // Denial ends the flow here, and no scan or connect is attempted.
        RxPermissions.getInstance(context)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    starBle()
                } else {
                    LogUtils.error("log_configure_wifi", "checkBLEPermission >>> 蓝牙未授权")
                    val context = requireContext()
                    val msg = "蓝牙未授权"
                    if (msg.isNotEmpty()) {
                        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
    }

    /**
     * 检查位置权限
     */
    private fun checkLocationPermission() {
        // Same as checkBLEPermission, but requests only fine location.
        RxPermissions.getInstance(context)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    starBle()
                } else {
                    LogUtils.error("log_configure_wifi", "checkLocationPermission >>> 未打开位置权限")
                    val context = requireContext()
                    val toast = Toast.makeText(
                        context,
                        R.string.device_bluetooth_no_location_permission,
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
    }

    /**
     * Shown when the scan times out. Its button calls starBle again, so the user can retry after
     * putting the host into pairing mode. It uses activity!!, which throws if the fragment is
     * detached.
     */
    private fun scanDeviceTimeout() {
        val dialog = BleSlaveModeDialog(
            activity!!,
            "未扫描到主机，可能未打开配网绑定模式，请重新双击主机开关按钮后重试",
            "知道了", "", null, false, false, "pag/open_wifi_setting.pag"
        )
        dialog.setListener {
            starBle()
        }
        dialog.show()
    }

    /**
     * If the named device is already connected, it sends the Wi-Fi info straight away without
     * scanning. Otherwise it starts a scan for bleDeviceName and hands over the runnable that
     * shows the timeout dialog.
     */
    private fun starBle() {
        val runnable = Runnable {
            //扫描超时
            scanDeviceTimeout()
        }
        if (bleVM.deviceIsConnect(bleDeviceName)) {
            sendWifiInfo(bleDeviceName)
        } else {
            bleVM.scanDevice(runnable, bleDeviceName)
        }
    }

    /**
     * Does nothing while wifiInfo is unset, so no connection is attempted and no result reaches
     * mListener.
     */
    private fun connectDeviceAndSendWifiInfo(mac: String) {
        wifiInfo?.let {
            bleVM.connectDeviceAndSendWifiInfo(mac, it, mListener)
        }
    }

    /**
     * Reuses an existing connection and reports through the same mListener as the connect path.
     */
    private fun sendWifiInfo(mac: String) {
        wifiInfo?.let {
            bleVM.sendWifiInfo(mac, it, mListener)
        }
    }

    /**
     * The previous instance is dismissed before a new one is created, so repeated status updates
     * replace the dialog instead of stacking it. Cancelling it tears down BLE through clearBle.
     */
    private fun showScanDeviceDialog(str: String) {
        scanDeviceDialog?.dismiss()
        scanDeviceDialog = NewLoadingDialog(requireActivity(), str)
        scanDeviceDialog?.apply {
            setLabel(str)
            setCancelable(true)
            setOnCancelListener {
                clearBle()
            }
            show()
        }
    }

    /**
     * Cannot be dismissed by the user. It closes only through closeConfigNetworkDialog or when it
     * is replaced.
     */
    private fun showOtherDialog(str: String) {
        otherDialog?.dismiss()
        otherDialog = NewLoadingDialog(requireActivity(), str)
        otherDialog?.apply {
            setLabel(str)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun goneScanDeviceDialog() {
        scanDeviceDialog?.dismiss()
    }

    private fun goneOtherDialog() {
        otherDialog?.dismiss()
    }

    /**
     * Public, so subclasses or hosts can abort an ongoing scan or connection. It is also called
     * after success, on a timeout, on dialog cancel and on view destruction.
     */
    fun clearBle() {
        bleVM.destroy()
    }


    private fun closeConfigNetworkDialog() {
        goneScanDeviceDialog()
        goneOtherDialog()
    }

    /**
     * Uses the application instance, so the toast does not depend on this fragment still being
     * attached.
     */
    private fun showToast(str: String) {
        ToastUtil.showLongToast(MainApplication.INSTANCE, str + "")
    }

    fun setBleDeviceName(name: String) {
        bleDeviceName = name
    }

    fun setWifiConfigureInfo(info: WifiConfigureInfo) {
        this.wifiConfigureInfo = info
    }

    fun setWifiInfo(info: HostWifiInfo) {
        this.wifiInfo = info
    }

    fun bluetoothIsEnabled(): Boolean {
        return bleVM.checkBluetoothEnableStat()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen hides the progress dialogs and blocks any new start until onResume.
        closeConfigNetworkDialog()
        isShownToUser = false
    }

    override fun onResume() {
        super.onResume()
        isShownToUser = true
    }

    /**
     * Dialogs are always closed first. The code is then mapped to a message: -1 gives "配网异常", 0
     * gives "配网超时" and also releases BLE, and 1 gives the retry message. Any other code gives an
     * empty string, so onFailed(1, e) shows "Wi-Fi配置失败,请重试" and keeps the BLE session.
     */
    private fun updateFailed(code: Int) {
        closeConfigNetworkDialog()
        val errorMsg: String = when (code) {
            -1 -> "配网异常"
            0 -> {
                clearBle()
                "配网超时"
            }

            1 -> "Wi-Fi配置失败,请重试"
            else -> ""
        }
        showToast(errorMsg)
    }


    /**
     * One shared listener for both the connect-and-send path and the send-only path.
     */
    private val mListener: BleViewModel.DeviceConnectApListener =
        object : BleViewModel.DeviceConnectApListener {
            override fun onSentWifiInfoSuc() {
                showToast("Wi-Fi配置成功")
                UMUtils("device_ConfigureCiphers_ok").send()
                closeConfigNetworkDialog()

                // Skipped when setWifiConfigureInfo was never called. In that case only the event,
                // the cleanup and the subclass callback happen.
                wifiConfigureInfo?.apply {
                    myPrivateSpManager.putSsid(ssid)
                    myPrivateSpManager.putKey("host_wifi_frequency", frequency)
                }

                // The event is posted before BLE is released and before the subclass is notified,
                // so its listeners run first.
                RxBus.post(UpdateWifiEvent())
                clearBle()
                configNotworkSuc()
            }

            override fun onFailed(code: Int, e: Exception?) {
                // Only logs here. All user-visible handling is in updateFailed.
                LogUtils.debug("log_configure_wifi", "onFailed >>> 配网失败:$code $e")
                updateFailed(code)
            }
        }

}
