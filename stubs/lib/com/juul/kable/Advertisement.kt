// Stand-in for Kable (com.juul.kable, not served): a BLE advertisement seen by a Scanner.
// Only the members the project calls.
package com.juul.kable

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

public class Advertisement(private val scanResult: ScanResult) {

    internal val bluetoothDevice: BluetoothDevice
        get() = scanResult.device

    /** Local name from the scan record, else the device's cached name. */
    @Suppress("MissingPermission")
    public val name: String?
        get() = scanResult.scanRecord?.deviceName ?: scanResult.device.name

    public val address: String
        get() = scanResult.device.address

    override fun toString(): String = "Advertisement(name=$name, address=$address, rssi=${scanResult.rssi})"
}
