/*
 * Exercises the area screens on MainActivity against the backend and host services started by the
 * class rule, plus two checks that use only the adapters. The training-plan and posture tests
 * start a bound, logged-in app with HostFixture.start and navigate by destination id with bundle
 * arguments. They wait through Screens and HostFixture.pump, whose what lambda describes the
 * watched value, and they check host effects in the host's command log. The adapter tests build
 * AreaMainAdapter and ElderlyAreaMainAdapter directly and compare item counts, observer
 * notifications and the header's empty-state views. @After stops whatever activity the test left
 * in c.
 */
package com.calsalio.family.sport.controller.ui.area

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.main.adapter.SportItemData
import com.calsalio.family.sport.controller.ui.plan.Screens
import com.calsalio.family.sport.controller.ui.plan.SportRecordTest
import org.junit.After
import org.junit.ClassRule
import com.calsalio.family.sport.controller.ui.MainActivity
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.calsalio.family.sport.controller.ui.device.HostFixture
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The zones (专区) against the back-end stand-in: an area's banner, shortcuts and sport grid, the
 * elderly area, the daily training plan (members, week strip, the day's courses, calendar, a course's
 * go started on the host),
 * and the posture evaluation remote, the host stand-in answering over the app's MQTT link.
 */
@RunWith(RobolectricTestRunner::class)
class AreaTest {
    companion object {
        /**
         * restart stops any services an earlier class left running before starting them, and
         * stopAfter stops them when this class ends.
         */
        @ClassRule @JvmField val standIns = StandInsRule(restart = true, stopAfter = true)
        /**
         * This is a getter, so each use reads the rule's s as set in before().
         */
        private val s get() = standIns.s
    }

    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = HostFixture.stop(s, c)

    @Test
    fun areaMainThenItsTrainingPlan() {
        c = HostFixture.start(s, "13700110301")
        val sc = Screens(c!!.get())
        // today's plan trains one sport type; play its first course on the host first
        val type = 1 + Math.floorMod(LocalDate.now().toEpochDay(), 3L).toInt()
        // This is the first course id of that type; the !! cannot fail because the type is always
        // 1 to 3.
        val course = mapOf(1 to "1001", 2 to "2001", 3 to "3001")[type]!!
        // The course is played before the plan opens, so the first course row should read
        // finished.
        SportRecordTest.playOnHost(s, course)

        sc.nav.navigate(R.id.navigation_area_main, bundleOf("id" to "301", "name" to "少儿专区"))
        sc.at(R.id.navigation_area_main) { sc.count(sc.list()) == 3 } // header + 舞蹈, 体感游戏
        assertEquals("少儿专区", sc.view<TextView>(R.id.tv_title).text.toString())
        val banner = sc.row(sc.list(), 0).findViewById<com.zhpan.bannerview.BannerViewPager<*>>(R.id.banner)
        // The banner must end with exactly one entry from the backend.
        Screens.await(what = { banner.data }) { banner.data.size == 1 }

        // the 训练计划 shortcut
        sc.row(sc.list(), 0).findViewById<View>(R.id.btn_xljh).performClick()
        sc.at(R.id.navigation_area_training_plan)
        Screens.await { sc.view<TextView>(R.id.tv_all_member).text.isNotEmpty() && sc.count(sc.list(0)) == 2 } // main member + add
        // The plan page is a child fragment of the shown destination, and single throws unless
        // exactly one such page exists.
        val page = sc.shown.childFragmentManager.fragments.single { it is PhysicalImproveFragment }
        // The list is looked up again on every call instead of once.
        fun rows() = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        Screens.await(what = { sc.count(rows()) }) { sc.count(rows()) == 3 } // week strip + today's two courses
        // Row 0 is the week strip, so rows 1 and 2 are the day's courses: the played one finished,
        // the other not.
        val first = sc.row(rows(), 1)
        assertEquals(sc.activity.getString(R.string.finished), first.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_go).visibility)
        val second = sc.row(rows(), 2)
        assertEquals(sc.activity.getString(R.string.un_finished), second.findViewById<TextView>(R.id.tv_status).text.toString())

        // the week strip's date opens the month calendar
        sc.row(rows(), 0).findViewById<View>(R.id.tv_week_date_scope).performClick()
        Screens.await { (ShadowDialog.getLatestDialog() as? AreaCalendarDialog)?.isShowing == true }
        // The dialog is dismissed so it does not cover the go button used next.
        ShadowDialog.getLatestDialog().dismiss()

