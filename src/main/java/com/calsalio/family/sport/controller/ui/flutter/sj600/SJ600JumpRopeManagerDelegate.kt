/*
 * Callbacks for scan results, connection changes, battery, device info, live data and history
 * sync. Only onPermissionMissing has a default body, so every implementer must override all the
 * others.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

import android.bluetooth.BluetoothDevice

interface SJ600JumpRopeManagerDelegate {
    fun onBluetoothStateChanged(state: Int)
    fun onDeviceDiscovered(peripheral: BluetoothDevice, rssi: Int)
    fun onConnected(peripheral: BluetoothDevice)
    fun onDisconnected(peripheral: BluetoothDevice, error: String)
    fun onConnectFailed(peripheral: BluetoothDevice, error: String)
    fun onBatteryReceived(battery: Int)
    fun onDeviceInfoReceived(info: SJ600DeviceInfo)
    fun onRealDataReceived(data: SJ600RealData)
    fun onHistoryDataReceived(data: SJ600HistoryData)
    fun onHistorySyncFinished()

    /** 缺少权限时回调 */
    fun onPermissionMissing() {}
}
