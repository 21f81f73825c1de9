/*
 * Tests the dance app's detail page, its description tab and the content detail it leads to. Each
 * test logs in its own user with HostFixture.start without binding the host. It fetches the app
 * detail from the back end and navigates there with the app's Directions. It then drives the UI by
 * finding shown views by id or text under the current screen, and polls the back end (through api)
 * or the cloud log until the action has arrived. The tall screen qualifier lays out more of each
 * list at once, and stop unbinds and resets after every test.
 */
package com.calsalio.family.sport.controller.ui.game

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.AppUnderTest.await
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.device.HostFixture.api
import com.calsalio.family.sport.controller.ui.device.HostFixture.clickText
import com.calsalio.family.sport.controller.ui.device.HostFixture.find
import com.calsalio.family.sport.controller.ui.main.NewMainFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The app (video type) detail with its contents and description, and the content detail it opens:
 * like, follow, comment, report and block, checked against the back-end stand-in.
 * The app detail is reached with the app's own Directions (the area screens that link to it
 * belong to a newer app version), with the detail the back end gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class AppAndContentDetailTest {
    companion object {
        /**
         * No stopAfter here, unlike the device tests.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun stop() = HostFixture.stop(s)

    /**
     * The !! fails at once if the nav host shows no screen.
     */
    private fun top(a: MainActivity) = AppUnderTest.screen(a)!!

    /**
     * find only matches views that are shown, so text on a hidden page does not count.
     */
    private fun shows(a: MainActivity, text: String) =
        find(top(a)) { it is TextView && it.text.toString() == text } != null

    /** The dance app (type 1): its contents 燃脂尊巴, 亲子律动舞 (by user 10002) and 街舞入门. */
    private fun openApp(a: MainActivity) {
        // The navigation argument is the detail object the back end returns for app 1, not one
        // built in the test.
        val detail = runBlocking { api.getApplicationDetail(1) }.item!!
        AppUnderTest.nav(a).navigate(NewMainFragmentDirections.actionAppListToAppDetail(detail, from = 6))
        await(what = { AppUnderTest.nav(a).currentDestination }) { shows(a, "燃脂尊巴") }
    }

    private fun openContent(a: MainActivity, name: String) {
        openApp(a)
        // down the list to the content's row
        var row = 0
        // Each failed look scrolls the first shown list one row further, starting from row 1,
        // until the content's name shows; the cast throws if no list is shown.
        await(what = { AppUnderTest.nav(a).currentDestination }) {
            shows(a, name).also { if (!it) (find(top(a)) { v -> v.id == R.id.recycler_view && v.isShown } as RecyclerView).scrollToPosition(++row) }
        }
        // clickText clicks the list row that holds the text, so the row's own click handler opens
        // the content.
        clickText(top(a), name)
        await(what = { AppUnderTest.nav(a).currentDestination }) {
            AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_content_detail && shows(a, name)
        }
    }

    private fun contentView(a: MainActivity, id: Int): View {
        // Waits until the view exists, then looks it up again to return it.
        await(what = { "content detail" }) { find(top(a)) { it.id == id } != null }
        return find(top(a)) { it.id == id }!!
    }

    /**
     * Fetched fresh on each call, so a wait on it sees the back end change.
     */
    private fun content(id: String) = runBlocking { api.getContentDetail(id) }.item!!

    @Test
    fun appDescriptionLikesTheApp() {
        val a = HostFixture.start(s, "13700012001", bind = false).get()
        openApp(a)
        clickText(top(a), "简介")
        await(what = { "description page" }) { find(top(a)) { it.id == R.id.iv_love } != null }
        find(top(a)) { it.id == R.id.iv_love }!!.performClick()
        // The like is checked on the back end, not on the screen.
        await(what = { runBlocking { api.getApplicationDetail(1) }.item }) { runBlocking { api.getApplicationDetail(1) }.item!!.liked == true }
    }

    @Test
    fun profileTabOpensTeachStepsAndVersionHistory() {
        val a = HostFixture.start(s, "13700012005", bind = false).get()
        openApp(a)
        clickText(top(a), "简介")
        await(what = { "tech steps" }) { find(top(a)) { it.id == R.id.iv_tech_step } != null }
        find(top(a)) { it.id == R.id.iv_tech_step }!!.performClick()
        await(what = { AppUnderTest.nav(a).currentDestination }) {
            AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_teach_detail && shows(a, "热身") && shows(a, "看屏幕上的动作同步跳")
        }
        find(top(a)) { it.id == R.id.iv_back }!!.performClick()
        await(what = { AppUnderTest.nav(a).currentDestination }) { find(top(a)) { it.id == R.id.tv_version_info } != null }
        find(top(a)) { it.id == R.id.tv_version_info }!!.performClick()
        await(what = { AppUnderTest.nav(a).currentDestination }) {
            AppUnderTest.nav(a).currentDestination?.id == R.id.navigation_version_detail &&
                shows(a, "版本 1.1.0（2026-06-18）") && shows(a, "首个版本上线")
        }
    }

    @Test
    fun contentLikeAndFollowReachTheBackEnd() {
        val a = HostFixture.start(s, "13700012002", bind = false).get()
        openContent(a, "亲子律动舞")
        contentView(a, R.id.iv_love).performClick()
        await(what = { content("1002") }) { content("1002").liked == true }
        contentView(a, R.id.btn_follow).performClick()
        // The follow state is asked for user 10002, the author of this content according to
        // openApp's notes.
        await(what = { "follow" }) { runBlocking { api.getFollowStateResponse(10002) }.item == true }
    }

    @Test
    fun aCommentWrittenInTheSheetIsListedAlsoOnceTheActivityIsRecreated() {
        val c = HostFixture.start(s, "13700012003", bind = false)
        val a = c.get()
        openContent(a, "燃脂尊巴")
        contentView(a, R.id.btn_go_comment).performClick()
        // The comment sheet is the latest dialog; its edit frame must be clicked before the text
        // field is filled.
        await(what = { "comment sheet" }) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_edit_frame) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_edit_frame).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit).setText("跳得真好")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_publish).performClick()
        // Content 1001 is the one opened in this test; the wait ends once the back end lists the
        // new comment.
        await(what = { "comment" }) { runBlocking { api.getCommentListResponse("1001", 1, 2, "") }.item!!.list.any { it.content == "跳得真好" } }
        // The sheet fragment sits two child levels below the activity's fragments; first throws if
        // none is a CommentDetailListFragment.
        fun sheet(a: MainActivity) = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.first { it is CommentDetailListFragment } as CommentDetailListFragment
        await(what = { "listed" }) { find(sheet(a).requireView()) { it is TextView && it.text.toString() == "跳得真好" } != null }
        // Recreating rebuilds the activity, so the check after it goes through c.get() to reach
        // the new instance and its fragments.
        c.recreate()
        await(what = { "listed again" }) { find(sheet(c.get()).requireView()) { it is TextView && it.text.toString() == "跳得真好" } != null }
    }

    @Test
    fun contentIsReportedAndBlocked() {
        val a = HostFixture.start(s, "13700012004", bind = false).get()
        openContent(a, "燃脂尊巴")
        // The first choice in the more menu, once confirmed, must reach the cloud as a report
        // carrying the content's id.
        HostFixture.click(a, R.id.iv_more)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pic).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        await(what = { "report" }) { s.cloud().log().any { it.contains("report from user") && it.contains("\"reId\":1001") } }

        HostFixture.click(a, R.id.iv_more)
        // The second choice, once confirmed, must set the content's shield status to 1 on the back
        // end.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        await(what = { content("1001") }) { content("1001").shieldStatus == 1 }
    }
}
