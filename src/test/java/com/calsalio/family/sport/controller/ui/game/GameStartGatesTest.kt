/*
 * Drives the app from the home list into the game detail and checks how its start button reacts to
 * the account's host: no bound host, an offline host, and an online idle one. Each test starts an
 * activity through HostFixture with its own phone number and uses the class rule's environment `s`
 * to reach the host and the cloud. Each step polls with await until the screen or the host reaches
 * the expected state. The @After method hands `s` to HostFixture.stop after every test. The race
 * test also reads the uploaded record from the API and matches its duration against the record
 * tab's text.
 */
package com.calsalio.family.sport.controller.ui.game

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.AppUnderTest.await
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import kotlinx.coroutines.runBlocking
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
 * to bind one, an offline host is refused, a bound online idle host starts the game; the race's
 * time then shows on the game's record tab.
 */
@RunWith(RobolectricTestRunner::class)
class GameStartGatesTest {
    companion object {
        /**
         * Held as a class rule, so it wraps the whole class rather than each test; the `s` getter
         * reads the rule's value on every access.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun stop() = HostFixture.stop(s)

    /** Home → the game tile → the game detail with the game's intro. */
    private fun openGame(a: MainActivity) {
        // The first wait retries until the tile's text can be clicked on the current screen; the
        // second wait holds until the detail's intro text is found, and its `what` reports the nav
        // destination.
        await(what = { "home list" }) { HostFixture.clickText(AppUnderTest.screen(a)!!, "体感游戏") }
        await(what = { AppUnderTest.nav(a).currentDestination }) {
            HostFixture.find(AppUnderTest.screen(a)!!) { it is TextView && it.text.contains("体感赛车，跟着主机一起练。") } != null
        }
    }

    private fun start(a: MainActivity) = HostFixture.click(a, R.id.tv_start_sport)

    @Test
    fun withNoHostTheStartAsksToBindOne() {
        // With bind = false this account has no host, which is the case that makes the start
        // button ask for a binding.
        val a = HostFixture.start(s, "13700011001", bind = false).get()
        openGame(a)
        // Clears earlier dialogs, so getLatestDialog can only return one shown after this start
        // press.
        ShadowDialog.reset()
        start(a)
        await(what = { ShadowDialog.getLatestDialog() }) { ShadowDialog.getLatestDialog() is HostBindTipsDialog }
        // Confirming with tv_finish leads to the host start screen, which the next await checks.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        await(what = { AppUnderTest.nav(a).currentDestination }) { AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_start_host }
    }

    @Test
    fun anOfflineHostIsRefused() {
        val a = HostFixture.start(s, "13700011002").get()
        openGame(a)
        // The test powers the host off and waits until the cloud also reports it offline, so the
        // start check sees the offline state instead of racing it.
        s.host().powerOff()
        await(what = { s.cloud().isHostOnline(s.host().mac()) }) { !s.cloud().isHostOnline(s.host().mac()) }
        start(a)
        await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "设备已离线" }
        // A refused start leaves the user on the game detail.
        assertEquals(R.id.navigation_game_detail, AppUnderTest.nav(a).currentDestination?.id)
    }

    @Test
    fun anOnlineIdleHostStartsTheGameWhoseRaceTimeIsRecorded() {
        val a = HostFixture.start(s, "13700011003").get()
        openGame(a)
        start(a)
        await(what = { AppUnderTest.nav(a).currentDestination }) { AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_game_control }
        // The host's own state, not only the app's screen, must reach gaming.
        await(what = { s.host().state() }) { s.host().state() == "gaming" }

        // raced a while and quit: the game's record tab shows the time in seconds played
        HostFixture.pause(2500)
        HostFixture.click(a, R.id.tv_exit_sport)
        // Exiting asks for confirmation: the dialog with this text is awaited first, then its
        // button is clicked.
        HostFixture.awaitDialog("是否退出此运动？")
        HostFixture.dialogClick("是否退出此运动？")
        // Waits both for the host to report a record id and for the app to return to the detail,
        // because the record must exist before it is fetched below.
        await(what = { AppUnderTest.nav(a).currentDestination }) { s.host().lastRecordId() != null && AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_game_detail }
        // The record's duration, read back from the server as whole seconds, is the value the
        // record tab is expected to show.
        val played = runBlocking { HostFixture.api.getSportRecordDetail(s.host().lastRecordId()!!) }.sportRecordItemData!!.duration.toInt()
        // The test pops back to main and opens the game again, so the detail is built anew and its
        // record tab loads the uploaded record.
        AppUnderTest.nav(a).popBackStack(R.id.navigation_main, false)
        openGame(a) // afresh, with the record uploaded
        // Page 1 of the view pager is the record tab.
        HostFixture.view<ViewPager2>(a, R.id.view_pager).currentItem = 1
        // Takes the first TextView under stv_mark_new whose text contains a colon; runCatching
        // yields null while that view or text is not there yet, so the await keeps polling.
        val latest = { runCatching { (HostFixture.find(HostFixture.view(a, R.id.stv_mark_new)) { it is TextView && it.text.contains(":") } as TextView).text.toString() }.getOrNull() }
        // Example: a 2-second duration expects text starting with "00:02."; %02d pads the seconds
        // to two digits.
        await(what = latest) { latest()?.startsWith("00:%02d.".format(played)) == true }
    }

    @Test
    fun theGameDetailComesBackWhenTheActivityIsRecreated() {
        // The test keeps the controller rather than the activity, because recreate replaces the
        // activity and each later check must call get() again.
        val c = HostFixture.start(s, "13700011004", bind = false)
        openGame(c.get())
        // Recreation rebuilds the activity, and the detail's intro must appear again on the new
        // instance's screen.
        c.recreate()
        await(what = { AppUnderTest.nav(c.get()).currentDestination }) {
            AppUnderTest.screen(c.get())?.let { v -> HostFixture.find(v) { it is TextView && it.text.contains("体感赛车，跟着主机一起练。") } } != null
        }
    }
}
