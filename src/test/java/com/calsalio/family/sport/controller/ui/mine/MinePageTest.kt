/*
 * Checks the mine tab and the screens behind it against the back end. It covers the name, fan and
 * follow counts and sport time, today's calorie line, and the user information editor with its
 * camera, pickers, ruler and date dialog. It also covers the training target screen, the Flutter
 * family screen driven over its method channel, and an upload that fetches its own credential.
 * Each test sets data up through MineSupport.asUser or Phone calls before opening the tab, then
 * polls views with await, and MineSupport.closeAll runs after each test. Saved values are read
 * back from the back end as the same user and compared.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.camera.core.StandInCamera
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.WebViewActivity
import com.calsalio.family.sport.controller.ui.flutter.FamilyMemberActivity
import com.calsalio.family.sport.controller.ui.social.Phone
import io.flutter.plugin.common.MethodChannel
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.tencentsdk.TencentManager
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.utilities.FileUploadUtils
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The "mine" tab: the user's figures from the back end and the links to the screens behind them. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = MineSupport.closeAll()

    @Test
    fun minePageShowsNameFansAndFollowsFromTheBackEnd() {
        val me = "13700009101"
        // asUser runs the block against the API as this phone's user and returns the block's last
        // value, here the user id.
        val myId = MineSupport.asUser(s, me) {
            updateUser("""{"nickname":"跳绳小将"}""")
            getUserInfo().userInfoData.id
        }
        val otherId = MineSupport.asUser(s, "13800000002") { getUserInfo().userInfoData.id }
        // One account follows this user and this user follows another, so both counts should read
        // 1.
        MineSupport.asUser(s, "13800000001") { followUser(myId) }
        MineSupport.asUser(s, me) { followUser(otherId) }
        // a 5-minute sport the host uploaded for me
        Phone(s, me).call("POST", "/v4/host/fs/sportRecord/upload", mapOf("videoId" to "2002", "duration" to 300, "score" to 80))

        val activity = MineSupport.openMine(s, me)
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        // Waits for all three texts together, since they arrive from the back end after the tab
        // opens.
        AppUnderTest.await(what = { listOf(text(R.id.tv_username), text(R.id.tv_fan), text(R.id.tv_follow)) }) {
            text(R.id.tv_username) == "跳绳小将" && text(R.id.tv_fan) == "1" && text(R.id.tv_follow) == "1"
        }
        // The 300 seconds uploaded show as 5 minutes, and tv_time_value holds the bare 5.
        AppUnderTest.await(what = { text(R.id.tv_sport_total) }) { text(R.id.tv_sport_total).startsWith("共运动5分钟") }
        assertEquals("5", text(R.id.tv_time_value))
        // the fans figure opens the fan list
        activity.findViewById<View>(R.id.auto_view_6).performClick()
        MineSupport.awaitAt(activity, R.id.navigation_fan_list)
        assertEquals(R.id.navigation_fan_list, AppUnderTest.nav(activity).currentDestination?.id)
    }

    @Test
    fun mineTabShowsTodaysCaloriesToBurnUntilTheDayIsDone() {
        val me = "13700009105"
        val left = MineSupport.asUser(s, me) {
            // A plan made from height, weight and target weight gives the day's leftCal, which is
            // uploaded below as the calories burnt.
            insertSportPlan("""{"height":170,"weight":70,"targetWeight":65}""")
            getSportPlanAllData().item!!.leftCal!!.toInt()
        }
        val kcal = { a: MainActivity -> a.findViewById<TextView>(R.id.tv_user_kcal).text.toString() }
        val mine = MineSupport.openMine(s, me)
        val toBurn = mine.getString(R.string.remaining_consumption_today).format(300) // the day's default, all still to burn
        AppUnderTest.await(what = { kcal(mine) }) { kcal(mine) == toBurn }
        // the day's calories burnt on the host
        Phone(s, me).call("POST", "/v4/host/fs/sportRecord/upload", mapOf("videoId" to "2002", "duration" to 300, "calorie" to left))
        // The tab is opened again so it loads the new record; burning exactly leftCal completes
        // the day's goal.
        val again = MineSupport.openMine(s, me)
        AppUnderTest.await(what = { kcal(again) }) { kcal(again) == again.getString(R.string.text_goal_completed_today) }
    }

    @Test
    fun userInformationEditsAreSavedToTheBackEnd() {
        val me = "13700009102"
        // A known profile comes first (weight 60.0, height 165, sex 1), so every edit below shows
        // as a change.
        MineSupport.asUser(s, me) { updateUser("""{"nickname":"老王","weight":60.0,"height":"165","sex":1}""") }
        val mine = MineSupport.openMine(s, me)
        mine.findViewById<View>(R.id.tv_avatar).performClick()
        // The avatar tap starts UserInformationActivity by intent, and the test launches it itself
        // from that intent.
        val intent = shadowOf(mine).nextStartedActivity
        val info = MineSupport.launch(UserInformationActivity::class.java, intent)
        // Reads tv_value inside each included row layout.
        val value = { row: Int -> info.findViewById<View>(row).findViewById<TextView>(R.id.tv_value).text.toString() }
        // the rows take taps once the profile from the back end is in
        AppUnderTest.await(what = { value(R.id.include_layout_weight) }) {
            value(R.id.include_layout_weight) == "60.0kg" && info.findViewById<View>(R.id.include_layout_gender).hasOnClickListeners()
        }

        // avatar: a picture from the camera
        shadowOf(info.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Taking a picture yields a 64 by 64 red bitmap.
        StandInCamera.pointAt(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        info.findViewById<View>(R.id.iv_avatar).performClick()
        // tv_camera in the picture dialog chooses the camera.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        // sex and height from their pickers
        info.findViewById<View>(R.id.include_layout_gender).performClick()
        // Sex list item 1 is shown and saved as the checks below expect, saved as sex 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        info.findViewById<View>(R.id.include_layout_height).performClick()
        // Height list item 72 shows as 172cm in the check below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(72)
        // weight: the ruler dragged 50 ticks (5 kg) up, then confirmed
        info.findViewById<View>(R.id.include_layout_weight).performClick()
        val weightDialog = ShadowDialog.getLatestDialog()
        val ruler = weightDialog.findViewById<View>(R.id.ruler_weight)
        // One tick gap is 8 dp in pixels, so the drag spans 50 gaps: 60.0 kg plus 50 × 0.1 gives
        // the 65.0 kg checked below.
        val gap = 8 * info.resources.displayMetrics.density
        // Down at x 400, then move and up at 400 minus 50 gaps, a drag to the left over 3000 ms.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 400f - 50 * gap, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 400f - 50 * gap, 10f, 0))
        weightDialog.findViewById<View>(R.id.tv_confirm).performClick()
        // birthday from the date wheels
        info.findViewById<View>(R.id.include_layout_birthday).performClick()
        val dateDialog = ShadowDialog.getLatestDialog()
        // DatePicker months start at 0, so month 4 is May and the row shows 1990-05-17.
        MineSupport.views(dateDialog.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(1990, 4, 17)
        // The confirm Button is picked out by its text.
        MineSupport.views(dateDialog.window!!.decorView).filterIsInstance<Button>().single { it.text == "确定" }.performClick()
        info.findViewById<EditText>(R.id.et_name).setText("王大力")
        assertEquals(listOf("女", "172cm", "65.0kg", "1990-05-17"),
            listOf(R.id.include_layout_gender, R.id.include_layout_height, R.id.include_layout_weight, R.id.include_layout_birthday).map(value))

        // tv_save sits inside the title bar's include.
        info.findViewById<View>(R.id.title).findViewById<View>(R.id.tv_save).performClick()
        // The activity finishing marks the save as done.
        AppUnderTest.await(what = { "save" }) { info.isFinishing }
        val saved = MineSupport.asUser(s, me) { getUserInfo().userInfoData }
        // On the back end height is a string and weight a float, hence "172" and 65.0f.
        assertEquals(listOf("王大力", 0, "172", 65.0f, "1990-05-17"),
            listOf(saved.nickname, saved.sex, saved.height, saved.weight, saved.birthday))
        // the picture went to the COS stand-in, and its address is the avatar
        assertTrue(saved.avatar, s.cos().objectByKey(saved.avatar.substringAfter(".example/")) != null)
    }

    @Test
    fun trainTargetIsReadFromAndSavedToTheQuestionnaire() {
        val me = "13700009103"
        // sportTimes 1 and sportTarget 1 come back as the two texts the await checks for.
        MineSupport.asUser(s, me) { insertQuestion("""{"sportTimes":1,"sportTarget":1,"sportTest":2}""") }
        val mine = MineSupport.openMine(s, me)
        // no screen of this version links to it: the graph's destination is opened directly
        AppUnderTest.nav(mine).navigate(R.id.navigation_train_target)
        MineSupport.awaitAt(mine, R.id.navigation_train_target)
        val value = { row: Int -> mine.findViewById<View>(row).findViewById<TextView>(R.id.tv_value).text.toString() }
        AppUnderTest.await(what = { value(R.id.include_layout_sports_count) }) {
            value(R.id.include_layout_sports_count) == "1-2次" && value(R.id.include_layout_sports_purpose) == "我想燃脂，使自己更瘦一点"
        }
        mine.findViewById<View>(R.id.include_layout_sports_purpose).performClick()
        // Purpose item 2 and count item 3 are picked; both are read back below as code 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        mine.findViewById<View>(R.id.include_layout_sports_count).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        assertEquals("5次及以上", value(R.id.include_layout_sports_count))
        MineSupport.shown(mine).requireView().findViewById<View>(R.id.tv_save).performClick()
        MineSupport.awaitAt(mine, R.id.navigation_main)
        // the third purpose is stored as code 3
        val q = MineSupport.asUser(s, me) { getQuestion().questionData!! }
        // sportTest stays 2 because it was never edited.
        assertEquals(listOf(3, 3, 2), listOf(q.sportTarget, q.sportTimes, q.sportTest))
    }

    @Test
    fun familyMembersOpenTheFlutterScreenWhoseDartSideAddsAMemberAndOpensAWebPage() {
        val me = "13700009104"
        val mine = MineSupport.openMine(s, me)
        // The family entry takes taps only once it turns VISIBLE after loading.
        AppUnderTest.await(what = { "family entry" }) { mine.findViewById<View>(R.id.cs_family).visibility == View.VISIBLE }
        mine.findViewById<View>(R.id.tv_my_family).performClick()
        val family = MineSupport.launch(FamilyMemberActivity::class.java, shadowOf(mine).nextStartedActivity)
        // the Dart program's side of the channel
        val dart = MethodChannel(family.flutterEngine!!.dartExecutor.dartSide(), "com.calsalio.family.sport/request")
        dart.invokeMethod("page_title", "家庭成员")
        // The second item is the colour as hex, checked below as red text.
        dart.invokeMethod("right_title_part", listOf("保存", "FF0000"))
        val answers = mutableListOf<Any?>()
        // Records every reply, with errors and notImplemented turned into strings, so each await
        // counts answers of any kind.
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers.add("error $errorCode") }
            override fun notImplemented() { answers.add("notImplemented") }
        }
        // The request list holds the path, the JSON body, the method and a fourth item.
        dart.invokeMethod("netRequest", listOf("/v4/app/fs/userMember/add",
            """{"memberNickname":"奶奶","memberIdentity":"祖母","inputSex":"0","birthday":"1950-03-02"}""", "POST", "1"), result)
        AppUnderTest.await(what = { answers }) { answers.size == 1 }
        // The list read after the add must contain the new member's name.
        dart.invokeMethod("netRequest", listOf("/v4/app/fs/userMember/list", "", "GET", "1"), result)
        AppUnderTest.await(what = { answers }) { answers.size == 2 }
        assertTrue(answers.toString(), answers[1].toString().contains("奶奶"))
        assertEquals("家庭成员", family.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(Color.RED, family.findViewById<TextView>(R.id.tv_right_name).currentTextColor)

        // a link on the Flutter page opens WebViewActivity
        val page = s.baseUrl() + "/static/h5/member-help.html"
        dart.invokeMethod("goTo_WebActivity", listOf("成员帮助", page))
        // Polls until the channel call has queued the start of another activity.
        AppUnderTest.await(what = { "web" }) { shadowOf(family).peekNextStartedActivity() != null }
        val web = MineSupport.launch(WebViewActivity::class.java, shadowOf(family).nextStartedActivity)
        assertEquals("成员帮助", web.findViewById<TextView>(R.id.tv_title).text)
        // The web view's last loaded URL must be the page that was passed over the channel.
        assertEquals(page, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aPhotoUploadFromTheAppStartFetchesItsOwnCredential() {
        // no screen fetched a COS credential before: the upload asks the back end for one itself
        MineSupport.openMine(s, "13700009105")
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var status: FileUploadUtils.UploadStatus? = null
        // The upload suspends, so it is launched on the main scope and polled; status stays null
        // until it returns.
        MainScope().launch { status = FileUploadUtils.uploadFileToCOS(photo.path) }
        AppUnderTest.await(what = { status }) { status != null }
        // The key part of the returned URL must name an object in the COS store.
        assertTrue(status.toString(), s.cos().objectByKey(status!!.url.substringAfter(".example/")) != null)
        // the credential's expiry is read against the server clock set at the app's start
        TokenManager.getInstance().setTimestamp(System.currentTimeMillis() + 3_600_000)
        // With the server time set an hour ahead, getServerTime should be about now plus 3600 s;
        // the 2.0 delta covers the seconds between the two clock reads.
        assertEquals(System.currentTimeMillis() / 1000.0 + 3600, TencentManager.getServerTime().toDouble(), 2.0)
        // The timestamp goes back to the local clock so later tests see no offset.
        TokenManager.getInstance().setTimestamp(System.currentTimeMillis())
    }
}
