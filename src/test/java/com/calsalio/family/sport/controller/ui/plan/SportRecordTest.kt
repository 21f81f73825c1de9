package com.calsalio.family.sport.controller.ui.plan

import android.view.View
import android.widget.TextView
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.stubs.StandIns
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sport records from the Mine tab: a sport played on the host stand-in and uploaded to the back
 * end, then the week list per family member, the sport calendar and the consumption tables.
 * (The record's detail is not tested: under Robolectric its share-image layout fails on
 * activity.display, the activity's context having no display.)
 */
@RunWith(RobolectricTestRunner::class)
class SportRecordTest {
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

        /** The logged-in user plays a sport on the host, which uploads its record; returns its id. */
        fun playOnHost(s: StandIns, videoId: String): String {
            val api = Screens.api(s)
            val before = s.host().lastRecordId()
            val deviceId = Screens.bindHost(s)
            val token = TokenManager.getInstance().authModel.accessToken
            runBlocking {
                api.setConfig(deviceId, """{"SetLoginInfo":{"accessToken":"$token"},"Ack":"p1"}""")
                api.setConfig(deviceId, """{"StartSport":{"videoId":"$videoId","type":"1"},"Ack":"p2"}""")
            }
            Screens.await(what = { s.host().state() }) { s.host().state() == "sporting" || s.host().state() == "loading" }
            runBlocking { api.setConfig(deviceId, """{"Quit":true,"Ack":"p3"}""") }
            Screens.await(what = { s.host().log() }) { s.host().lastRecordId() != null && s.host().lastRecordId() != before }
            return s.host().lastRecordId()!!
        }
    }

    @Test
    fun weekListPerMemberCalendarAndConsumption() {
        var c = AppUnderTest.startLoggedIn(s, "13700110201")
        val sc = Screens(c.get())
        val recordId = playOnHost(s, "1001")
        runBlocking { Screens.api(s).addFamilyMember("小明", "", 1, "2016-05-01", "儿子", 0) }

        sc.activity.findViewById<View>(R.id.tab_mine).performClick()
        Screens.await { sc.activity.findViewById<View>(R.id.tv_sport_plan)?.isShown == true }
        sc.activity.findViewById<View>(R.id.tab_mine).rootView.findViewById<View>(R.id.auto_view_18).performClick()
        fun records() = (sc.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<*, *>)
            .data.map { (it as SportRecordItemData).id }
        sc.at(R.id.navigation_sport_record) { records() == listOf(recordId) }

        // the member row: all, the main member, 小明
        val members = sc.view<androidx.recyclerview.widget.RecyclerView>(R.id.rc_member)
        Screens.await { sc.count(members) == 3 }
        assertEquals(View.VISIBLE, sc.view<View>(R.id.group_member).visibility)
        sc.click(members, 2)
        Screens.await(what = { records() }) { records().isEmpty() }
        assertEquals("小明", sc.view<TextView>(R.id.tv_member_name).text.toString())
        sc.click(members, 1)
        Screens.await(what = { records() }) { records() == listOf(recordId) }

        // the sport calendar counts this month's sport days; the consumption tables. (Each from a
        // fresh start: MineFragment re-adds its device row to a new view on the way back and fails.)
        fun mineAgain(): Screens {
            c.pause().stop().destroy()
            c = AppUnderTest.start(loggedOut = false)
            val again = Screens(c.get())
            again.at(R.id.navigation_main)
            again.activity.findViewById<View>(R.id.tab_mine).performClick()
            Screens.await { again.activity.findViewById<View>(R.id.tv_user_kcal) != null }
            return again
        }
        val cal = mineAgain()
        cal.activity.findViewById<View>(R.id.cardview_sport).performClick()
        cal.at(R.id.navigation_sport_calendar) { cal.view<TextView>(R.id.tv_day_count).text.toString() == "1" }
        val consume = mineAgain()
        consume.activity.findViewById<View>(R.id.tv_user_kcal).performClick()
        consume.at(R.id.navigation_sport_consume)
        assertEquals(consume.activity.resources.getStringArray(R.array.body_consumption_chart).size, consume.count(consume.list(0)))
        assertEquals(consume.activity.resources.getStringArray(R.array.energy_meter).size, consume.count(consume.list(1)))
    }
}
