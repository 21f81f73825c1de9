/*
 * Scans for BLE advertisements with a low-latency Kable scanner and maps those that pass
 * scanFilter for the given name into HostBleDevice values.
 */
package com.calsalio.family.sport.controller.ui.device.ble

import android.bluetooth.le.ScanSettings
import com.blankj.utilcode.util.LogUtils
import com.juul.kable.Scanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class BleRepository {

    /**
     * Built on first access, then shared by every scanBleDevice call.
     */
    private val scanner: Scanner by lazy {
        Scanner {
            scanSettings = (
                ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
            )
        }
    }

    /**
     * The start log fires when the flow is built, not when collection begins the scan.
     */
    fun scanBleDevice(bleName: String): Flow<HostBleDevice> {
        LogUtils.i(BleDevice.TAG, "scan Device start")
        return scanner.advertisements
            .filter { scanFilter(it, bleName) }
            .map { scanResult -> HostBleDevice(scanResult, bleName) }
    }


}
