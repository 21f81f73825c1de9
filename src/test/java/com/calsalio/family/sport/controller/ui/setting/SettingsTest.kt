/*
 * Opens settings from the mine tab and drives each screen it leads to: logout, the about page with
 * its experience-programme switch and privacy agreement, the message switch, unregistering sent as
 * feedback, feedback with pictures from the help web page, and the phone-number change. One more
 * test launches the app directly to check the update offer. openSettings returns the activity once
 * the settings destination is current, and confirmDialog presses the confirm view of the latest
 * dialog. Results are read back from the back end through MineSupport.asUser, or from the cloud
 * log that feedbackLog filters by user id.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import com.calsalio.family.sport.controller.ui.mine.MineSupport.click
import com.calsalio.family.sport.controller.utilities.CommonJavaScriptBridge
import com.calsalio.stubs.backend.CloudBackend
import com.calsalio.version.lib.bean.AppVersionBean
import com.tuo.customview.VerificationCodeView
import com.yuyh.library.imgsel.ui.ISListActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings screen (from the mine tab's gear) and the screens it opens; the app's own update check on reaching home. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = MineSupport.closeAll()

    private fun openSettings(phone: String): MainActivity {
        val activity = MineSupport.openMine(s, phone)
        activity.findViewById<View>(R.id.tv_setting).performClick()
        MineSupport.awaitAt(activity, R.id.navigation_setting)
        return activity
    }

    /**
     * Only the latest dialog is searched. Every dialog confirmed in this class has its confirm
     * view as tv_finish.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()

    /**
     * Looks up the user's id on the back end and keeps only the cloud log lines with that user's
     * feedback prefix. For id 42, that is lines starting with "feedback from user 42 ".
     */
    private fun feedbackLog(phone: String): List<String> {
        val id = MineSupport.asUser(s, phone) { getUserInfo().userInfoData.id }
        return s.cloud().log().filter { it.startsWith("feedback from user $id ") }
    }

    @Test
    fun logoutReturnsToLoginAndEndsTheSession() {
        val activity = openSettings("13700009201")
        // The token is saved before logout, so the back end can be asked afterwards whether it was
        // revoked.
        val token = TokenManager.getInstance().authModel.accessToken
        click(activity, R.id.btn_login_out)
        confirmDialog()
        MineSupport.awaitAt(activity, R.id.navigation_login)
        // Both sides must end the session: TokenManager is no longer logged in, and the old token
        // is revoked on the server.
        assertFalse(TokenManager.getInstance().isLogin())
        AppUnderTest.assertTokenRevoked(s, token)
    }

    @Test
    fun aboutTogglesTheExperienceProgrammeOnTheBackEndAndOpensTheAgreements() {
        val me = "13700009202"
        val activity = openSettings(me)
        click(activity, R.id.tv_about)
        MineSupport.awaitAt(activity, R.id.navigation_app_info)
        val toggle = activity.findViewById<View>(R.id.iv_experience)
        val wasIn = toggle.isSelected
        toggle.performClick()
        // leaving asks first; joining does not
        if (wasIn) confirmDialog()
        // Waits for the toggle to flip. The back end must then hold programAgree as 1 after
        // joining and 0 after leaving.
        AppUnderTest.await(what = { toggle.isSelected }) { toggle.isSelected != wasIn }
        assertEquals(if (wasIn) 0 else 1, MineSupport.asUser(s, me) { getUserInfo().userInfoData.programAgree })

        click(activity, R.id.tv_privacy_agreement)
        MineSupport.awaitAt(activity, R.id.navigation_webview)
        assertEquals(activity.getString(R.string.privacy_agreement), MineSupport.shown(activity).requireView().findViewById<TextView>(R.id.tv_title).text)
        // The web screen's title must match the string resource, and its page address must end in
        // the privacy-policy fragment.
        assertTrue(MineSupport.webPage(activity).endsWith("#/privacy-policy"))
    }

    @Test
    fun messageSwitchIsKeptAcrossVisits() {
        val activity = openSettings("13700009203")
        click(activity, R.id.tv_message)
        MineSupport.awaitAt(activity, R.id.navigation_message_setting)
        val was = activity.findViewById<View>(R.id.iv_msg).isSelected
        activity.findViewById<View>(R.id.iv_msg).performClick()
        // Popping back and reopening builds the screen again, so the switch state must come from
        // storage rather than from the old view.
        AppUnderTest.nav(activity).popBackStack()
        click(activity, R.id.tv_message)
        MineSupport.awaitAt(activity, R.id.navigation_message_setting)
        // Waits until the reopened switch is on screen before reading isSelected.
        AppUnderTest.await(what = { "switch" }) { activity.findViewById<View>(R.id.iv_msg)?.isShown == true }
        assertEquals(!was, activity.findViewById<View>(R.id.iv_msg).isSelected)
    }

    @Test
    fun unregisterSendsACancellationRequestOfType7() {
        val me = "13700009204"
        val activity = openSettings(me)
        click(activity, R.id.tv_unregister)
        MineSupport.awaitAt(activity, R.id.navigation_unregister_account)
        click(activity, R.id.btn_next)
        MineSupport.awaitAt(activity, R.id.navigation_feedback)
        // the one label offered is the cancellation
        val labels = AppUnderTest.screen(activity)!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, labels.adapter!!.itemCount)
        AppUnderTest.screen(activity)!!.findViewById<EditText>(R.id.et_content).setText("不再使用了")
        // The confirm dialog sends the request and leads back to settings.
        click(activity, R.id.btn_next)
        confirmDialog()
        MineSupport.awaitAt(activity, R.id.navigation_setting)
        // The cloud must have logged exactly one line, holding the user id, type 7, an empty
        // pictures list and the text.
        assertEquals(listOf("feedback from user ${MineSupport.asUser(s, me) { getUserInfo().userInfoData.id }} (type 7, pictures ): 不再使用了"),
            feedbackLog(me))
    }

    @Test
    fun feedbackFromTheHelpPageCarriesItsPictures() {
        val me = "13700009205"
        // the app's upload host, as a hosts entry of the test device, is the back-end stand-in
        val backEnd = s.baseUrl().toHttpUrl()
        // Requests to the upload host are rewritten to the back end's host and port over http, and
        // every other request passes unchanged. The finally block calls OkHttpManager.release
        // whatever the outcome.
        OkHttpManager.addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(if (url.host != "cms.example") chain.request() else chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host(backEnd.host).port(backEnd.port).build()).build())
        }
        try {
            val activity = openSettings(me)
            click(activity, R.id.tv_feedback)
            MineSupport.awaitAt(activity, R.id.navigation_webview)
            // the help page's "feedback" button, as its script calls the app
            (shadowOf(MineSupport.webView(activity)).getJavascriptInterface("bindJavaScript") as CommonJavaScriptBridge)
                .navigateTo("""{"url":"feedBack"}""", "", "")
            MineSupport.awaitAt(activity, R.id.navigation_feedback)

            // two pictures picked from the gallery
            val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            for (name in listOf("a.png", "b.png")) File(pictures, name).outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Camera and storage permissions are granted before the grid is tapped, so the picking
            // flow can go on.
            shadowOf(activity.application).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val grid = activity.findViewById<RecyclerView>(R.id.rv_pic)
            AppUnderTest.await(what = { "grid" }) { grid.findViewHolderForAdapterPosition(0) != null }
            // Position 0 of the picture grid opens the dialog whose tv_pic choice starts the
            // gallery picker for a result.
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pic).performClick()
            AppUnderTest.await(what = { "picker" }) { shadowOf(activity).peekNextStartedActivityForResult() != null }
            // The queued request is taken, launched as ISListActivity with the same intent, and
            // its first two rows are checked. Its single button then confirms the choice.
            val request = shadowOf(activity).nextStartedActivityForResult
            val picker = MineSupport.launch(ISListActivity::class.java, request.intent)
            val list = (picker.window.decorView as View).let { MineSupport.views(it).filterIsInstance<ListView>().single() }
            list.setItemChecked(0, true)
            list.setItemChecked(1, true)
            MineSupport.views(picker.window.decorView).filterIsInstance<Button>().single().performClick()
            // The picker's result intent is handed back to the activity as the answer to the
            // original request.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

            // "product advice" and the text
            val labels = activity.findViewById<RecyclerView>(R.id.recyclerView)
            // Label row 1 is the product-advice type, which the log later shows as type 4.
            labels.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            activity.findViewById<EditText>(R.id.et_content).setText("希望增加夜间模式")
            // Waits until the grid holds three items after the two pictures are picked.
            AppUnderTest.await(what = { "grid of 3" }) { grid.adapter!!.itemCount == 3 }
            click(activity, R.id.btn_next)
            MineSupport.awaitAt(activity, R.id.navigation_webview)
            val line = feedbackLog(me).single()
            // The single log line must name type 4 and two comma-separated picture paths, each
            // containing /files/, before the text.
            assertTrue(line, line.matches(Regex(".*\\(type 4, pictures [^,]+/files/[^,]+,[^,]+/files/[^,]+\\): 希望增加夜间模式")))
        } finally {
            OkHttpManager.release()
        }
    }

    @Test
    fun changePhoneMovesTheAccountToTheVerifiedNewNumber() {
        val me = "13700009206"
        val newPhone = "13700009216"
        val myId = MineSupport.asUser(s, me) { getUserInfo().userInfoData.id }
        val activity = openSettings(me)
        click(activity, R.id.tv_phone)
        MineSupport.awaitAt(activity, R.id.navigation_get_phone)
        // The current number is shown masked, with only the first three and last four digits kept.
        AppUnderTest.await(what = { AppUnderTest.screen(activity)!!.findViewById<TextView>(R.id.tv_phone).text }) {
            AppUnderTest.screen(activity)!!.findViewById<TextView>(R.id.tv_phone).text.toString() == "137****9206"
        }
        click(activity, R.id.btn_next)
        MineSupport.awaitAt(activity, R.id.navigation_new_phone)
        AppUnderTest.screen(activity)!!.findViewById<EditText>(R.id.et_name).setText(newPhone)
        click(activity, R.id.btn_next)
        MineSupport.awaitAt(activity, R.id.navigation_phone_verification_code)
        // the code goes out as the screen opens
        AppUnderTest.await(what = { "sms" }) { CloudBackend.lastSmsCode(newPhone) != null }
        val icv = AppUnderTest.screen(activity)!!.findViewById<VerificationCodeView>(R.id.icv)
        (icv.getChildAt(0) as EditText).setText(CloudBackend.lastSmsCode(newPhone))
        click(activity, R.id.btn_login)
        // A successful change ends the session and leads to the login screen.
        MineSupport.awaitAt(activity, R.id.navigation_login)
        assertFalse(TokenManager.getInstance().isLogin())
        // The same user id is found under the new number, so the account was moved and no new one
        // was made.
        assertEquals(myId, MineSupport.asUser(s, newPhone) { getUserInfo().userInfoData.id })
    }

    @Test
    fun anOlderInstallIsOfferedTheBackEndsVersionOnReachingHome() {
        // this install is one build older than the version the back end holds for the app's package
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 319
        // Clearing the recorded dialogs keeps getLatestDialog from returning a dialog left over
        // from an earlier test.
        ShadowDialog.reset()
        val c = AppUnderTest.startLoggedIn(s, "13700009207")
        try {
            val title = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.common_dialog_title)?.text?.toString() }
            // The dialog title must be the latest-version string followed by 3.2.0.
            AppUnderTest.await(what = title) { title() == app.getString(R.string.common_version_last_version) + "3.2.0" }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_dialog_confirm).performClick()
            // Confirming starts a service. Its appVersion extra must carry the download address on
            // the back end's base URL.
            val download = shadowOf(c.get()).nextStartedService.getSerializableExtra("appVersion") as AppVersionBean
            assertEquals(s.baseUrl() + "/static/app/family-sport-3.2.0.apk", download.url)
        } finally {
            // This app was not opened through openSettings, so its controller is ended here in
            // finally.
            c.pause().stop().destroy()
        }
    }
}
