package com.calsalio.family.sport.controller.ui.plan

import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.views.RulerView
import com.allen.library.SuperTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * The sport plan from the Mine tab: the creation wizard against the back-end stand-in, then the
 * plan screen (today's calories, BMI, weight, recommended courses) and its week-day adjustment,
 * weight record, target reset and close.
 */
@RunWith(RobolectricTestRunner::class)
class SportPlanTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule(restart = true, stopAfter = true)
        private val s get() = standIns.s

        /** Monday-first index of today, and two other days: a plan that trains today. */
        val today = LocalDate.now().dayOfWeek.value - 1
        /**
         * The days are two apart, mod 7, then sorted; on a Friday (index 4) this gives 4, 6 and 1,
         * sorted to [1, 4, 6]. Three days keep createPlan past its 3..5 check.
         */
        val days = listOf(today, (today + 2) % 7, (today + 4) % 7).sorted()

        /** Opens the Mine tab's plan entry and walks the wizard with the given week days. */
        fun createPlan(sc: Screens, weekDays: List<Int>, target: Int = 2, weight: (RulerView) -> Unit = {}) {
            // The plan entry is on the Mine tab, so that tab is opened and its plan row awaited.
            sc.activity.findViewById<View>(R.id.tab_mine).performClick()
            AppUnderTest.await { sc.activity.findViewById<View>(R.id.tv_sport_plan)?.isShown == true }
            sc.activity.findViewById<View>(R.id.tv_sport_plan).performClick()
            sc.at(R.id.navigation_sport_plan_home)
            sc.view<View>(R.id.btn_next).performClick()
            sc.at(R.id.navigation_sport_plan_height)
            // Height 180 and weight 81 are set on the rulers directly rather than by dragging.
            sc.view<RulerView>(R.id.ruler_height).setValue(180f, 100f, 300f, 1f)
            sc.view<RulerView>(R.id.ruler_weight).setValue(81f, 25f, 200f, 0.1f)
            // The hook runs after the default weight is set, so a caller's value replaces 81.
            weight(sc.view(R.id.ruler_weight))
            sc.view<View>(R.id.btn_next).performClick()
            sc.at(R.id.navigation_sport_plan_count) { sc.count(sc.list()) > 1 }
            sc.click(sc.list(), 1)
            sc.view<View>(R.id.btn_next).performClick()
            sc.at(R.id.navigation_sport_plan_week) { sc.count(sc.list()) == 7 }
            // Each index is clicked once; clicking a picked day again would unpick it.
            weekDays.forEach { sc.click(sc.list(), it) }
            sc.view<View>(R.id.btn_next).performClick()
            // Outside 3..5 the wizard stays on the week step, so the walk stops here and the
            // caller checks the refusal.
            if (weekDays.size !in 3..5) return
            sc.at(R.id.navigation_sport_plan_ability) { sc.count(sc.list()) > 1 }
            sc.click(sc.list(), 1)
            sc.view<View>(R.id.btn_next).performClick()
            sc.at(R.id.navigation_sport_plan_target) { sc.count(sc.list()) == 3 }
            // target is the row index on the target step, 2 by default; the body step that follows
            // is left to the caller.
            sc.click(sc.list(), target)
            sc.view<View>(R.id.btn_next).performClick()
        }
    }

    /**
     * The stored plan, which is null once the plan is closed.
     */
    private fun plan() = runBlocking { Screens.api(s).getSportPlan() }.item

    @Test
    fun wizardCreatesThePlanThenDaysWeightTargetAndClose() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110101").get())
        createPlan(sc, days)
        sc.at(R.id.navigation_sport_plan_body) { sc.count(sc.list()) > 1 }
        sc.click(sc.list(), 0)
        sc.click(sc.list(), 1)
        // After rows 0 and 1 are picked, the chest image is visible.
        assertEquals(View.VISIBLE, sc.view<View>(R.id.iv_chest).visibility)
        sc.view<View>(R.id.btn_next).performClick()

        // the plan screen: today trains, BMI of 180 cm / 81 kg, four recommended courses
        sc.at(R.id.navigation_sport_plan) { sc.count(sc.list()) == 4 }
        val p = plan()!!
        // sportDays holds seven comma-separated flags, Monday first; for days [1, 4, 6] it is
        // 0,1,0,0,1,0,1.
        assertEquals((0..6).joinToString(",") { if (it in days) "1" else "0" }, p.sportDays)
        // Target row 2, picked in createPlan, is stored as the string 2.
        assertEquals("2", p.sportTarget)
        // The BMI is 81 / 1.8² = 25.0, shown once the screen's request returns.
        Screens.await(what = { sc.view<SuperTextView>(R.id.stv_bmi).rightTextView.text }) {
            sc.view<SuperTextView>(R.id.stv_bmi).rightTextView.text.toString() == "25.0"
        }
        AppUnderTest.await { sc.view<View>(R.id.group_data).visibility == View.VISIBLE }
        assertEquals(View.GONE, sc.view<View>(R.id.group_rest).visibility)
        AppUnderTest.await(what = { sc.view<TextView>(R.id.tv_target).text }) { sc.view<TextView>(R.id.tv_target).text.toString() == "目标值300千卡" } // the day's default

        // this week's days: drop today, add two others (4 days), save
        sc.nav.navigate(R.id.navigation_sport_plan_select)
        sc.at(R.id.navigation_sport_plan_select) { sc.count(sc.list()) == 7 }
        // An extra 200 ms of looper time lets the day list settle before the clicks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // The four days not in the plan; the first two of them are added.
        val others = (0..6).filter { it !in days }
        // Clicking today unpicks it.
        sc.click(sc.list(), today)
        sc.click(sc.list(), others[0])
        sc.click(sc.list(), others[1])
        sc.view<View>(R.id.btn_save).performClick()
        sc.at(R.id.navigation_sport_plan)
        // Expected flags are the plan's days other than today plus the first two others; with days
        // [1, 4, 6], today 4 and others [0, 2, 3, 5], this is 1,1,1,0,0,0,1.
        val week = (0..6).joinToString(",") { if ((it in days && it != today) || it in others.take(2)) "1" else "0" }
        assertEquals(week, runBlocking { Screens.api(s).getSportPlanSportDays() }.item)
        // today is now a rest day
        AppUnderTest.await { sc.view<View>(R.id.group_rest).visibility == View.VISIBLE }

        // weight record (opened from the plan's weight page)
        sc.nav.navigate(R.id.navigation_weight_record)
        // The record screen opens showing the current 81 kg.
        sc.at(R.id.navigation_weight_record) { sc.view<TextView>(R.id.tv_weight).text.startsWith("81") }
        sc.view<RulerView>(R.id.ruler_weight).setValue(79.5f, 0f, 200f, 0.1f)
        sc.view<View>(R.id.btn_save).performClick()
        sc.at(R.id.navigation_sport_plan)
        // The recorded weight is read back from the back end and compared as a float string.
        assertEquals("79.5", runBlocking { Screens.api(s).getSportPlanInWeight() }.item!!.weight!!.toFloat().toString())

        // close the plan from the menu
        sc.view<View>(R.id.iv_share).performClick()
        // The menu is a dialog; row 2 of its first RecyclerView is the close entry.
        val menu = ShadowDialog.getLatestDialog()
        sc.click(Screens.all(menu.window!!.decorView, androidx.recyclerview.widget.RecyclerView::class.java)[0], 2)
        // A confirm dialog follows, and tv_finish confirms the close.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        Screens.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "计划关闭成功" }
        // Once the plan is closed, the back end returns no plan item.
        assertEquals(null, plan())
    }
}
