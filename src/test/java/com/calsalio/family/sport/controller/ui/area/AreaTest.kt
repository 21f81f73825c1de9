package com.calsalio.family.sport.controller.ui.area

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.plan.Screens
import com.calsalio.family.sport.controller.ui.plan.SportRecordTest
import com.calsalio.stubs.StandIns
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The zones (专区) against the back-end stand-in: an area's banner, shortcuts and sport grid, the
 * elderly area, and the daily training plan (members, week strip, the day's courses, calendar).
 */
@RunWith(RobolectricTestRunner::class)
class AreaTest {
    companion object {
        private lateinit var s: StandIns

        @JvmStatic
        @BeforeClass
        fun setUpClass() {
            StandIns.stopAll()
            s = AppUnderTest.standIns()
        }

        @JvmStatic
        @AfterClass
        fun tearDownClass() = StandIns.stopAll()
    }

    @Test
    fun areaMainThenItsTrainingPlan() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110301").get())
        // today's plan trains one sport type; play its first course on the host first
        val type = 1 + Math.floorMod(LocalDate.now().toEpochDay(), 3L).toInt()
        val course = mapOf(1 to "1001", 2 to "2001", 3 to "3001")[type]!!
        SportRecordTest.playOnHost(s, course)

        sc.nav.navigate(R.id.navigation_area_main, bundleOf("id" to "301", "name" to "少儿专区"))
        sc.at(R.id.navigation_area_main) { sc.count(sc.list()) == 3 } // header + 舞蹈, 体感游戏
        assertEquals("少儿专区", sc.view<TextView>(R.id.tv_title).text.toString())
        val banner = sc.row(sc.list(), 0).findViewById<com.zhpan.bannerview.BannerViewPager<*>>(R.id.banner)
        Screens.await(what = { banner.data }) { banner.data.size == 1 }

        // the 训练计划 shortcut
        sc.row(sc.list(), 0).findViewById<View>(R.id.btn_xljh).performClick()
        sc.at(R.id.navigation_area_training_plan)
        Screens.await { sc.view<TextView>(R.id.tv_all_member).text.isNotEmpty() && sc.count(sc.list(0)) == 2 } // main member + add
        val page = sc.shown.childFragmentManager.fragments.single { it is PhysicalImproveFragment }
        fun rows() = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        Screens.await(what = { sc.count(rows()) }) { sc.count(rows()) == 3 } // week strip + today's two courses
        val first = sc.row(rows(), 1)
        assertEquals(sc.activity.getString(R.string.finished), first.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_go).visibility)
        val second = sc.row(rows(), 2)
        assertEquals(sc.activity.getString(R.string.un_finished), second.findViewById<TextView>(R.id.tv_status).text.toString())

        // the week strip's date opens the month calendar
        sc.row(rows(), 0).findViewById<View>(R.id.tv_week_date_scope).performClick()
        Screens.await { (ShadowDialog.getLatestDialog() as? AreaCalendarDialog)?.isShowing == true }
    }

    @Test
    fun elderlyAreaListsItsFirstClassSports() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110302").get())
        sc.nav.navigate(R.id.navigation_area_main_elderly, bundleOf("id" to "302", "name" to "长辈专区"))
        sc.at(R.id.navigation_area_main_elderly) { sc.count(sc.list()) >= 3 }
        val names = (1 until sc.count(sc.list())).mapNotNull {
            sc.row(sc.list(), it).findViewById<TextView>(R.id.tv_sport_name)?.text?.toString()
        }
        assertTrue(names.toString(), names.containsAll(listOf("瑜伽", "健身")))
    }

    @Test
    fun postureEvaluationAsksTheHostItsPageThenExits() {
        // the user of the plan test: the host may be bound to it already
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110301").get())
        MqttCmdManager.deviceId = Screens.bindHost(s)
        try {
            // as the remote opens it when the host runs the posture app
            sc.nav.navigate(R.id.navigation_area_evaluate, bundleOf("id" to "4", "name" to "体态评估",
                "packageName" to "com.calsalio.family.sport.posture"))
            sc.at(R.id.navigation_area_evaluate)
            Screens.await(what = { s.host().log() }) { s.host().log().any { it.contains("queryPageIndex") } }
            assertFalse(sc.view<View>(R.id.btn_next_step).isEnabled) // no member chosen yet
            sc.view<View>(R.id.btn_exit_evaluate).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
            Screens.await(what = { s.host().log() }) { s.host().log().any { it.contains("QuitGame") } }
            sc.at(R.id.navigation_main)
        } finally {
            MqttCmdManager.clearAuth()
        }
    }
}
