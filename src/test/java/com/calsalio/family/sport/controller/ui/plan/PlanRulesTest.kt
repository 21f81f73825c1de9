package com.calsalio.family.sport.controller.ui.plan

import android.view.View
import com.allen.library.SuperTextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.dialog.CongratulationDialog
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.views.RulerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The plan's rules: 3 to 5 sport days a week, no weight-loss plan when underweight, target reached. */
@RunWith(RobolectricTestRunner::class)
class PlanRulesTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule(restart = true, stopAfter = true)
        private val s get() = standIns.s
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun threeToFiveSportDaysAWeek() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110401").get())
        // Two days, indices 0 and 1: createPlan clicks them and Next, then returns early because 2
        // is outside 3..5.
        SportPlanTest.createPlan(sc, listOf(0, 1))
        Screens.await { toast() == "至少选择3项" }
        // With fewer than 3 days picked, Next is not marked selected.
        assertFalse(sc.view<View>(R.id.btn_next).isSelected)
        // Adds days 2 to 5, so six are picked, one over the limit.
        listOf(2, 3, 4, 5).forEach { sc.click(sc.list(), it) }
        sc.view<View>(R.id.btn_next).performClick()
        Screens.await { toast() == "最多可选择5项" }
        // With six days, the wizard stays on the week step.
        assertEquals(R.id.navigation_sport_plan_week, sc.nav.currentDestination?.id)
        // Clicking day 5 again unpicks it, which leaves five days, so Next becomes selected.
        sc.click(sc.list(), 5)
        assertTrue(sc.view<View>(R.id.btn_next).isSelected)
        sc.view<View>(R.id.btn_next).performClick()
        sc.at(R.id.navigation_sport_plan_ability)
    }

    @Test
    fun noWeightLossPlanWhenUnderweight() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110402").get())
        // Target row 0 is the one this test treats as weight loss; the hook lowers the weight to
        // 50 kg at 180 cm, a BMI of about 15.4 (50 / 1.8²).
        SportPlanTest.createPlan(sc, listOf(0, 2, 4), target = 0) { weight -> weight.setValue(50f, 25f, 200f, 0.1f) }
        Screens.await { toast() == "您当前的体重偏低,暂不支持减重计划" }
        // After the refusal, the wizard is still on the target step.
        assertEquals(R.id.navigation_sport_plan_target, sc.nav.currentDestination?.id)
    }

    @Test
    fun keepingTheCurrentWeightReachesTheTarget() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110403").get())
        // Uses the default target row 2 and the three days that include today.
        SportPlanTest.createPlan(sc, SportPlanTest.days)
        // The body step's rows arrive from the back end, so more than one row is awaited before a
        // click lands.
        sc.at(R.id.navigation_sport_plan_body) { sc.count(sc.list()) > 1 }
        sc.click(sc.list(), 2)
        sc.view<View>(R.id.btn_next).performClick()
        sc.at(R.id.navigation_sport_plan)
        // Right after creation, the back end reports the target as not reached.
        assertFalse(runBlocking { Screens.api(s).getSportPlanCheckTarget() }.item!!)

        // reset the target to keeping the weight: the target is the current weight, reached at once
        sc.nav.navigate(R.id.navigation_target_reset)
        // The reset screen is awaited until its target row shows the keep-weight label.
        sc.at(R.id.navigation_target_reset) { sc.view<SuperTextView>(R.id.stv_target).rightTextView.text.toString() == "保持/塑形" }
        sc.view<View>(R.id.btn_save).performClick()
        sc.at(R.id.navigation_sport_plan) { toast() == "重设目标成功" }
        // The stored target is the 81 kg that createPlan set on the ruler, so the current weight
        // already equals the target.
        assertEquals("81.0", runBlocking { Screens.api(s).getSportPlan() }.item!!.targetWeight!!.toFloat().toString())
        // Reaching the target shows the congratulation dialog.
        Screens.await { (ShadowDialog.getLatestDialog() as? CongratulationDialog)?.isShowing == true }
        assertTrue(runBlocking { Screens.api(s).getSportPlanCheckTarget() }.item!!)
    }
}
