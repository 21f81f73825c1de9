package com.calsalio.family.sport.controller.ui.device

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture.at
import com.calsalio.family.sport.controller.dialog.ShutdownConfirmDialog
import com.calsalio.family.sport.controller.ui.device.HostFixture.pump
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The remote-control screen driving the host over the app's MQTT link (through the cloud): the
 * direction pad, OK, back, exit and home keys, the card of what the host plays (tapping it opens
 * the control screen of that content), and shutting the host down.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    companion object {
        private const val PHONE = "13700010004"
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true)
        private val s get() = standIns.s
    }

    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = HostFixture.stop(s, c)

    private fun card(a: MainActivity) = a.findViewById<TextView>(R.id.tvContentName)?.text?.toString()

    private fun shutdownDialog() = ShadowDialog.getShownDialogs().lastOrNull { it is ShutdownConfirmDialog && it.isShowing }

    private fun tapCard(a: MainActivity) = a.findViewById<ViewGroup>(R.id.preview_container).getChildAt(0).performClick()

    /** Taps the view and waits for the host to get the key. */
    private fun key(view: View, key: String) {
        view.performClick()
        pump(what = { s.host().lastKey() }) { s.host().lastKey() == key }
    }

    @Test
    fun drivesTheHostAndShowsWhatItPlays() {
        c = HostFixture.start(s, PHONE)
        val a = c!!.get()
        s.host().play("1002") // started on the box itself
        pump { s.host().state() == "sporting" }
        AppUnderTest.nav(a).navigate(R.id.navigation_remote_control)
        pump(what = { card(a) }) { card(a) == "亲子律动舞" }

        val pad = a.findViewById<ViewGroup>(R.id.auto_view_6)
        key(pad.getChildAt(0), "up")
        key(pad.getChildAt(1), "down")
        key(pad.getChildAt(2), "left")
        key(pad.getChildAt(3), "right")
        key(a.findViewById(R.id.auto_view_8), "ok")
        key(a.findViewById(R.id.auto_view_9), "back")

        tapCard(a) // on to the control of what plays
        pump { at(a, R.id.navigation_dance_control) }
        pump { a.findViewById<TextView>(R.id.tv_video_name).text.toString() == "亲子律动舞" }
        a.findViewById<View>(R.id.tv_exit).performClick()
        pump { at(a, R.id.navigation_remote_control) }

        key(a.findViewById(R.id.auto_view_10), "quit") // exit: the host leaves the video, the card empties
        assertEquals("home", s.host().state())
        pump(what = { card(a) }) { card(a) == null }
        key(a.findViewById(R.id.auto_view_11), "home")
        tapCard(a)
        pump { ShadowToast.showedToast("当前不在游戏中") }

        a.findViewById<View>(R.id.auto_view_5).performClick() // shutdown, confirmed
        pump { shutdownDialog() != null }
        shutdownDialog()!!.findViewById<View>(R.id.tv_finish).performClick()
        pump(what = { s.host().state() }) { at(a, R.id.navigation_main) }
        assertEquals("off", s.host().state())
        assertTrue(ShadowToast.showedToast("关机成功"))
    }
}
