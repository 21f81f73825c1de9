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
import com.calsalio.family.sport.controller.ui.social.Screen.texts
import com.calsalio.family.sport.controller.ui.social.Screen.withText
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the "mine" tab: the fan and follow lists (follow back, unfollow) and the message centre
 * (likes, new fans, comments, system messages), with the data made by other users of the back end.
 */
@RunWith(RobolectricTestRunner::class)
class FollowAndMessageTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @Test
    fun fanFollowsBackThenUnfollowsFromTheFollowList() {
        val me = Phone(s, "13700006101")
        val fan = Phone(s, "13700006102")
        // The fan follows me first, so the fan appears as a row in my fan list.
        fan.call("POST", "/focus/${me.id}")
        val a = AppUnderTest.startLoggedIn(s, "13700006101").get()

        Screen.mine(a).findViewById<View>(R.id.auto_view_6).performClick()
        val fans = at<Fragment>(a, R.id.navigation_fan_list)
        awaitText(fans, "用户6102", "回关")
        withText(fans, "回关").performClick()
        // Following back asks for confirmation in a CommonDialog.
        confirm()
        awaitText(fans, "互相关注")
        assertEquals(true, me.call("GET", "/focus/state/${fan.id}")["data"].asBoolean)

        AppUnderTest.nav(a).popBackStack()
        Screen.mine(a).findViewById<View>(R.id.auto_view_7).performClick()
        val follows = at<Fragment>(a, R.id.navigation_follow_list)
        awaitText(follows, "用户6102", "互相关注")
        withText(follows, "互相关注").performClick()
        confirm()
        // Unfollowing the only followed user leaves the list's empty-state text.
        awaitText(follows, "暂无关注")
        assertEquals(false, me.call("GET", "/focus/state/${fan.id}")["data"].asBoolean)
    }

    @Test
    fun messageCentreShowsLikesFansAndComments() {
        val me = Phone(s, "13700006103")
        val other = Phone(s, "13700006104")
        other.call("POST", "/focus/${me.id}")
        other.call("POST", "/like", mapOf("topicId" to "1001", "topicType" to 1, "toUserId" to me.id))
        other.call("POST", "/comment", mapOf("topicId" to "1001", "topicType" to 1, "toUserId" to me.id, "content" to "一起练"))
        val a = AppUnderTest.startLoggedIn(s, "13700006103").get()

        val mine = Screen.mine(a)
        // The expected badge comes from the back end's unread count rather than a fixed number, so
        // the test does not depend on how many messages exist besides these three.
        val unread = me.call("GET", "/message/getUnReadCount")["data"].asInt.toString()
        AppUnderTest.await(what = { mine.findViewById<TextView>(R.id.tv_msg_num).text }) {
            mine.findViewById<TextView>(R.id.tv_msg_num).text.toString() == unread
        }
        mine.findViewById<View>(R.id.iv_message).performClick()
        val centre = at<Fragment>(a, R.id.navigation_message_list)
        awaitText(centre, "欢迎使用家庭运动")
        val badges = listOf(R.id.tv_like_num, R.id.tv_fans_num, R.id.tv_common_num)
        AppUnderTest.await(what = { texts(centre.requireView()) }) {
            // At least one of the like, fan and comment badges must show 1; isShown also requires
            // every parent of the badge to be visible.
            badges.any { centre.requireView().findViewById<TextView>(it).run { isShown && text.toString() == "1" } }
        }
        for ((entry, dest) in listOf(R.id.cl_like to R.id.navigation_like_list, R.id.cl_fans to R.id.navigation_fan_msg_list,
                R.id.cl_common to R.id.navigation_comment_list)) {
            centre.requireView().findViewById<View>(entry).performClick()
            awaitText(at(a, dest), "用户6104")
            AppUnderTest.nav(a).popBackStack()
            // at waits until the centre is shown again with a view, so centre.requireView() in the
            // next round finds the recreated view.
            at<Fragment>(a, R.id.navigation_message_list)
        }
    }
}
