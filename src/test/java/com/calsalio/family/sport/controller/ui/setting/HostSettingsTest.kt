/*
 * Checks two settings that depend on a host bound through HostFixture. The first is the user data
 * centre page: its switch and storage figures come from the host, and its clear button wipes the
 * host's login and records. The second is the unregister flow, which must stop while a host is
 * bound. Each test starts the app with HostFixture.start and keeps the controller in c, and
 * tearDown hands c back to HostFixture.stop.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Settings that involve the bound host: its user data centre over MQTT, unregistering while bound. */
@RunWith(RobolectricTestRunner::class)
class HostSettingsTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = HostFixture.stop(s, c)

    /**
     * Opens the destination by its id, waits until it is current, and returns the shown fragment's
     * root view for lookups.
     */
    private fun open(a: MainActivity): View {
        // no screen of this version links to it: the graph's destination is opened directly
        AppUnderTest.nav(a).navigate(R.id.navigation_user_data_center)
        MineSupport.awaitAt(a, R.id.navigation_user_data_center)
        return MineSupport.shown(a).requireView()
    }

    @Test
    fun theHostsDataSwitchAndStorageAreShownSetAndCleared() {
        c = HostFixture.start(s, "13700009401")
        val a = c!!.get()
        var page = open(a)
        // the host answers its storage figures
        HostFixture.pump(what = { page.findViewById<TextView>(R.id.tv_capacity).text }) {
            page.findViewById<TextView>(R.id.tv_capacity).text.startsWith("已使用：")
        }
        val switch = page.findViewById<View>(R.id.iv_switch)
        val was = switch.isSelected
        switch.performClick()
        // The data rows' group must show after turning the switch on and hide after turning it
        // off, judged from its state before the click.
        assertEquals(if (was) View.GONE else View.VISIBLE, page.findViewById<View>(R.id.group_data).visibility)

        // the host keeps the setting: the page opened again shows it
        AppUnderTest.nav(a).popBackStack()
        // Reopening builds a new view, so page is reassigned. Its switch only differs from was if
        // the host stored the change and sent it back.
        page = open(a)
        HostFixture.pump(what = { "switch" }) { page.findViewById<View>(R.id.iv_switch).isSelected != was }

        page.findViewById<View>(R.id.tv_clear).performClick()
        // Clearing is checked on the host itself: its access token becomes null and it holds no
        // last record.
        HostFixture.pump(what = { s.host().accessToken() }) { s.host().accessToken() == null }
        assertNull(s.host().lastRecordId())
    }

    @Test
    fun unregisteringIsRefusedWhileAHostIsBound() {
        c = HostFixture.start(s, "13700009402")
        val a = c!!.get()
        a.findViewById<View>(R.id.tab_mine).performClick()
        AppUnderTest.await(what = { "mine" }) { a.findViewById<View>(R.id.tv_setting)?.isShown == true }
        a.findViewById<View>(R.id.tv_setting).performClick()
        MineSupport.awaitAt(a, R.id.navigation_setting)
        MineSupport.shown(a).requireView().findViewById<View>(R.id.tv_unregister).performClick()
        MineSupport.awaitAt(a, R.id.navigation_unregister_account)
        MineSupport.shown(a).requireView().findViewById<View>(R.id.btn_next).performClick()
        // The refusal must come as this toast, and navigation must stay on the unregister screen.
        assertEquals("注销账户需要先解除已绑定的设备", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_unregister_account, AppUnderTest.nav(a).currentDestination?.id)
    }
}
