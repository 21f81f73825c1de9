package com.calsalio.family.sport.controller.ui.device

import android.Manifest
import android.app.Application
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.allen.library.SuperTextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture.at
import com.calsalio.family.sport.controller.ui.device.HostFixture.pump
import com.calsalio.stubs.ble.SimulatedBleDevice
import org.angmarch.views.NiceSpinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The host's Wi-Fi set-up over BLE, from the host's Wi-Fi info ("修改Wi-Fi"): the networks the
 * phone sees, the password (8+ characters), the passwords saved earlier (room.wifi), and the host
 * (the BLE stand-in answering under the bound host's MAC) joining the network or reporting that
 * it could not.
 */
@RunWith(RobolectricTestRunner::class)
class HostWifiOverBleTest {
    companion object {
        private const val PHONE = "13700010003"
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true)
        private val s get() = standIns.s
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var c: ActivityController<MainActivity>? = null
    private lateinit var box: SimulatedBleDevice

    @Before
    fun setUp() {
        // Granted up front so the BLE scan and connect are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        // what the app's startup provider does for Kable at launch
        @Suppress("UNCHECKED_CAST")
        AppInitializer.getInstance(app).initializeComponent(
            Class.forName("com.juul.kable.KableInitializer") as Class<out Initializer<Any>>)
        // the networks around the phone, which is on the 5 GHz one
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        // Signal -60 and -50; frequency 2437 MHz lies in the 2.4 GHz band and 5180 MHz in the 5
        // GHz band, which is where the screen's band label comes from.
        wifi.setScanResults(listOf(
            ShadowScanResult.newInstance("home-2.4G", "00:11:22:33:44:01", "[WPA2-PSK]", -60, 2437),
            ShadowScanResult.newInstance("home-5G", "00:11:22:33:44:02", "[WPA2-PSK]", -50, 5180)))
        // The SSID is quoted, as Android reports it; this is the network the configure screen
        // selects first.
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("\"home-5G\"") })
        // the host box in BLE range, able to reach the 2.4 GHz network only
        val mac = s.host().mac().chunked(2).joinToString(":")
        box = SimulatedBleDevice.install(app, mac)
        box.networksInRange["home-2.4G"] = "secret-24g"
        box.advertise("FS_HOST_" + s.host().mac())
    }

    @After
    fun tearDown() = HostFixture.stop(s, c)

    /** Home → Mine → the host → its Wi-Fi → "修改Wi-Fi". */
    private fun openConfigure(): MainActivity {
        c = HostFixture.start(s, PHONE)
        val a = c!!.get()
        a.findViewById<View>(R.id.tab_mine).performClick()
        // Waits for both the Mine tab's device row and a screen in the nav host before reading the
        // status.
        pump { a.findViewById<View>(R.id.layout_device) != null && HostFixture.screen<androidx.fragment.app.Fragment?>(a) != null }
        // The status view may not exist yet while the screen inflates; runCatching turns that into
        // false and the wait goes on.
        pump { runCatching { a.findViewById<android.widget.TextView>(R.id.tv_device_status).text.toString() == "在线" }.getOrDefault(false) }
        a.findViewById<View>(R.id.layout_device).performClick()
        pump { at(a, R.id.navigation_device_detail) }
        a.findViewById<View>(R.id.include_wifi).performClick()
        pump { at(a, R.id.navigation_wifi_info) }
        a.findViewById<View>(R.id.btn_next).performClick()
        // The spinner is filled from the scan, so the screen only counts as ready once it has a
        // selection.
        pump { at(a, R.id.navigation_configure_host) && spinner(a).selectedItem != null }
        return a
    }

    private fun spinner(a: MainActivity) = a.findViewById<NiceSpinner>(R.id.nice_spinner)
    private fun password(a: MainActivity) = a.findViewById<EditText>(R.id.et_wifi_password)

    private fun confirm(a: MainActivity, ssid: String, pwd: String?) {
        // The index comes from this fixed order, which assumes the phone's own network is listed
        // first; an SSID outside the list gives -1.
        spinner(a).performItemSelected(spinner(a), listOf("home-5G", "home-2.4G").indexOf(ssid))
        // With a null password the field keeps its text, for example a saved password filled in on
        // selection.
        pwd?.let { password(a).setText(it) }
        a.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun hostJoinsTheNetworkPickedOnThePhone() {
        val a = openConfigure()
        assertEquals("home-5G", spinner(a).selectedItem) // the phone's own network first
        confirm(a, "home-2.4G", "secret-24g")
        pump(20000, { box.wifiSsid }) { at(a, R.id.navigation_wifi_info) }
        assertTrue(ShadowToast.showedToast("Wi-Fi配置成功"))
        assertEquals("home-2.4G" to "secret-24g", box.wifiSsid to box.wifiPassword)
        assertEquals("home-2.4G", a.findViewById<SuperTextView>(R.id.stv_name).rightTextView.text.toString())
        // The band follows from the 2437 MHz scan entry of the chosen network.
        assertEquals("2.4G", a.findViewById<SuperTextView>(R.id.stv_frequency).rightTextView.text.toString())
    }

    @Test
    fun refusesShortPasswordsReportsAFailedJoinAndFillsInSavedPasswords() {
        val a = openConfigure()
        confirm(a, "home-5G", "1234567")
        assertTrue(ShadowToast.showedToast("密码无效,长度必须大于等于8位"))
        assertNull(box.wifiSsid)

        confirm(a, "home-5G", "five-ghz-pass") // out of the host's reach
        pump(20000, { box.wifiSsid }) { ShadowToast.showedToast("Wi-Fi配置失败,请重试") }
        assertTrue(at(a, R.id.navigation_configure_host))

        confirm(a, "home-2.4G", "secret-24g")
        pump(20000) { at(a, R.id.navigation_wifi_info) }
        // both passwords were kept: picking a network fills its password in again
        a.findViewById<View>(R.id.btn_next).performClick()
        pump { at(a, R.id.navigation_configure_host) && spinner(a).selectedItem != null }
        pump { password(a).text.toString() == "five-ghz-pass" }
        // Index 1 is home-2.4G; selecting it must swap in that network's saved password.
        spinner(a).performItemSelected(spinner(a), 1)
        pump { password(a).text.toString() == "secret-24g" }
    }
}
