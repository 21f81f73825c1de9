/*
 * Opens the mine tab for a fresh account and follows three of its links: saving the official
 * account's QR image, visiting a followed user's page to block and report them, and the statistics
 * web page. Each test opens the tab with MineSupport.openMine on the shared environment and moves
 * on with awaitAt and await. MineSupport.closeAll runs after each test. The other user's data is
 * created through Phone calls to the back end before the tab opens, and results are checked both
 * in the views and on the back end.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.social.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Screens the mine tab links to: the official account's QR, another user's page, the statistics page. */
@RunWith(RobolectricTestRunner::class)
class MineLinksTest {
    companion object {
        /**
         * Class rule: one environment wraps all tests here, and `s` reads it through the rule.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = MineSupport.closeAll()

    @Test
    fun officialAccountQrIsSavedToThePicturesOnALongPress() {
        val a = MineSupport.openMine(s, "13700009301")
        a.findViewById<View>(R.id.iv_official_WeChat).performClick()
        MineSupport.awaitAt(a, R.id.navigation_official_wechat)
        // Storage permissions are granted before the long press, because saving writes an image
        // file.
        shadowOf(a.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pictures = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // A folder that cannot be listed counts as zero files, so with none before, exactly 1 .png
        // is expected after.
        val before = pictures.listFiles()?.size ?: 0
        a.findViewById<View>(R.id.iv_logo).performLongClick()
        // showedToast matches any toast shown with this text, not only the latest one.
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast("保存成功") }
        assertEquals(before + 1, pictures.listFiles()!!.count { it.name.endsWith(".png") })
    }

    @Test
    fun anotherUsersPageShowsTheirPostsAndTheyCanBeBlockedAndReported() {
        val me = Phone(s, "13700009302")
        val other = Phone(s, "13700009303")
        // Before the tab opens, the other user gets a name and one uploaded sport record, and this
        // user follows them, so the first load shows all of it.
        other.call("PUT", "/user", mapOf("nickname" to "邻居小李"))
        other.call("POST", "/v4/host/fs/sportRecord/upload", mapOf("videoId" to "2002", "duration" to 300, "score" to 80))
        me.call("POST", "/focus/${other.id}")
        val a = MineSupport.openMine(s, "13700009302")
        // auto_view_7 opens the follow list.
        a.findViewById<View>(R.id.auto_view_7).performClick()
        MineSupport.awaitAt(a, R.id.navigation_follow_list)
        // A lambda, so each await poll searches the shown fragment's views for the name again.
        val row = { MineSupport.views(MineSupport.shown(a).requireView()).firstOrNull { it is TextView && it.text == "邻居小李" } }
        AppUnderTest.await(what = { "follow list" }) { row() != null }
        var item: View = row()!!
        // Climbs from the name up to the view directly inside the RecyclerView, which is the row
        // that takes the click.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        MineSupport.awaitAt(a, R.id.navigation_personal_center)

        // their name and their one post (the video they did)
        val posts = MineSupport.shown(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the name, exactly one post and that post's title together, since they load
        // separately.
        AppUnderTest.await(what = { MineSupport.shown(a).requireView().findViewById<TextView>(R.id.tv_username).text }) {
            MineSupport.shown(a).requireView().findViewById<TextView>(R.id.tv_username).text == "邻居小李" && posts.adapter!!.itemCount == 1 &&
                MineSupport.views(posts).any { it is TextView && it.text == "睡前放松瑜伽" }
        }

        // block, confirmed
        MineSupport.shown(a).requireView().findViewById<View>(R.id.iv_more).performClick()
        // In the more dialog tv_camera is the block entry, and tv_finish confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast(a.getString(R.string.block_suc)) }
        // The back end's profile of the other user then reports shieldStatus 1 to this user.
        assertEquals(1, me.call("GET", "/user/profile/${other.id}")["data"].asJsonObject["shieldStatus"].asInt)

        // report, confirmed
        MineSupport.shown(a).requireView().findViewById<View>(R.id.iv_more).performClick()
        // tv_pic is the report entry in the same dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pic).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast(a.getString(R.string.report_suc)) }
        // The cloud log must hold a report line from this user's id that names the other user's
        // id.
        assertTrue(s.cloud().log().any { it.startsWith("report from user ${me.id}:") && it.contains(other.id.toString()) })
    }

    @Test
    fun sportStatisticsOpenAsAWebPage() {
        val a = MineSupport.openMine(s, "13700009304")
        a.findViewById<View>(R.id.con_sport_statistics).performClick()
        MineSupport.awaitAt(a, R.id.navigation_webview)
        // The screen's title and the page's hash route both identify the statistics page.
        assertEquals("运动统计", MineSupport.shown(a).requireView().findViewById<TextView>(R.id.tv_title).text)
        assertTrue(MineSupport.webPage(a).endsWith("#/sports-statistics"))
    }
}
