package com.calsalio.family.sport.controller.ui.plan

import android.Manifest
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.dialog.CongratulationDialog
import com.calsalio.family.sport.controller.dialog.MedalShowDialog
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.event.VideoReadyEvent
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragmentDirections
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.views.GraphView
import com.calsalio.stubs.StandIns
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Sport records from the Mine tab: a sport played on the host stand-in and uploaded to the back
 * end, then the week list per family member, the sport calendar and the consumption tables; a
 * dance on the host through the app's MQTT link ending on the record's detail.
 */
@RunWith(RobolectricTestRunner::class)
class SportRecordTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule(restart = true, stopAfter = true)
        private val s get() = standIns.s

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
        sc.nav.popBackStack(R.id.navigation_main, false) // from a page the host's notices may have opened
        sc.at(R.id.navigation_main)

        sc.activity.findViewById<View>(R.id.tab_mine).performClick()
        Screens.await { sc.activity.findViewById<View>(R.id.tv_sport_plan)?.isShown == true }
        sc.activity.findViewById<View>(R.id.tab_mine).rootView.findViewById<View>(R.id.auto_view_18).performClick()
        fun records() = (sc.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<*, *>)
            .data.map { (it as SportRecordItemData).id }
        sc.at(R.id.navigation_sport_record) { recordId in records() }

        // the member row: all, the main member, 小明
        val members = sc.view<androidx.recyclerview.widget.RecyclerView>(R.id.rc_member)
        Screens.await { sc.count(members) == 3 }
        assertEquals(View.VISIBLE, sc.view<View>(R.id.group_member).visibility)
        sc.click(members, 2)
        Screens.await(what = { records() }) { records().isEmpty() }
        assertEquals("小明", sc.view<TextView>(R.id.tv_member_name).text.toString())
        sc.click(members, 1)
        Screens.await(what = { records() }) { recordId in records() }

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
        // the energy table's rows carry no icon
        val energy = consume.list(1)
        assertEquals(List(consume.count(energy)) { View.GONE }, List(consume.count(energy)) { consume.row(energy, it).findViewById<View>(R.id.iv_gender).visibility })
    }

    @Test
    fun recentPracticesViewModelComesFromTheScreensFactoryAndLoadsTheTrainingRecord() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110202").get())
        // as the recent-practice screens get it (by viewModels()): from a Hilt screen's default factory
        val vm = ViewModelProvider(sc.shown)[RecentPracticeViewModel::class.java]
        vm.getTrainingPlanRecord("2024-05-01", "2024-05-07")
        Screens.await(what = { vm.recordList.value }) { vm.recordList.value?.map { it.trainDate } == (1..7).map { "2024-05-0$it" } }
    }

    @Test
    fun detailAfterADanceShowsScoresKcalHeartRateZonesMedalAndShareImage() {
        val c = HostFixture.start(s, "13700110201") // the user of the test above: the host may be bound to it already
        try {
            val sc = Screens(c.get())
            val token = TokenManager.getInstance().authModel.accessToken // the host uploads the record as this user
            runBlocking { HostFixture.api.setConfig(Screens.bindHost(s), """{"SetLoginInfo":{"accessToken":"$token"},"Ack":"t1"}""") }
            var ready = false // the app has the host's videoReady (it restarts the countdown the quit reads)
            val readySub = RxBus.observeOnPostingThread(VideoReadyEvent::class).subscribe { ready = true }
            sc.nav.navigate(VideoDetailFragmentDirections.actionDetailToDanceControl("1001", "1001"))
            HostFixture.pump { ready && runCatching { sc.view<TextView>(R.id.tv_video_name).text.toString() == "燃脂尊巴" }.getOrDefault(false) }
            readySub.dispose()
            HostFixture.later(3000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)) // danced a while
            sc.view<View>(R.id.tv_exit_sport).performClick()
            HostFixture.awaitDialog("确定要退出当前运动吗？")
            HostFixture.dialogClick("确定要退出当前运动吗？")
            sc.at(R.id.navigation_sport_record_detail, 20000)
            val record = runBlocking { HostFixture.api.getSportRecordDetail(s.host().lastRecordId()!!) }.sportRecordItemData!!
            fun <T : Dialog> shown(type: Class<T>) = ShadowDialog.getShownDialogs().lastOrNull { type.isInstance(it) && it.isShowing }

            // the congratulations, then the medal the first record earned
            HostFixture.pump { shown(CongratulationDialog::class.java) != null }
            shown(CongratulationDialog::class.java)!!.findViewById<View>(R.id.tv_finish).performClick()
            HostFixture.pump { shown(MedalShowDialog::class.java) != null }
            assertEquals("初次运动", shown(MedalShowDialog::class.java)!!.findViewById<TextView>(R.id.tv_medal_name).text.toString())
            shown(MedalShowDialog::class.java)!!.findViewById<View>(R.id.tv_close).performClick()

            // the counted-up score, kcal, the heart-rate graph and the time in each zone
            HostFixture.later(2500)
            assertEquals("本次AI得分 ${record.score} 分", sc.view<TextView>(R.id.tv_score).text.toString())
            assertEquals((record.calorie.toDouble() / 1000).toString(), sc.view<TextView>(R.id.tv_kcal).text.toString())
            assertEquals((record.duration.toInt() * 2).toString(), sc.view<TextView>(R.id.tv_steps).text.toString()) // the sub-data the host sent
            assertEquals(150.0 * record.duration.toInt() / 900, record.calorie.toDouble() / 1000, 0.001) // its share of the video's 150 千卡 in 900 s
            val graph = GraphView::class.java.getDeclaredField("dataList").apply { isAccessible = true }
            assertEquals(record.heartRates.map { it.hr.toFloat() }, graph.get(sc.view<GraphView>(R.id.graph_view)))
            val zones = listOf(R.id.tv_level_1, R.id.tv_level_2, R.id.tv_level_3, R.id.tv_level_4, R.id.tv_level_5).sumOf {
                val (m, sec) = Regex("(?:(\\d+)分)?(\\d+)秒").matchEntire(sc.view<TextView>(it).text)!!.destructured
                m.ifEmpty { "0" }.toInt() * 60 + sec.toInt()
            }
            assertEquals(record.heartRates.last().time, zones)

            // the share image, once storage may be written
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            sc.view<View>(R.id.title).findViewById<View>(R.id.iv_share).performClick()
            HostFixture.pump { shown(ShareDialog::class.java) != null }
            val image = (shown(ShareDialog::class.java)!!.findViewById<ImageView>(R.id.iv_share).drawable as BitmapDrawable).bitmap
            assertTrue(image.width > 0 && image.height > image.width)
            shown(ShareDialog::class.java)!!.dismiss()

            // the questionnaire: its tips, the closing sentence coloured, then the survey page
            sc.view<View>(R.id.cl_big_questionnaire).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_view).performClick()
            sc.at(R.id.navigation_questionnaire)
            val tips = sc.view<TextView>(R.id.tv1).text as Spanned
            assertEquals(37, tips.getSpans(0, tips.length, ForegroundColorSpan::class.java).single().let { tips.getSpanEnd(it) - tips.getSpanStart(it) })
            sc.view<View>(R.id.btn_next).performClick()
            sc.at(R.id.navigation_webview)
        } finally {
            HostFixture.stop(s, c)
        }
    }
}
