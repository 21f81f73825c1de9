/*
 * Drives the app through its own clicks to three screens: a followed user's medal list by way of
 * the follow list and their personal page, the user-information screen from settings, and the
 * week-plan selection from the plan page's menu dialog. Data the screens must show is written to
 * the back end first through Phone, MineSupport or SportPlanTest. Each test logs a new number in
 * with start, which keeps the ActivityController in c so that tearDown can end the activity after
 * the test.
 */
package com.calsalio.family.sport.controller.ui.reach

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import com.calsalio.family.sport.controller.ui.plan.Screens
import com.calsalio.family.sport.controller.ui.plan.SportPlanTest
import com.calsalio.family.sport.controller.ui.social.Phone
import com.calsalio.family.sport.controller.ui.social.Screen
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Screens the app opens from its own views that no other test reached that way: another user's
 * medals from their page, the profile from the settings, the week's adjustment from the plan's menu.
 */
@RunWith(RobolectricTestRunner::class)
class ReachTest {
    companion object {
        /**
         * The class rule keeps one set of back-end services for every test in the class, and s
         * reads them from it.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    /**
     * Set by start and read by tearDown. It stays null when a test fails before launching.
     */
    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // runCatching keeps a failure while ending the activity from hiding the test's own result.
        c?.let { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Launches MainActivity logged in as phone, keeps its controller for tearDown and returns the
     * activity.
     */
    private fun start(phone: String) = AppUnderTest.startLoggedIn(s, phone).also { c = it }.get()

    @Test
    fun anotherUsersPageOpensTheirMedals() {
        val me = Phone(s, "13700013101")
        val other = Phone(s, "13700013102")
        // The other user's nickname, one uploaded sport record and my follow of them are all
        // written before the app starts, so the follow list, the page and the medal count can only
        // get them from the back end.
        other.call("PUT", "/user", mapOf("nickname" to "邻居小王"))
        other.call("POST", "/v4/host/fs/sportRecord/upload", mapOf("videoId" to "2002", "duration" to 300, "score" to 80))
        me.call("POST", "/focus/${other.id}")
        val a = start("13700013101")
        Screen.mine(a).findViewById<View>(R.id.auto_view_7).performClick()
        val follows = Screen.at<Fragment>(a, R.id.navigation_follow_list)
        Screen.awaitText(follows, "邻居小王")
        Screen.rowOf(follows, "邻居小王").performClick()
        val page = Screen.at<Fragment>(a, R.id.navigation_personal_center)
        Screen.awaitText(page, "邻居小王")
        page.requireView().findViewById<View>(R.id.ll_medal).performClick()
        // the one medal their first sport earned, counted and shown in the list
        val medals = Screen.at<Fragment>(a, R.id.navigation_medal_other_user_list)
        // Both texts must appear: the name, and a count of exactly one medal, which matches the
        // single uploaded record.
        Screen.awaitText(medals, "邻居小王", "共获得1枚勋章")
        val list = medals.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A childCount above zero shows that rows were laid out on screen, not only that the
        // adapter holds data.
        AppUnderTest.await(what = { list.childCount }) { list.isShown && list.childCount > 0 }
    }

    @Test
    fun settingsOpenTheProfileWithTheBackEndsFigures() {
        // The profile is written through the back end before login, so the values on screen can
        // only come from the server.
        MineSupport.asUser(s, "13700013103") { updateUser("""{"nickname":"老李","weight":62.5,"height":"170","sex":1}""") }
        val a = start("13700013103")
        Screen.mine(a).findViewById<View>(R.id.tv_setting).performClick()
        Screen.at<Fragment>(a, R.id.navigation_setting).requireView().findViewById<View>(R.id.tv_mine).performClick()
        val info = Screen.at<Fragment>(a, R.id.navigation_user_information).requireView()
        val value = { row: Int -> info.findViewById<View>(row).findViewById<TextView>(R.id.tv_value).text.toString() }
        val shown = { listOf(info.findViewById<EditText>(R.id.et_name).text.toString()) +
            listOf(R.id.include_layout_gender, R.id.include_layout_height, R.id.include_layout_weight).map(value) }
        // Waits for the name field and the gender, height and weight rows; height and weight are
        // expected with their units appended, and sex 1 is expected as 男.
        AppUnderTest.await(what = shown) { shown() == listOf("老李", "男", "170cm", "62.5kg") }
    }

    @Test
    fun thePlansMenuOpensTheWeeksAdjustmentWithThePlansDays() {
        val sc = Screens(start("13700013104"))
        // The same SportPlanTest.days list is later compared with the ticked rows of the selection
        // screen.
        SportPlanTest.createPlan(sc, SportPlanTest.days)
        sc.at(R.id.navigation_sport_plan_body) { sc.count(sc.list()) > 1 }
        sc.click(sc.list(), 0)
        sc.view<View>(R.id.btn_next).performClick()
        sc.at(R.id.navigation_sport_plan)
        sc.view<View>(R.id.iv_share).performClick()
        // Row 1 of the first RecyclerView inside the latest dialog's window is the entry that
        // adjusts this week's plan.
        sc.click(Screens.all(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)[0], 1) // 调整本周计划
        // Waits for seven rows, one for each day of the week, before any checkbox is read.
        sc.at(R.id.navigation_sport_plan_select) { sc.count(sc.list()) == 7 }
        // Collects the indices 0 to 6 of rows whose checkbox is checked. If the plan used days 0,
        // 2 and 4, the result must be exactly [0, 2, 4].
        val ticked = { (0..6).filter { sc.row(sc.list(), it).findViewById<CheckBox>(R.id.checkbox).isChecked } }
        Screens.await(what = ticked) { ticked() == SportPlanTest.days }
    }
}
