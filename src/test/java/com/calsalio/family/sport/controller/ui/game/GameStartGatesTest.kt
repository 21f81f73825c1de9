package com.calsalio.family.sport.controller.ui.game

import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.AppUnderTest.await
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The game detail's start button, from the home screen's game tile: a user with no host is asked
 * to bind one, an offline host is refused, a bound online idle host starts the game.
 */
@RunWith(RobolectricTestRunner::class)
class GameStartGatesTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun stop() = HostFixture.stop(s)

    /** Home → the game tile → the game detail with the game's intro. */
    private fun openGame(a: MainActivity) {
        await(what = { "home list" }) { HostFixture.clickText(AppUnderTest.screen(a)!!, "体感游戏") }
        await(what = { AppUnderTest.nav(a).currentDestination }) {
            HostFixture.find(AppUnderTest.screen(a)!!) { it is TextView && it.text.contains("体感赛车，跟着主机一起练。") } != null
        }
    }

    private fun start(a: MainActivity) = HostFixture.click(a, R.id.tv_start_sport)

    @Test
    fun withNoHostTheStartAsksToBindOne() {
        val a = HostFixture.start(s, "13700011001", bind = false).get()
        openGame(a)
        ShadowDialog.reset()
        start(a)
        await(what = { ShadowDialog.getLatestDialog() }) { ShadowDialog.getLatestDialog() is HostBindTipsDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        await(what = { AppUnderTest.nav(a).currentDestination }) { AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_start_host }
    }

    @Test
    fun anOfflineHostIsRefused() {
        val a = HostFixture.start(s, "13700011002").get()
        openGame(a)
        s.host().powerOff()
        await(what = { s.cloud().isHostOnline(s.host().mac()) }) { !s.cloud().isHostOnline(s.host().mac()) }
        start(a)
        await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "设备已离线" }
        assertEquals(R.id.navigation_game_detail, AppUnderTest.nav(a).currentDestination?.id)
    }

    @Test
    fun anOnlineIdleHostStartsTheGame() {
        val a = HostFixture.start(s, "13700011003").get()
        openGame(a)
        start(a)
        await(what = { AppUnderTest.nav(a).currentDestination }) { AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_game_control }
        await(what = { s.host().state() }) { s.host().state() == "gaming" }
    }
}
