/*
 * Drives two control screens against a host service answering over MQTT: the dance control,
 * reached through the video detail's direction, and the game control, reached through the game
 * detail's. Each step clicks a real view on MainActivity, then pumps until the host's reported
 * state or command log and the screen agree. The game test also makes the host stop answering, to
 * reach the app's forced-exit prompt. It counts commands only after a log mark taken when it
 * starts.
 */
package com.calsalio.family.sport.controller.ui.control

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.device.HostFixture.at
import com.calsalio.family.sport.controller.ui.device.HostFixture.dialogClick
import com.calsalio.family.sport.controller.ui.device.HostFixture.awaitDialog
import com.calsalio.family.sport.controller.ui.device.HostFixture.pump
import com.calsalio.family.sport.controller.ui.device.HostFixture.view
import com.calsalio.family.sport.controller.ui.game.GameDetailFragmentDirections
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Control sessions on the host over the app's MQTT link: a dance (started from a video's "start":
 * play/pause, next/previous, quit and the record the host uploads) and a game (started from a
 * game's "start": quit, and leaving anyway when the host does not answer).
 */
@RunWith(RobolectricTestRunner::class)
class HostControlSessionTest {
    companion object {
        private const val PHONE = "13700010005"
        /**
         * stopAfter without restart: the services are started for this class and stopped when it
         * ends, with no host reset.
         */
        @ClassRule @JvmField val standIns = StandInsRule(stopAfter = true)
        private val s get() = standIns.s
    }

    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() = HostFixture.stop(s, c)

    /**
     * Gives null rather than throwing while the view is not on screen, so pump conditions can poll
     * it.
     */
    private fun text(a: MainActivity, id: Int) = runCatching { view<TextView>(a, id).text.toString() }.getOrNull()
    /**
     * True once any command the host logged contains the given JSON fragment.
     */
    private fun hostGot(json: String) = s.host().log().any { it.startsWith("command:") && it.contains(json) }

    @Test
    fun danceSessionPlaysPausesSwitchesAndEndsOnItsRecord() {
        c = HostFixture.start(s, PHONE)
        val a = c!!.get()
        AppUnderTest.nav(a).navigate(VideoDetailFragmentDirections.actionDetailToDanceControl("1001", "1001"))
        // The host must be playing the first video before the screen's texts are checked.
        pump(what = { s.host().state() }) { s.host().videoId() == "1001" && s.host().state() == "sporting" }
        pump(what = { text(a, R.id.tv_next_name) }) {
            // The next label must name a real item, not the no-next placeholder, so the next
            // button has somewhere to go.
            text(a, R.id.tv_video_name) == "燃脂尊巴" && text(a, R.id.tv_next_name)!!.matches(Regex("下一首：.+")) && text(a, R.id.tv_next_name) != "下一首：无"
        }
        // The bare name is kept to compare with the title after switching.
        val next = text(a, R.id.tv_next_name)!!.removePrefix("下一首：")

        // The first tap pauses, sending false, and the icon turns to pause; the second tap
        // resumes, sending true.
        view<View>(a, R.id.iv_play_change).performClick()
        pump { hostGot("\"SetPlayStatus\":false") }
        pump { shadowOf(view<ImageView>(a, R.id.iv_play_change).drawable).createdFromResId == R.mipmap.icon_control_state_pause }
        view<View>(a, R.id.iv_play_change).performClick()
        pump { hostGot("\"SetPlayStatus\":true") }

        // Previous on the first item only shows a toast and sends nothing the test waits for.
        view<View>(a, R.id.iv_last).performClick()
        assertTrue(ShadowToast.showedToast("已经是第一个了"))
        view<View>(a, R.id.iv_next).performClick()
        // After next, the host plays another video, and the title becomes the name the label
        // promised.
        pump(what = { s.host().videoId() }) { s.host().videoId() != "1001" && text(a, R.id.tv_video_name) == next }
        pump { s.host().state() == "sporting" }
        view<View>(a, R.id.iv_last).performClick()
        pump(what = { s.host().videoId() }) { s.host().videoId() == "1001" && text(a, R.id.tv_video_name) == "燃脂尊巴" }
        pump { s.host().state() == "sporting" }
        HostFixture.pause(1000)
        pump { shadowOf(view<ImageView>(a, R.id.iv_play_change).drawable).createdFromResId == R.mipmap.icon_control_state_play }

        // Advances the main looper 15 s of simulated time before quitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)) // dancing a while
        view<View>(a, R.id.tv_exit_sport).performClick()
        awaitDialog("确定要退出当前运动吗？")
        dialogClick("确定要退出当前运动吗？")
        // the record's screen itself needs a font asset the tree lacks: the test stops at its opening
        HostFixture.step(20000, { AppUnderTest.nav(a).currentDestination }) { at(a, R.id.navigation_sport_record_detail) }
        // Quitting leaves the host at home, and the record screen gets the id of the record the
        // host uploaded last.
        assertEquals("home", s.host().state())
        assertEquals(s.host().lastRecordId(), AppUnderTest.nav(a).currentBackStackEntry!!.arguments!!.getString("recordId"))
    }

    @Test
    fun gameSessionStartsOnTheHostQuitsAndIsLeftWhenTheHostIsSilent() {
        c = HostFixture.start(s, PHONE)
        val a = c!!.get()
        // The log size at the start of the test, so sent() counts only this test's commands.
        val mark = s.host().log().size
        // Matches the quoted command name, so one name cannot match inside a longer one.
        fun sent(cmd: String) = s.host().log().drop(mark).count { it.startsWith("command:") && it.contains("\"$cmd\"") }
        fun startGame() {
            AppUnderTest.nav(a).navigate(GameDetailFragmentDirections.actionDetailToGameControl(
                "4001", "4", "体感赛车", "", "com.family.sport.game", true, "体感赛车"))
            pump(what = { s.host().state() }) { at(a, R.id.navigation_game_control) && text(a, R.id.tv_name) == "体感赛车" }
            // The host must report a running game with the course id passed in.
            assertEquals("gaming" to "4001", s.host().state() to s.host().videoId())
        }
        fun quit() {
            view<View>(a, R.id.tv_exit_sport).performClick()
            awaitDialog("是否退出此运动？")
            dialogClick("是否退出此运动？")
        }

        // the host hangs: no answer to the quit (10 s) nor to its one retry (10 s); the app then offers to leave anyway
        startGame()
        s.host().setHung(true)
        quit()
        // Covers both 10 s waits, the quit and its one retry, so two QuitGame commands should have
        // gone out.
        HostFixture.later(20_000)
        pump { sent("QuitGame") == 2 }
        awaitDialog("当前无收到主机回应,是否强制退出?")
        // The host answers again before leave-anyway is chosen, so the second part of the test
        // gets replies.
        s.host().setHung(false)
        dialogClick("当前无收到主机回应,是否强制退出?")
        pump { at(a, R.id.navigation_main) }

        // answering again and still in that game: the screen takes it up (no second start) and quits it
        startGame()
        quit()
        pump(what = { AppUnderTest.nav(a).currentDestination }) { at(a, R.id.navigation_main) }
        // These are the totals since the mark: StartGame once although the screen was opened
        // twice, and QuitGame three times, the two unanswered ones plus the answered one.
        assertEquals(listOf("home", 1, 3), listOf(s.host().state(), sent("StartGame"), sent("QuitGame")))
    }
}
