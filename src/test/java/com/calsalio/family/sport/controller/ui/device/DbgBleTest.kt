package com.calsalio.family.sport.controller.ui.device

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.ui.device.ble.*
import com.calsalio.stubs.ble.SimulatedBleDevice
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DbgBleTest {
    @Test
    fun dbg() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        val mac = "C4:7F:51:00:20:09"
        val host = SimulatedBleDevice.install(app, mac)
        var done = false
        MainScope().launch {
            try {
                val d = BleRepository().scanBleDevice(mac).first()
                println("DBG found")
                d.connect(10000L)
                println("DBG connected")
                val r = d.writeByPackageAndAwaitResponse(wrapCmd(1, concat(wrapWifiSsidData("a"), wrapWifiPasswordData("12345678")))) { it.cmd == 3 }
                println("DBG resp $r")
            } catch (e: Throwable) { println("DBG EXC"); e.printStackTrace(System.out) }
            done = true
        }
        host.advertise("X_$mac")
        val end = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        println("DBG done=$done")
    }
}