        // go: the bound, online host is asked its state and the app's version, then the control screen starts the course on it
        val sent = s.host().log().size
        sc.row(rows(), 1).findViewById<View>(R.id.iv_go).performClick()
        // Type 1 courses open the dance control and send StartSport; the others open the game
        // control and send StartGame.
        val (control, command) = if (type == 1) R.id.navigation_dance_control to "StartSport" else R.id.navigation_game_control to "StartGame"
        HostFixture.pump(what = { "${sc.nav.currentDestination?.label} ${ShadowToast.getTextOfLatestToast()} ${s.host().log().drop(sent)}" }) {
            sc.nav.currentDestination?.id == control && s.host().log().drop(sent).any { it.startsWith("command") && it.contains(command) && it.contains(course) }
        }
        val args = sc.nav.currentBackStackEntry!!.arguments!!
        // Each control screen reads a different flag, and the argument bundle's text serves as the
        // failure message.
        assertTrue(args.toString(), args.getBoolean(if (type == 1) "isFromDetail" else "isAppStartSport"))
    }

    @Test
    fun areaListsReportRowsAddedAndRemoved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val area = AreaMainAdapter(context, ProcessLifecycleOwner.get().lifecycle)
        val elderly = ElderlyAreaMainAdapter(context, ProcessLifecycleOwner.get().lifecycle)
        for ((adapter, setItems) in listOf(area to area::setItems, elderly to elderly::setItems)) {
            // A one-element array, so the observer object can update the count it learns.
            val seen = intArrayOf(adapter.itemCount) // the row count RecyclerView learns from the notifications
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // A full change resets the learned count to the adapter's count; the range
                // callbacks adjust it by their count.
                override fun onChanged() { seen[0] = adapter.itemCount }
                override fun onItemRangeInserted(start: Int, count: Int) { seen[0] += count }
                override fun onItemRangeRemoved(start: Int, count: Int) { seen[0] -= count }
            })
            setItems(listOf(SportItemData(name = "舞蹈"), SportItemData(name = "瑜伽"), SportItemData(name = "健身")))
            // Three items plus the header: the adapter and the count learned from notifications
            // must both be 4.
            assertEquals(listOf(4, 4), listOf(adapter.itemCount, seen[0]))
            setItems(null) // the rows go, the header stays
            assertEquals(listOf(1, 1), listOf(adapter.itemCount, seen[0]))
        }
    }

    @Test
    fun areaHeadersShowTheEmptyStateOnlyWithoutItems() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The app theme is set before the adapters inflate their rows.
        activity.setTheme(R.style.Theme_HetFamilySportController)
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val area = AreaMainAdapter(activity, lifecycle)
        val elderly = ElderlyAreaMainAdapter(activity, lifecycle)
        for ((adapter, setItems) in listOf(area to area::setItems, elderly to elderly::setItems)) {
            // A fresh RecyclerView for each adapter becomes the content, so the previous adapter's
            // rows are gone.
            val rows = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            activity.setContentView(rows)
            rows.adapter = adapter
            fun noData(): List<Int> {
                // Measuring and laying out makes the RecyclerView bind its rows, so the header's
                // holder exists for the lookup below; the !! fails if it does not.
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                rows.layout(0, 0, 1080, 4000)
                val header = rows.findViewHolderForAdapterPosition(0)!!.itemView
                return listOf(header.findViewById<View>(R.id.iv_no_data).visibility, header.findViewById<View>(R.id.tv_no_data).visibility)
            }
            setItems(null)
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), noData())
            setItems(listOf(SportItemData(name = "舞蹈"), SportItemData(name = "瑜伽")))
            assertEquals(listOf(View.GONE, View.GONE), noData())
            // An empty list must bring back the same empty state as null.
            setItems(emptyList())
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), noData())
        }
    }

    @Test
    fun elderlyAreaListsItsFirstClassSports() {
        // This test only needs a logged-in start, with no host bound.
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110302").get())
        sc.nav.navigate(R.id.navigation_area_main_elderly, bundleOf("id" to "302", "name" to "长辈专区"))
        sc.at(R.id.navigation_area_main_elderly) { sc.count(sc.list()) >= 3 }
        // Starts at 1 to skip the header, and mapNotNull drops rows that have no tv_sport_name.
        val names = (1 until sc.count(sc.list())).mapNotNull {
            sc.row(sc.list(), it).findViewById<TextView>(R.id.tv_sport_name)?.text?.toString()
        }
        assertTrue(names.toString(), names.containsAll(listOf("瑜伽", "健身")))
    }

    @Test
    fun postureEvaluationGoesThroughItsStepsOnTheHostThenExits() {
        c = HostFixture.start(s, "13700110303")
        // The member is added through the API before any screen opens, so the member page lists it
        // next to the main member.
        runBlocking { HostFixture.api.addFamilyMember("小明", "", 1, "2016-05-01", "儿子", 0) }
        val sc = Screens(c!!.get())
        fun evaluate() { // as the remote opens it when the host runs the posture app
            sc.nav.navigate(R.id.navigation_area_evaluate, bundleOf("id" to "4", "name" to "体态评估",
                "packageName" to "com.calsalio.family.sport.posture"))
            sc.at(R.id.navigation_area_evaluate)
        }
        // runCatching turns a missing view into null, so this reads false until the button exists,
        // is shown and enabled, and carries the expected string.
        fun shows(button: Int, text: Int) = runCatching { sc.view<TextView>(button) }.getOrNull()
            ?.let { it.isShown && it.isEnabled && it.text.toString() == sc.activity.getString(text) } == true
        // Clicks, then pumps until the given condition, reporting the destination, the latest
        // toast and the last four host log entries while waiting.
        fun click(button: Int, then: () -> Boolean) {
            sc.view<View>(button).performClick()
            HostFixture.pump(what = { "${sc.nav.currentDestination?.label} ${ShadowToast.getTextOfLatestToast()} ${s.host().log().takeLast(4)}" }, done = then)
        }
        evaluate()
        // The screen must first query the host's page index before anything else is checked.
        HostFixture.pump(what = { s.host().log() }) { s.host().log().any { it.contains("queryPageIndex") } }
        assertFalse(sc.view<View>(R.id.btn_next_step).isEnabled) // no member chosen yet

        // the member, chosen on the member page, is shown as the host confirms it
        sc.view<View>(R.id.btn_select_member).performClick()
        sc.at(R.id.navigation_add_or_relate_member) { sc.count(sc.list()) == 2 } // the main member, 小明
        // Picks whichever of the two rows has a TextView reading the added member's name; first
        // throws if neither has it.
        sc.click(sc.list(), (0..1).first { i -> Screens.all(sc.row(sc.list(), i), TextView::class.java).any { it.text.toString() == "小明" } })
        click(R.id.btn_confirm) { sc.nav.currentDestination?.id == R.id.navigation_area_evaluate && shows(R.id.btn_next_step, R.string.next_step) }
        assertEquals("小明", sc.view<TextView>(R.id.tv_member_name).text.toString())
        assertTrue(s.host().log().any { it.contains("setBabyZoneUserInfo") && it.contains("小明") })

        // front photo, side photo, the report
        click(R.id.btn_next_step) { shows(R.id.btn_take_photo, R.string.take_photo) }
        click(R.id.btn_take_photo) { shows(R.id.btn_select_member, R.string.re_take_photo) && shows(R.id.btn_next_step, R.string.next_step) }
        click(R.id.btn_next_step) { shows(R.id.btn_take_photo, R.string.take_photo) }
        click(R.id.btn_take_photo) { shows(R.id.btn_next_step, R.string.generate_report) }
        click(R.id.btn_next_step) { sc.nav.currentDestination?.id == R.id.navigation_webview }
        val url = sc.nav.currentBackStackEntry!!.arguments!!.getString("URL_STRING")!!
        // The report URL must carry a numeric id followed by further parameters.
        assertTrue(url, url.contains(Regex("assessment-report-detail\\?id=\\d+&")))

        // back in, the host still shows the report: leave the evaluation
        sc.nav.popBackStack()
        evaluate()
        HostFixture.pump { shows(R.id.btn_take_photo, R.string.re_test) }
        sc.view<View>(R.id.btn_exit_evaluate).performClick()
        // Confirms the exit dialog; the host must then get QuitGame and the app go back to main.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        HostFixture.pump(what = { s.host().log() }) { s.host().log().any { it.contains("QuitGame") } }
        sc.at(R.id.navigation_main)
    }

    @Test
    fun theEvaluationComesBackWhenTheActivityIsRecreated() {
        c = HostFixture.start(s, "13700110304")
        // the pager's first page, the member confirmation
        fun pagerShown() = Screens(c!!.get()).run { at(R.id.navigation_area_evaluate) { shown.requireView().findViewById<View>(R.id.tv_member_name) != null } }
        Screens(c!!.get()).nav.navigate(R.id.navigation_area_evaluate, bundleOf("id" to "4", "name" to "体态评估",
            "packageName" to "com.calsalio.family.sport.posture"))
        pagerShown()
        c!!.recreate()
        pagerShown()
    }
}
