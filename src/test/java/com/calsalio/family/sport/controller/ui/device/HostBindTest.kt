package com.calsalio.family.sport.controller.ui.device

import android.Manifest
import android.app.Application
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.StandInCamera
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.mqtt.sdk.manager.HetMqttManager
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.device.HostFixture.api
import com.calsalio.family.sport.controller.ui.device.HostFixture.at
import com.calsalio.family.sport.controller.ui.device.HostFixture.click
import com.calsalio.family.sport.controller.ui.device.HostFixture.dialogClick
import com.calsalio.family.sport.controller.ui.device.HostFixture.awaitDialog
import com.calsalio.family.sport.controller.ui.device.HostFixture.pump
import com.calsalio.family.sport.controller.ui.device.HostFixture.showQr
import com.calsalio.stubs.host.SportsHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Binding the host: from the Mine page's "add a device" through the set-up steps to the scan
 * screen, which reads the QR code the host shows through the phone's camera (the stand-in camera
 * source, decoded for real), binds and activates the host at the back end and goes back home,
 * where the app links to the host over its own MQTT connection. Then the codes the scan refuses.
 */
@RunWith(RobolectricTestRunner::class)
class HostBindTest {
    companion object {
        private const val PHONE = "13700010001"
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true)
        private val s get() = standIns.s
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var c: ActivityController<MainActivity>? = null
    private var other: SportsHost? = null

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    @After
    fun tearDown() {
        other?.close()
        HostFixture.stop(s, c)
    }

    private fun mineTab(a: MainActivity) {
        a.findViewById<View>(R.id.tab_mine).performClick()
        pump { a.findViewById<View>(R.id.layout_device) != null }
    }

    private fun deviceStatus(a: MainActivity) = a.findViewById<TextView>(R.id.tv_device_status)?.text?.toString()

    @Test
    fun bindsTheHostFromTheQrCodeItShows() {
        c = HostFixture.start(s, PHONE, bind = false)
        val a = c!!.get()
        mineTab(a)
        pump(what = { deviceStatus(a) }) { deviceStatus(a) == "请新增设备" }
        a.findViewById<View>(R.id.layout_device).performClick()
        pump { at(a, R.id.navigation_start_host) }

        click(a, R.id.btn_next) // the steps are not ticked yet
        assertTrue(ShadowToast.showedToast("请确认完成上述步骤"))
        click(a, R.id.checkbox)
        click(a, R.id.btn_next)
        pump { at(a, R.id.navigation_scan_qr) }

        showQr(s.host().qrPayload())
        pump(what = { s.cloud().log() }) { s.cloud().log().any { it.startsWith("activated device " + s.host().mac()) } }
        val bound = runBlocking { api.getBind() }.getBindData!!.list!!.single()
        assertEquals(s.host().mac(), bound.physicalAddr)
        // the success shows for 3 s, then home, which opens the new host's page and links to the host over the app's MQTT connection
        pump(30000, { AppUnderTest.nav(a).currentDestination }) { at(a, R.id.navigation_device_detail) }
        assertEquals(R.id.navigation_main, AppUnderTest.nav(a).previousBackStackEntry?.destination?.id)
        pump(what = { CommonCache.deviceId }) { CommonCache.deviceId == bound.deviceId && HetMqttManager.getInstances().isConnectMqtt }
        pump(what = { s.host().log() }) { s.host().log().any { it.startsWith("command:") && it.contains("QueryHostState") } }
    }

    @Test
    fun refusesUnknownAndExpiredCodesAndAsksBeforeReplacingTheBoundHost() {
        c = HostFixture.start(s, PHONE)
        val a = c!!.get()
        AppUnderTest.nav(a).navigate(R.id.navigation_scan_qr) // as the Mine page's "scan" does
        pump { at(a, R.id.navigation_scan_qr) }
        fun nextScan(dialog: String) { // a read pauses the scanner for 6 s
            StandInCamera.pointAt(null)
            dialogClick(dialog)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        }

        showQr("WIFI:S:Cafe;T:WPA;P:12345678;;")
        awaitDialog("无法识别的二维码,请稍后再试")
        nextScan("无法识别的二维码,请稍后再试")

        other = SportsHost(s.brokerUrl(), s.baseUrl(), "A0B1C2D3E4F6", s.appId(), s.appSecret()).start()
        showQr(other!!.qrPayload(System.currentTimeMillis() - 3 * 60 * 1000)) // photographed 3 min ago
        awaitDialog("当前账号已绑定一台主机,是否继续绑定新主机?")
        dialogClick("当前账号已绑定一台主机,是否继续绑定新主机?") // continue
        awaitDialog("二维码已过期，请稍后重新扫码")
        assertEquals(listOf(s.host().mac()), runBlocking { api.getBind() }.getBindData!!.list!!.map { it.physicalAddr })
        nextScan("二维码已过期，请稍后重新扫码")

        showQr(other!!.qrPayload())
        awaitDialog("当前账号已绑定一台主机,是否继续绑定新主机?")
        dialogClick("当前账号已绑定一台主机,是否继续绑定新主机?") // continue: the bound host is let go for the new one
        pump(30000, { AppUnderTest.nav(a).currentDestination }) { at(a, R.id.navigation_device_detail) }
        assertEquals(listOf(other!!.mac()), runBlocking { api.getBind() }.getBindData!!.list!!.map { it.physicalAddr })
    }
}
