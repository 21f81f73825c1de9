/*
 * Robolectric tests that log the app in with the class-wide rule, set up follow relations through
 * Phone calls, click through the social screens, and then check both the rows on screen and the
 * server's answer to a Phone request. Because the rule is a ClassRule, its state is shared by both
 * tests, and each test logs in with a different phone number.
 */
package com.calsalio.family.sport.controller.ui.social

import android.view.View
import androidx.fragment.app.Fragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.social.Screen.at
import com.calsalio.family.sport.controller.ui.social.Screen.awaitText
import com.calsalio.family.sport.controller.ui.social.Screen.confirm
import com.calsalio.family.sport.controller.ui.social.Screen.rowOf
import com.calsalio.family.sport.controller.ui.social.Screen.texts
import com.calsalio.family.sport.controller.ui.social.Screen.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the social screens: another user's fan list, deleting a message. */
@RunWith(RobolectricTestRunner::class)
class SocialRulesTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @Test
    fun inAnotherUsersFanListOnlyOthersCanBeFollowed() {
        val me = Phone(s, "13700006141")
        val friend = Phone(s, "13700006142")
        val third = Phone(s, "13700006143")
        // The friend follows me, and both me and third follow the friend. So my fan list holds the
        // friend's row, and the friend's fan list holds the rows of me and third.
        friend.call("POST", "/focus/${me.id}")
        me.call("POST", "/focus/${friend.id}")
        third.call("POST", "/focus/${friend.id}")
        val a = AppUnderTest.startLoggedIn(s, "13700006141").get()

        Screen.mine(a).findViewById<View>(R.id.auto_view_6).performClick()
        val mine = at<Fragment>(a, R.id.navigation_fan_list)
        awaitText(mine, "用户6142")
        rowOf(mine, "用户6142").performClick()
        at<Fragment>(a, R.id.navigation_personal_center).requireView().findViewById<View>(R.id.ll_fan).performClick()
        // Both lists use the same destination id. Waiting until the primary fragment is a
        // different instance from mine keeps the lookup below from returning the first list.
        AppUnderTest.await(what = { texts(Screen.host(a).childFragmentManager.primaryNavigationFragment!!.requireView()) }) {
            Screen.host(a).childFragmentManager.primaryNavigationFragment !== mine
        }
        val theirs = at<Fragment>(a, R.id.navigation_fan_list)
        awaitText(theirs, "用户6141", "用户6143", "关注")
        // My own row in another user's fan list hides its follow key, so only the other user's row
        // can be followed.
        assertEquals(View.GONE, rowOf(theirs, "用户6141").findViewById<View>(R.id.tv_follow).visibility)
        rowOf(theirs, "用户6143").findViewById<View>(R.id.tv_follow).performClick()
        confirm()
        awaitText(theirs, "已关注")
        // The follow must reach the server: my follow state towards third has to read true.
        assertEquals(true, me.call("GET", "/focus/state/${third.id}")["data"].asBoolean)
    }

    @Test
    fun aDeletedSystemMessageLeavesTheList() {
        val me = Phone(s, "13700006144")
        val a = AppUnderTest.startLoggedIn(s, "13700006144").get()
        Screen.mine(a).findViewById<View>(R.id.iv_message).performClick()
        val centre = at<Fragment>(a, R.id.navigation_message_list)
        awaitText(centre, "欢迎使用家庭运动")
        rowOf(centre, "欢迎使用家庭运动").findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        // The row must leave the screen before the server is asked, and the server must no longer
        // list the message either.
        AppUnderTest.await(what = { texts(centre.requireView()) }) { "欢迎使用家庭运动" !in texts(centre.requireView()) }
        assertFalse(me.call("GET", "/message/getPushedSystemMsgList")["data"].toString().contains("欢迎使用家庭运动"))
    }
}
