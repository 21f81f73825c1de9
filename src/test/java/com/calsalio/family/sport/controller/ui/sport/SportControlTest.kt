package com.calsalio.family.sport.controller.ui.sport

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.AppUnderTest.await
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.device.HostFixture.dialogClick
import com.calsalio.family.sport.controller.ui.device.HostFixture.later
import com.calsalio.family.sport.controller.ui.video.VideoFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The sport control screen drives the host stand-in through the app's own MQTT connection: it
 * syncs with the host and starts the sport, counts down, pauses and plays, switches videos,
 * checks the host app's version, quits and shuts the host down; a command the host does not
 * answer restarts MQTT and is retried once.
 */
@RunWith(RobolectricTestRunner::class)
class SportControlTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true, resetHost = true)
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = HostFixture.stop(s)

    private fun open(a: MainActivity): SportControlFragment {
        AppUnderTest.nav(a).navigate(VideoFragmentDirections.actionToVideoControl(videoId = "1001"))
        await(what = { "screen" }) { HostFixture.screen<androidx.fragment.app.Fragment>(a) is SportControlFragment }
        val f = HostFixture.screen<SportControlFragment>(a)
        await(what = { s.host().state() + " " + f.binding.ivPlayChange.getTag(R.id.status) }) {
            s.host().state() == "sporting" && f.binding.ivPlayChange.getTag(R.id.status) == "play"
        }
        return f
    }

    private var mark = 0

    /** The commands the host took since the test began. */
    private fun commands(cmd: String) = s.host().log().drop(mark).count { it.startsWith("command: ") && it.contains("\"$cmd\"") }

    @Test
    fun syncStartPausePlaySwitchVersionQuitAndShutdown() {
        mark = s.host().log().size
        val c = HostFixture.start(s, "13700011101")
        val host = s.host()
        // sync: the host is home, so the screen starts the video on it; videoReady starts the countdown
        val f = open(c.get())
        assertEquals(1, commands("StartSport"))
        assertEquals("燃脂尊巴", f.binding.tvVideoName.text.toString())
        assertTrue(f.binding.tvNextName.text.toString(), f.binding.tvNextName.text.startsWith("下一首:") && !f.binding.tvNextName.text.endsWith("无"))
        val time = f.binding.tvTime.text.toString()
        later(3000)
        assertNotEquals(time, f.binding.tvTime.text.toString())

        f.binding.ivPlayChange.performClick()
        await(what = { f.binding.ivPlayChange.getTag(R.id.status) }) { f.binding.ivPlayChange.getTag(R.id.status) == "pause" }
        HostFixture.pause(1100)
        f.binding.ivPlayChange.performClick()
        await(what = { f.binding.ivPlayChange.getTag(R.id.status) }) { f.binding.ivPlayChange.getTag(R.id.status) == "play" }
        assertEquals(2, commands("SetPlayStatus"))

        val next = f.binding.tvNextName.text.toString().removePrefix("下一首:")
        f.binding.ivNext.performClick()
        await(what = { f.binding.tvVideoName.text }) { f.binding.tvVideoName.text.toString() == next }
        HostFixture.pause(1100)
        f.binding.ivLast.performClick()
        await(what = { f.binding.tvVideoName.text }) { f.binding.tvVideoName.text.toString() == "燃脂尊巴" }
        assertEquals(2, commands("PlaySongNext"))

        // the host's dance app reports itself installed: its version is checked against the back end
        f.controlViewModel.getHostDanceVersionStatus(QueryAppInfoData("1", "com.family.sport.dance", "1001", "燃脂尊巴"))
        await(what = { f.controlViewModel.hostAppVersionStatus.value }) {
            f.controlViewModel.hostAppVersionStatus.value == SportControlViewModel.VersionUpdateDialogType.Normal
        }

        // quit: confirmed, the host ends the sport and the screen closes
        f.binding.tvExitSport.performClick()
        dialogClick(R.id.tv_finish)
        later(600)
        await(what = { host.state() }) { host.state() == "home" && AppUnderTest.nav(c.get()).currentDestination?.id != R.id.navigation_sport_control }
        assertEquals(1, commands("QuitGame"))

        // shutdown: confirmed, the host goes off and the screen closes
        HostFixture.pause(1100)
        val g = open(c.get())
        g.binding.btnShutdown.performClick()
        dialogClick(R.id.tv_finish)
        try {
            await(what = { host.state() }) { host.state() == "off" && AppUnderTest.nav(c.get()).currentDestination?.id != R.id.navigation_sport_control }
            assertEquals(g.getString(R.string.shutdown_success), ShadowToast.getTextOfLatestToast())
        } finally {
            host.powerOn()
        }
    }

    @Test
    fun anUnansweredCommandRestartsMqttAndIsRetriedOnceThenGivenUp() {
        mark = s.host().log().size
        val c = HostFixture.start(s, "13700011101")
        val host = s.host()
        val f = open(c.get())
        try {
            // the host hangs: pause is sent, re-sent once, then MQTT restarts and the click is retried
            host.setHung(true)
            f.binding.ivPlayChange.performClick()
            await(what = { commands("SetPlayStatus") }) { commands("SetPlayStatus") == 1 }
            later(10_500)
            await(what = { commands("SetPlayStatus") }) { commands("SetPlayStatus") == 2 }
            later(10_500)
            await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "暂无法响应暂停指令,为您重启服务请稍候" }
            // MQTT restarted, the click runs again; unanswered twice more, it is given up
            await(what = { commands("SetPlayStatus") }) { later(500); commands("SetPlayStatus") == 3 }
            later(10_500)
            await(what = { commands("SetPlayStatus") }) { commands("SetPlayStatus") == 4 }
            later(10_500)
            await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "暂无法响应暂停指令" }
            assertEquals(null, f.mqttRetrySuccessCallBack)
            later(2000)
            assertEquals(4, commands("SetPlayStatus"))
        } finally {
            host.setHung(false)
        }
    }
}
