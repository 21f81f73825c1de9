package com.calsalio.family.sport.controller.ui.social

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.social.Screen.at
import com.calsalio.family.sport.controller.ui.social.Screen.awaitText
import com.calsalio.family.sport.controller.ui.social.Screen.confirm
import com.calsalio.family.sport.controller.ui.social.Screen.rowOf
import com.calsalio.family.sport.controller.ui.social.Screen.texts
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragmentDirections
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Achievements from the "mine" tab (medals: list, detail, wearing, the user's own; growth level)
 * and from a video (its ranking and the user's score record), and the user's events.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementAndEventTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @Test
    fun medalEarnedByFansIsWornAndListedAsTheUsersOwn() {
        val me = Phone(s, "13700006111")
        // Three other users follow me, which the test expects to earn the medal checked below;
        // each call fails the test unless the back end answers code 0.
        for (p in listOf("13700006112", "13700006113", "13700006114")) Phone(s, p).call("POST", "/focus/${me.id}")
        val a = AppUnderTest.startLoggedIn(s, "13700006111").get()

        Screen.mine(a).findViewById<View>(R.id.auto_view_2).performClick()
        val list = at<Fragment>(a, R.id.navigation_medal_list)
        awaitText(list, "人气之星")
        rowOf(list, "人气之星").performClick()
        val detail = at<Fragment>(a, R.id.navigation_medal_detail)
        awaitText(detail, "人气之星", "佩戴勋章")
        detail.requireView().findViewById<View>(R.id.ll_wear).performClick()
        // Wearing goes through a CommonDialog, and confirm presses its finish button.
        confirm()
        awaitText(detail, "取消佩戴")
        // Besides the button text, the back end must now report a non-empty worn medal URL for the
        // same user.
        assertTrue(me.call("GET", "/medal/getMedalShow")["data"].asJsonObject["wornMedalUrl"].asString.isNotEmpty())

        // Back on the medal list, whose top area opens the list of the user's own medals.
        AppUnderTest.nav(a).popBackStack()
        at<Fragment>(a, R.id.navigation_medal_list).requireView().findViewById<View>(R.id.con_top).performClick()
        val own = at<Fragment>(a, R.id.navigation_medal_user_list)
        AppUnderTest.await(what = { texts(own.requireView()) }) {
            // Exactly one medal is owned: the one earned from the three followers above.
            own.requireView().findViewById<TextView>(R.id.tv_own_count).text.toString() == "1"
        }
    }

    @Test
    fun growthLevelShowsLevelsAndTasks() {
        // utilcode's own provider gives it the application on a device; here before its first use
        runCatching { com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication()) }
        val a = AppUnderTest.startLoggedIn(s, "13700006115").get()
        Screen.mine(a).findViewById<View>(R.id.cl_level).performClick()
        val growth = at<Fragment>(a, R.id.navigation_growth_level)
        // A fresh user is expected at Lv.1 with 150 growth points still to go; both texts must
        // match exactly.
        awaitText(growth, "当前等级 Lv.1", "还差 150 成长值升级到 Lv.2")
        // Only the start of the task text is matched, so the rest of that row can change without
        // breaking the check.
        AppUnderTest.await(what = { texts(growth.requireView()) }) { texts(growth.requireView()).any { it.startsWith("完成一次运动") } }
    }

    @Test
    fun rankingAndScoreRecordOfAVideo() {
        val me = Phone(s, "13700006116")
        val rival = Phone(s, "13700006117")
        for ((who, score) in listOf(me to 55, me to 70, rival to 90)) {
            // The path starts with /v4, so call sends it as given instead of under /v4/app/fs; me
            // uploads 55 and 70 and the rival uploads 90, all for video 2002.
            who.call("POST", "/v4/host/fs/sportRecord/upload", mapOf("videoId" to "2002", "duration" to 300, "score" to score))
        }
        val a = AppUnderTest.startLoggedIn(s, "13700006116").get()

        AppUnderTest.nav(a).navigate(VideoDetailFragmentDirections.actionDetailToRank("2002", "2", "睡前放松瑜伽", 1))
        val rank = at<Fragment>(a, R.id.navigation_rank)
        AppUnderTest.await(what = { texts(rank.requireView()) }) {
            // The rival's 90 beats my best of 70, so the rival takes the top place.
            rank.requireView().findViewById<TextView>(R.id.tv_top1_name).text.toString() == "用户6117"
        }
        // My own row shows my best score, 70, not the earlier 55.
        awaitText(rank, "用户6116", "70")

        // Pops back to where the first navigation started, so the second action starts from the
        // same place.
        AppUnderTest.nav(a).popBackStack()
        AppUnderTest.nav(a).navigate(VideoDetailFragmentDirections.actionDetailToMarkRecord("2002", "2", "70", "睡前放松瑜伽", 1))
        // The score record lists both of my uploads.
        awaitText(at(a, R.id.navigation_mark_record), "70", "55")
    }

    @Test
    fun myEventsByStatus() {
        val a = AppUnderTest.startLoggedIn(s, "13700006118").get()
        Screen.mine(a).findViewById<View>(R.id.tv_my_events).performClick()
        val events = at<Fragment>(a, R.id.navigation_my_events)
        awaitText(events, "春季家庭运动会", "冬季燃脂挑战")
        // Index 1 is the second tab; the !! fails the test if the layout has fewer than two tabs.
        events.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppUnderTest.await(what = { texts(events.requireView()) }) {
            val shown = texts(events.requireView())
            "冬季燃脂挑战" in shown && "春季家庭运动会" !in shown
        }
        assertEquals(4, events.requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }
}
