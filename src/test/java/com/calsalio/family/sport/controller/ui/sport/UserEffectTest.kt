package com.calsalio.family.sport.controller.ui.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.UserEffectSection
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.AppUnderTest.await
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.device.HostFixture.later
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectFragment
import kotlinx.coroutines.runBlocking
import com.calsalio.family.sport.controller.utilities.MqttResponseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The image cabin (user effects): entered from the mine tab through the host, effects toggled on
 * the host and applied / deleted on the back end, left again through the host.
 */
@RunWith(RobolectricTestRunner::class)
class UserEffectTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true, resetHost = true)
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = HostFixture.stop(s)

    private fun enter(a: MainActivity): UserEffectFragment {
        a.findViewById<View>(R.id.tab_mine).performClick()
        await(what = { "mine tab" }) { a.findViewById<View>(R.id.auto_view_15)?.isShown == true }
        a.findViewById<View>(R.id.auto_view_15).performClick()
        await(what = { s.host().state() + " " + AppUnderTest.nav(a).currentDestination?.label }) {
            AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_user_effect && rows(a).isNotEmpty()
        }
        assertEquals("imageWareHouse", s.host().state())
        return HostFixture.screen(a)
    }

    private fun rows(a: MainActivity): List<UserEffectSection> =
        (a.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? com.calsalio.family.sport.controller.adapters.UserEffectSectionListAdapter)?.data ?: emptyList()

    /** Clicks the effect's row as a person would (scrolled into view), then lets the click throttle pass. */
    private fun tap(a: MainActivity, effectId: Int) {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        val pos = rows(a).indexOfFirst { it.item?.id == effectId }
        rv.scrollToPosition(pos)
        await(what = { "row $effectId" }) { rv.layout(0, 0, rv.width, rv.height); rv.findViewHolderForAdapterPosition(pos) != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        HostFixture.pause(1600)
    }

    private fun remote() = runBlocking { HostFixture.api.getUserEffectList(1) }.item?.list?.flatMap { it.userEffects }?.filter { it.checked }?.map { it.id }

    private fun checked(a: MainActivity) = rows(a).filter { it.item?.checked == true }.map { it.item!!.id }.sorted()

    @Test
    fun enterToggleApplyDeleteAndQuit() {
        val c = HostFixture.start(s, "13700011301")
        val a = c.get()
        val f = enter(a)
        val host = s.host()
        // turning an effect on: the host gets it, the back end applies it
        tap(a, 301)
        await(what = { "${host.userEffects()} ${checked(a)} ${MqttResponseManager.checkMqttMap.keys} ${remote()}" }) { host.userEffects() == listOf(301) && checked(a) == listOf(301) }
        tap(a, 401)
        await(what = { checked(a) }) { host.userEffects() == listOf(301, 401) && checked(a) == listOf(301, 401) }
        // turning it off: dropped on the host, deleted on the back end
        tap(a, 301)
        await(what = { checked(a) }) { host.userEffects() == listOf(401) && checked(a) == listOf(401) }
        // leaving: confirmed, the host quits the cabin and the screen closes after its countdown
        a.findViewById<View>(R.id.iv_back).performClick()
        HostFixture.dialogClick(R.id.tv_finish)
        await(what = { host.state() }) { host.state() == "home" }
        later(5500)
        await(what = { AppUnderTest.nav(a).currentDestination?.label }) { AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_main }
        assertEquals(false, f.isAdded)
    }

    @Test
    fun atMostSixEffectsAndAWholeScreenEffectRunsAlone() {
        val c = HostFixture.start(s, "13700011301")
        // six already in use (both whole-screen groups and four others)
        runBlocking { for (id in listOf(101, 201, 301, 401, 501, 601)) check(HostFixture.api.applyEffect(id.toString()).isSuccess) }
        val a = c.get()
        enter(a)
        val host = s.host()
        assertEquals(listOf(101, 201, 301, 401, 501, 601), checked(a))
        // a seventh is refused: nothing goes to the host or the back end
        val sent = host.log().count { it.contains("\"UserEffect\"") }
        tap(a, 701)
        assertEquals("形象装配已满额，最多可同时使用6种哦", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, host.log().count { it.contains("\"UserEffect\"") })
        // one turned off frees a place; a grouped effect then replaces its sibling and drops the whole-screen ones
        tap(a, 601)
        await(what = { host.userEffects() }) { host.userEffects() == listOf(101, 201, 301, 401, 501) }
        tap(a, 302)
        await(what = { host.userEffects() }) { host.userEffects() == listOf(401, 501, 302) }
        // a whole-screen effect runs alone on the host
        tap(a, 102)
        await(what = { host.userEffects() }) { host.userEffects() == listOf(102) }
        await(what = { checked(a) }) { checked(a).contains(102) && !checked(a).contains(101) }
    }
}
