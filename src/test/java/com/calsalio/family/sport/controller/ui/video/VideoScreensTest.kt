/*
 * Robolectric tests that start the app through HostFixture, go from the home screen into the dance
 * category, open a video's detail and its comments tab, and check actions both on screen and by
 * asking the server through HostFixture.api. Comments are seeded by logging in as a second user
 * before the app starts as ME, so those comments belong to someone else. Dialog choices are picked
 * by view id with dialogClick, and in the long-click menu the same id reports another user's
 * comment but deletes one's own. Two tests recreate the activity to see what survives it. The gate
 * test powers the host off and turns it back on in a finally block.
 */
package com.calsalio.family.sport.controller.ui.video

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.AppUnderTest.await
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.device.HostFixture.dialogClick
import com.calsalio.family.sport.controller.ui.device.HostFixture.later
import com.calsalio.family.sport.controller.ui.video.videocomment.CommentBottomDialog
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoView

/**
 * The videos: a category's grid, a video's detail (muted preview, block, report, intro with like
 * and follow, the start gates) and its comments (add, like, reply in the bottom sheet, copy,
 * delete, report), against the back-end stand-in and the host.
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {
    /**
     * ME is the account the app logs in as in every test here. The ClassRule keeps one shared set
     * of services across the whole class.
     */
    companion object {
        private const val ME = "13700011201"
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true, resetHost = true)
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = HostFixture.stop(s)

    /**
     * A getter, so every use reads HostFixture.api at the moment of the call.
     */
    private val api get() = HostFixture.api

    /** From the home screen: the dance category's grid, then the video's detail. */
    private fun openDetail(a: MainActivity, name: String): Fragment {
        // clickText is retried inside await until it reports true, so the click lands once the
        // category text is on screen.
        await(what = { "category" }) { HostFixture.clickText(a.window.decorView, "舞蹈") }
        await(what = { AppUnderTest.nav(a).currentDestination?.label }) {
            // The video name is clicked only after the list destination is current, and the click
            // is retried until it succeeds.
            AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_video_list && HostFixture.clickText(a.window.decorView, name)
        }
        await(what = { AppUnderTest.nav(a).currentDestination?.label }) {
            // The wait lasts until the detail shows this name and the start key has a listener, so
            // a caller can click start at once.
            AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_video_detail &&
                a.findViewById<TextView>(R.id.tv_video_name)?.text.toString() == name &&
                a.findViewById<View>(R.id.tv_start_sport).hasOnClickListeners()
        }
        return HostFixture.screen(a)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun theGridOfAllVideosOpensFromTheNavGraph() {
        val a = HostFixture.start(s, ME, bind = false).get()
        AppUnderTest.nav(a).navigate(R.id.navigation_video)
        await(what = { AppUnderTest.nav(a).currentDestination?.label }) {
            // This passes as soon as any TextView on the current screen shows the given video
            // name.
            AppUnderTest.screen(a)?.let { v -> HostFixture.find(v) { it is TextView && it.text.toString() == "燃脂尊巴" } } != null
        }
    }

    @Test
    fun theVideoDetailComesBackWhenTheActivityIsRecreated() {
        val c = HostFixture.start(s, ME, bind = false)
        openDetail(c.get(), "亲子律动舞")
        // Recreating the activity must bring the same detail back. It is checked through the name
        // view of the new activity instance.
        c.recreate()
        await(what = { AppUnderTest.nav(c.get()).currentDestination?.label }) {
            c.get().findViewById<TextView>(R.id.tv_video_name)?.text.toString() == "亲子律动舞"
        }
    }

    @Test
    fun gridDetailPreviewIntroBlockReportAndStart() {
        val c = HostFixture.start(s, ME)
        val a = c.get()
        val detail = openDetail(a, "亲子律动舞")
        // the preview plays muted; the volume key turns the sound on
        val volume = a.findViewById<View>(R.id.iv_volume)
        // The preview starts muted with the volume key unselected. One click selects the key and
        // unmutes the player.
        assertTrue(a.findViewById<VideoView>(R.id.player).isMute)
        assertFalse(volume.isSelected)
        volume.performClick()
        assertTrue(volume.isSelected && !a.findViewById<VideoView>(R.id.player).isMute)

        // intro: like the video, follow its author; no score of mine yet
        // (the mark section shows until the back end's answer of my scores hides it)
        await(what = { a.findViewById<View>(R.id.layout_mark).visibility }) { a.findViewById<View>(R.id.layout_mark).visibility == View.GONE }
        // The video starts with no likes, so one click must show a count of 1, and the server's
        // detail must then report it as liked.
        a.findViewById<View>(R.id.iv_like).performClick()
        await(what = { a.findViewById<TextView>(R.id.tv_like).text }) { a.findViewById<TextView>(R.id.tv_like).text.toString() == "1" }
        assertTrue(runBlocking { api.getVideoDetail("1002") }.videoItemData!!.liked)
        // The key is searched for under stv_name on each call, and the wait repeats until it
        // exists. The same view then changes its text once the follow succeeds.
        fun followKey() = HostFixture.find(a.findViewById(R.id.stv_name)) { it is TextView && it.text.toString() == "关注" }
        await(what = { "follow key" }) { followKey() != null }
        val follow = followKey()!!
        follow.performClick()
        await(what = { (follow as TextView).text }) { (follow as TextView).text.toString() == "已关注" }
        // The server must report the author, id 10002, as followed.
        assertTrue(runBlocking { api.getFollowStateResponse(10002) }.item!!)

        // block, unblock, report
        a.findViewById<View>(R.id.iv_more).performClick()
        // The first option in the more dialog plus the confirm key toggles the block. The first
        // run sets shieldStatus to 1, and the identical run below sets it back to 0.
        dialogClick(R.id.tv_camera)
        dialogClick(R.id.tv_finish)
        await(what = { toast() }) { toast() == a.getString(R.string.block_suc) }
        assertEquals(1, runBlocking { api.getVideoDetail("1002") }.videoItemData!!.shieldStatus)
        a.findViewById<View>(R.id.iv_more).performClick()
        dialogClick(R.id.tv_camera)
        dialogClick(R.id.tv_finish)
        await(what = { toast() }) { toast() == a.getString(R.string.cancel_block_suc) }
        assertEquals(0, runBlocking { api.getVideoDetail("1002") }.videoItemData!!.shieldStatus)
        a.findViewById<View>(R.id.iv_more).performClick()
        dialogClick(R.id.tv_pic)
        dialogClick(R.id.tv_finish)
        await(what = { toast() }) { toast() == a.getString(R.string.report_suc) }
        // The report must reach the cloud's log carrying the video's id as reId.
        assertTrue(s.cloud().log().any { it.contains("report from user") && it.contains("\"reId\":1002") })

        // start: bound, online, host home, its dance app current: on to the control screen
        a.findViewById<View>(R.id.tv_start_sport).performClick()
        // Start must open the dance-control destination. The host log must show both a state query
        // and an app-info exchange, and the detail must stop being resumed.
        await(what = { AppUnderTest.nav(a).currentDestination?.label }) { AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_dance_control }
        assertTrue(s.host().log().any { it.contains("\"QueryHostState\"") } && s.host().log().any { it.contains("appInfo") })
        assertFalse(detail.isResumed)
    }

    @Test
    fun commentsAddLikeReplyCopyDeleteAndReport() {
        // another user's comment on the video, with three replies
        val other = "13700011202"
        HostFixture.login(s, other)
        runBlocking {
            // A topicType 1 comment goes on the video 1002. Each topicType 2 comment uses the new
            // comment's id as its topic, which makes the three texts its replies.
            val id = api.addComment(JSONObject(mapOf("topicId" to 1002, "topicType" to 1, "content" to "一起跳", "toUserId" to 0)).toString()).item!!.id
            for (t in listOf("好", "棒", "赞")) api.addComment(JSONObject(mapOf("topicId" to id, "topicType" to 2, "content" to t, "toUserId" to 0)).toString())
        }
        // The login as the other user happens first, so the seeded comments do not belong to ME.
        val c = HostFixture.start(s, ME, bind = false)
        val a = c.get()
        val detail = openDetail(a, "亲子律动舞")
        // Tab index 1 holds the comment page. The wait lasts until its VideoCommentFragment child
        // is resumed, before its view is read.
        a.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        await(what = { "comments" }) { detail.childFragmentManager.fragments.any { it is VideoCommentFragment && it.isResumed } }
        val page = detail.childFragmentManager.fragments.first { it is VideoCommentFragment }.requireView()
        val rv = page.findViewById<RecyclerView>(R.id.recycler_view)
        fun rows() = (rv.adapter as com.calsalio.family.sport.controller.adapters.VideoCommentAdapter).data
        fun row(content: String): View {
            val pos = rows().indexOfFirst { it.content == content }
            rv.scrollToPosition(pos)
            // Measuring and laying the list out at a fixed 1080 by 2400 creates the row's view
            // holder. Without it, findViewHolderForAdapterPosition returns null and the !! throws.
            // A missing content gives position -1 and fails the same way.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 2400)
            return rv.findViewHolderForAdapterPosition(pos)!!.itemView
        }
        // This reads the video's comments straight from the server, apart from what the adapter
        // holds.
        fun remote(): List<CommentData> = runBlocking { api.getCommentListResponse("1002", 1, 2, "") }.item!!.list
        HostFixture.pause(1100)
        await(what = { rows().map { it.content } }) { rows().any { it.content == "一起跳" } }

        // add a comment
        page.findViewById<EditText>(R.id.edit).setText("跟着练")
        page.findViewById<View>(R.id.tv_send).performClick()
        // A sent comment must appear as the first row, and the server must have stored it.
        await(what = { rows().map { it.content } }) { rows().firstOrNull()?.content == "跟着练" }
        assertTrue(remote().any { it.content == "跟着练" })

        // like the other's comment
        row("一起跳").findViewById<View>(R.id.iv_like).performClick()
        // The like is confirmed on the server's flag for that comment rather than on the icon.
        await(what = { remote().map { it.liked } }) { remote().first { it.content == "一起跳" }.liked }

        // all its replies in the bottom sheet, and a reply from there
        row("一起跳").findViewById<View>(R.id.tv_all_comments).performClick()
        later(500)
        // The sheet is a child fragment of the detail, not of the comment page.
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<CommentBottomDialog>().first()
        val sv = sheet.requireView()
        // The three seeded replies come first. Sending one more must raise the count to 4 in the
        // sheet and in the server's replyCount.
        await(what = { sv.findViewById<RecyclerView>(R.id.rv_replies).adapter?.itemCount }) { sv.findViewById<RecyclerView>(R.id.rv_replies).adapter?.itemCount == 3 }
        sv.findViewById<EditText>(R.id.et_reply).setText("我也来")
        sv.findViewById<View>(R.id.tv_send).performClick()
        await(what = { sv.findViewById<TextView>(R.id.tv_reply_title).text }) { sv.findViewById<RecyclerView>(R.id.rv_replies).adapter?.itemCount == 4 }
        assertEquals(4, remote().first { it.content == "一起跳" }.replyCount)
        // The sheet is dismissed before the long clicks on the list below.
        sheet.dismiss()
        later(500)

        // copy and report the other's comment
        row("一起跳").findViewById<View>(R.id.tv_content).performLongClick()
        dialogClick(R.id.tv_camera)
        // The first option of the long-click menu on another user's comment puts its content on
        // the clipboard.
        assertEquals("一起跳", (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        row("一起跳").findViewById<View>(R.id.tv_content).performLongClick()
        dialogClick(R.id.tv_pic)
        await(what = { toast() }) { toast() == a.getString(R.string.report_suc) }
        // A comment report is logged with reportType 2, while the video report above carried reId.
        assertTrue(s.cloud().log().any { it.contains("report from user") && it.contains("\"reportType\":2") })

        // delete my own
        row("跟着练").findViewById<View>(R.id.tv_content).performLongClick()
        // On my own comment, the tv_pic option followed by the confirm key deletes it, both from
        // the rows and on the server.
        dialogClick(R.id.tv_pic)
        dialogClick(R.id.tv_finish)
        await(what = { rows().map { it.content } }) { rows().none { it.content == "跟着练" } }
        assertTrue(remote().none { it.content == "跟着练" })
        assertTrue(ShadowDialog.getLatestDialog() != null)
    }

    @Test
    fun theReplySheetClosesWhenTheActivityIsRecreated() {
        // another user's comment with a reply, so its row offers the sheet
        HostFixture.login(s, "13700011202")
        runBlocking {
            val id = api.addComment(JSONObject(mapOf("topicId" to 1002, "topicType" to 1, "content" to "转个圈", "toUserId" to 0)).toString()).item!!.id
            api.addComment(JSONObject(mapOf("topicId" to id, "topicType" to 2, "content" to "好", "toUserId" to 0)).toString())
        }
        val c = HostFixture.start(s, ME, bind = false)
        val detail = openDetail(c.get(), "亲子律动舞")
        c.get().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        await(what = { "comments" }) { detail.childFragmentManager.fragments.any { it is VideoCommentFragment && it.isResumed } }
        val rv = detail.childFragmentManager.fragments.first { it is VideoCommentFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun rows() = (rv.adapter as com.calsalio.family.sport.controller.adapters.VideoCommentAdapter).data
        HostFixture.pause(1100)
        await(what = { rows().map { it.content } }) { rows().any { it.content == "转个圈" } }
        val pos = rows().indexOfFirst { it.content == "转个圈" }
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2400)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.tv_all_comments).performClick()
        later(500)
        // The sheet must be open before recreation, so its absence afterwards means something.
        assertTrue(detail.childFragmentManager.fragments.any { it is CommentBottomDialog })

        // remade as after a rotation: the detail comes back, the sheet (its page's view model not handed over) closes
        c.recreate()
        later(500)
        // This is null-safe, since the recreated activity may not yet show a screen or a resumed
        // comment page.
        fun page() = HostFixture.screen<Fragment?>(c.get())?.childFragmentManager?.fragments?.firstOrNull { it is VideoCommentFragment && it.isResumed }
        // The wait lasts until the recreated comment page has reloaded the seeded comment.
        await(what = { HostFixture.screen<Fragment?>(c.get())?.childFragmentManager?.fragments }) {
            (page() as VideoCommentFragment?)?.videoCommentAdapter?.data?.any { it.content == "转个圈" } == true
        }
        assertTrue(HostFixture.screen<Fragment>(c.get()).childFragmentManager.fragments.none { it is CommentBottomDialog })
    }

    @Test
    fun startGatesUnboundThenOffline() {
        HostFixture.login(s, ME)
        // Every device bound to ME is unbound, so start hits the first gate, the bind tips.
        runBlocking { api.getBind().getBindData?.list?.forEach { api.unbind(it.deviceId) } }
        val c = HostFixture.start(s, ME, bind = false)
        val a = c.get()
        openDetail(a, "燃脂尊巴")
        // no bound host: the bind tips
        a.findViewById<View>(R.id.tv_start_sport).performClick()
        await(what = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text }) {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text.toString().contains("尚未绑定")
        }
        // The tips dialog is closed before the next click.
        ShadowDialog.getLatestDialog().dismiss()
        // bound but the host offline: told so, nothing sent to the host
        check(runBlocking { api.bind(s.host().mac()) }.isSuccess)
        s.host().powerOff()
        try {
            // The wait lasts until the cloud itself sees the host offline, otherwise start could
            // still pass the online check.
            await(what = { "offline" }) { !s.cloud().isHostOnline(s.host().mac()) }
            val sent = s.host().log().size
            HostFixture.pause(1100)
            a.findViewById<View>(R.id.tv_start_sport).performClick()
            await(what = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text }) {
                ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text.toString() == "设备不在线，请检测主机网络"
            }
            // The host log must not grow: nothing was sent to an offline host.
            assertEquals(sent, s.host().log().size)
        } finally {
            // The host is powered back on even if the checks fail, because the class-wide rule
            // keeps it for later tests.
            s.host().powerOn()
        }
    }
}
