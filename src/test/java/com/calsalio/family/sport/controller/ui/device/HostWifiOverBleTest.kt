package com.calsalio.family.sport.controller.ui.device

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.ui.device.ble.BleRepository
import com.calsalio.stubs.ble.SimulatedBleDevice
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Host Wi-Fi set-up over BLE (BleViewModel + BleRepository) against the BLE stand-in host. */
@RunWith(RobolectricTestRunner::class)
class HostWifiOverBleTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val outcome = mutableListOf<String>()
    private val listener = object : BleViewModel.DeviceConnectApListener {
        override fun onSentWifiInfoSuc() {
            outcome.add("configured")
        }

        override fun onFailed(reason: Int, e: Exception?) {
            outcome.add("failed $reason")
        }
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // what the app's startup provider does for Kable at launch
        @Suppress("UNCHECKED_CAST")
        AppInitializer.getInstance(app).initializeComponent(
            Class.forName("com.juul.kable.KableInitializer") as Class<out Initializer<Any>>)
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Scans for the host named by its MAC, connects and sends SSID and password. */
    private fun provision(mac: String, ssid: String, password: String): SimulatedBleDevice {
        val host = SimulatedBleDevice.install(app, mac)
        val vm = BleViewModel(BluetoothAdapter.getDefaultAdapter(), BleRepository())
        vm.scanDevice({ outcome.add("scan timeout") }, mac)
        host.advertise("FS_HOST_$mac")
        runUntil { vm.scanResult.value == mac }
        assertEquals(mac, vm.scanResult.value)
        vm.connectDeviceAndSendWifiInfo(mac, HostWifiInfo(ssid, password), listener)
        runUntil { outcome.isNotEmpty() }
        return host
    }

    @Test
    fun hostJoinsTheWifiItIsSent() {
        val host = provision("C4:7F:51:00:20:01", "home-2.4G", "12345678")
        assertEquals(listOf("configured"), outcome)
        assertEquals("home-2.4G", host.wifiSsid)
        assertEquals("12345678", host.wifiPassword)
    }

    @Test
    fun hostThatCannotJoinReportsTheFailure() {
        provision("C4:7F:51:00:20:02", "", "12345678")
        assertEquals(listOf("failed 1"), outcome)
    }
}
