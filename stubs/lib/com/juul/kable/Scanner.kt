// Stand-in for Kable (com.juul.kable, not served): BLE scanning as a cold Flow of advertisements
// over the platform BluetoothLeScanner. Only the members the project calls.
package com.juul.kable

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public interface Scanner {
    public val advertisements: Flow<Advertisement>
}

public class ScannerBuilder {
    public var scanSettings: ScanSettings = ScanSettings.Builder().build()
}

public fun Scanner(builderAction: ScannerBuilder.() -> Unit = {}): Scanner {
    val settings = ScannerBuilder().apply(builderAction).scanSettings
    return AndroidScanner(settings)
}

private class AndroidScanner(private val scanSettings: ScanSettings) : Scanner {

    @Suppress("MissingPermission")
    override val advertisements: Flow<Advertisement> = callbackFlow {
        val scanner = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner
            ?: throw IllegalStateException("Bluetooth is unavailable")
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                trySend(Advertisement(result))
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                results.forEach { trySend(Advertisement(it)) }
            }

            override fun onScanFailed(errorCode: Int) {
                close(IllegalStateException("Bluetooth scan failed with error code $errorCode"))
            }
        }
        scanner.startScan(null, scanSettings, callback)
        awaitClose { scanner.stopScan(callback) }
    }
}
