package com.calsalio.family.sport.controller.ui.device

import android.view.View
import android.widget.TextView
import com.allen.library.SuperTextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.main.HomeTabFragmentDirections
import com.calsalio.family.sport.controller.ui.device.HostFixture.api
import com.calsalio.family.sport.controller.ui.device.HostFixture.at
import com.calsalio.family.sport.controller.ui.device.HostFixture.dialogClick
import com.calsalio.family.sport.controller.ui.device.HostFixture.awaitDialog
import com.calsalio.family.sport.controller.ui.device.HostFixture.pump
import com.calsalio.family.sport.controller.ui.device.HostFixture.view
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The bound host's detail: MAC, online state, the Wi-Fi the host
 * reported over MQTT with its band, and unbinding it.
 */
@RunWith(RobolectricTestRunner::class)
class HostDetailTest {
    companion object {
        private const val PHONE = "13700010002"
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true)
        private val s get() = standIns.s
    }

    /**
     * Kept so tearDown stops this activity; if start threw first it stays null, and stop then only
     * unbinds and resets.
     */
    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = HostFixture.stop(s, c)

    /**
     * Each detail row is an included layout whose value sits in its own tv_value child; this
     * throws if the row id is not on screen.
     */
    private fun row(a: MainActivity, id: Int) =
        a.findViewById<View>(id).findViewById<TextView>(R.id.tv_value).text.toString()

    @Test
    fun showsTheHostAndItsWifiBandThenUnbindsIt() {
        c = HostFixture.start(s, PHONE)
        val a = c!!.get()
        // Only log lines after this count are searched below, so a Wi-Fi report from an earlier
        // power-on cannot satisfy the wait.
        val seen = s.host().log().size
        s.host().powerOn() // the host (re)joins its Wi-Fi and reports it (5 GHz) over MQTT
        pump { s.host().log().drop(seen).any { it.contains("HostConnectedWifiInfoReport") } }
        // Moves both the wall clock and the app's clock on by a second after the report, as a
        // person would, before the detail screen opens.
        HostFixture.pause(1000)

        AppUnderTest.nav(a).navigate(HomeTabFragmentDirections.actionMainToDeviceDetail()) // as home does after a bind
        pump { at(a, R.id.navigation_device_detail) }
        assertEquals("设备在线", a.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(s.host().mac(), row(a, R.id.include_device_mac))
        assertEquals("FamilySport-Home", row(a, R.id.include_wifi))
        for (id in listOf(R.id.include_name, R.id.include_device_mac, R.id.include_wifi, R.id.include_heart_rate, R.id.include_active, R.id.tv_status))
            // The entry name of the id is the failure message, so a row that is off screen is
            // named.
            assertTrue(a.resources.getResourceEntryName(id), AppUnderTest.onScreen(a.findViewById(id)))
        assertEquals("解除绑定", a.findViewById<TextView>(R.id.btn_unlock_device).text.toString())

        a.findViewById<View>(R.id.include_wifi).performClick()
        pump { at(a, R.id.navigation_wifi_info) }
        assertEquals("FamilySport-Home", view<SuperTextView>(a, R.id.stv_name).rightTextView.text.toString())
        assertEquals("5G", view<SuperTextView>(a, R.id.stv_frequency).rightTextView.text.toString())
        a.findViewById<View>(R.id.public_title).findViewById<View>(R.id.iv_back).performClick()
        pump { at(a, R.id.navigation_device_detail) }

        a.findViewById<View>(R.id.btn_unlock_device).performClick()
        awaitDialog("确定解绑设备？")
        dialogClick("确定解绑设备？")
        // On timeout the current destination is reported; reaching home is the sign the unbind
        // went through.
        pump(what = { AppUnderTest.nav(a).currentDestination }) { at(a, R.id.navigation_main) }
        assertTrue(ShadowToast.showedToast("解绑成功"))
        // Asked of the back end directly; the !! fails the test if the answer carries no bind data
        // or list.
        assertTrue(runBlocking { api.getBind() }.getBindData!!.list!!.isEmpty())
    }
}
