/*
 * Walks the app's login flows from a cold start. It covers password login with its input checks
 * and its five-failure limit, and a password reset by SMS code from both the user and the
 * management password screens. It covers the management phone login, which stores the chosen
 * institution's code, and the management settings with logout, a factory reset over BLE and their
 * sub-screens. Each test launches MainActivity through AppUnderTest, accepts the first dialog,
 * moves on by clicks or direct navigation, and waits at each destination with awaitAt. Passwords
 * and institution memberships are set on the shared cloud before launch, and SMS codes are read
 * back from CloudBackend.
 */
package com.calsalio.family.sport.controller.ui.login

import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import com.calsalio.stubs.backend.CloudBackend
import com.calsalio.stubs.ble.SimulatedBleDevice
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs besides the phone login, from the app's start against the back-end stand-in:
 * password login and its failure count, the forgotten password set again by SMS code, and the
 * management (institution) login by phone with its institution choice, and the management
 * settings reached from the institution's devices.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {
    companion object {
        /**
         * Class rule: one environment wraps all tests in this class, and `s` reads it through the
         * rule.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    /**
     * Set by launch; every view helper reads it, so launch must run before any of them.
     */
    private lateinit var activity: MainActivity
    /**
     * Nullable, so tearDown does nothing for a test that never launched.
     */
    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The controller is driven through pause, stop and destroy; runCatching keeps a lifecycle
        // exception here from replacing the test's own result.
        c?.let { runCatching { it.pause().stop().destroy() } }
    }

    private fun launch() {
        c = AppUnderTest.start()
        activity = c!!.get()
    }

    /**
     * Every move between screens waits here for the given destination id before the test touches
     * its views.
     */
    private fun awaitAt(id: Int) = MineSupport.awaitAt(activity, id)

    /**
     * Searches the view of the screen on top, so an id resolves on whichever screen is current; T
     * is inferred at each call site.
     */
    private fun <T : View> v(id: Int): T = AppUnderTest.screen(activity)!!.findViewById(id)

    /**
     * The text goes into the first child of the verification view, cast to EditText.
     */
    private fun enterCode(code: String) = (v<VerificationCodeView>(R.id.icv).getChildAt(0) as EditText).setText(code)

    private fun atPasswordLogin() {
        launch()
        // The first dialog at launch is the agreement, and accepting it leads to the phone login.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        awaitAt(R.id.navigation_login)
        // no view of the phone login links to the password login in this version
        AppUnderTest.nav(activity).navigate(R.id.navigation_login_pwd)
        awaitAt(R.id.navigation_login_pwd)
    }

    private fun logIn(phone: String, password: String, button: Int = R.id.btn_login) {
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<EditText>(R.id.et_pwd_number).setText(password)
        // Ticks the privacy box before the click, as every submit in these tests does.
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        v<View>(button).performClick()
    }

    /** The management login screens open after five quick taps on the password login's hidden spot. */
    private fun atManagementLogin() {
        atPasswordLogin()
        repeat(5) { v<View>(R.id.invisible_click_area).performClick() }
        awaitAt(R.id.navigation_login_pwd_manage)
    }

    private fun atManagementPhoneLogin(phone: String) {
        atManagementLogin()
        // btn_pwd switches the management login to its phone-number form.
        v<View>(R.id.btn_pwd).performClick()
        awaitAt(R.id.navigation_phone_manage)
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        // After next the server has issued a code for this number; reading it back with
        // lastSmsCode and typing it in completes the login.
        v<View>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_verify_code)
        enterCode(CloudBackend.lastSmsCode(phone))
    }

    /** From a password login's forgot-password button to the SMS code page of the reset. */
    private fun atResetCode(forget: Int, phone: String) {
        // `forget` is the id of the forgot-password button, which is bt_forget on the user screen
        // and btn_forget on the management screen.
        v<View>(forget).performClick()
        awaitAt(R.id.navigation_login_forget)
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<View>(R.id.btn_next).performClick()
        // The reset lands on the SMS code page, and callers then type the code.
        awaitAt(R.id.navigation_by_mobile_phone)
    }

    @Test
    fun passwordLoginReachesHome() {
        val phone = "13700007101"
        // The password is set on the cloud before launch, so the login is checked against it on
        // the server side.
        s.cloud().setPassword(phone, "Sport2024ok")
        atPasswordLogin()
        // the number typed last enables the button: first with no password, then with a short one
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<View>(R.id.btn_login).performClick()
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        // The number is cleared and typed again after the password so the button is enabled again;
        // "Sport24" has 7 characters, one short of the 8 the toast asks for.
        v<EditText>(R.id.et_phone_number).setText("")
        v<EditText>(R.id.et_pwd_number).setText("Sport24")
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<View>(R.id.btn_login).performClick()
        assertEquals("密码长度不能少于8位", ShadowToast.getTextOfLatestToast())
        logIn(phone, "Sport2024ok")
        awaitAt(R.id.navigation_main)
        // A successful login leaves the token manager holding a session.
        assertTrue(TokenManager.getInstance().isLogin())
    }

    @Test
    fun listedTestNumberLogsInWithAPasswordFromThePhoneLogin() {
        // For this number, next asks for a password in a dialog instead of going to an SMS code.
        s.cloud().setPassword("13800000006", "Sport2024ok")
        launch()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        awaitAt(R.id.navigation_login)
        v<EditText>(R.id.et_phone_number).setText("13800000006")
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        v<View>(R.id.btn_next).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input_pass_login).setText("Sport2024ok")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        awaitAt(R.id.navigation_login_name) // the account's first login: the questionnaire
        // No SMS code was issued for the number, which shows that the password dialog replaced the
        // SMS step.
        assertEquals(null, CloudBackend.lastSmsCode("13800000006"))
    }

    @Test
    fun fiveWrongPasswordsOpenThePasswordSetting() {
        val phone = "13700007102"
        s.cloud().setPassword(phone, "Sport2024ok")
        atPasswordLogin()
        // Each round checks that the user is still on the password screen, then waits for toast
        // number i + 1 so each failure's own toast is read; after the third wrong try, for
        // example, shownToastCount is 3.
        repeat(5) { i ->
            assertEquals(R.id.navigation_login_pwd, AppUnderTest.nav(activity).currentDestination?.id)
            logIn(phone, "Wrong2024no")
            AppUnderTest.await(what = { ShadowToast.shownToastCount() }) { ShadowToast.shownToastCount() == i + 1 }
            assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        }
        // After the fifth failure the app moves on to the password settings.
        awaitAt(R.id.navigation_login_settings)
    }

    @Test
    fun forgottenPasswordIsSetAgainBySmsCode() {
        val phone = "13700007103"
        s.cloud().setPassword(phone, "Old2024pass")
        atPasswordLogin()
        atResetCode(R.id.bt_forget, phone)

        // a wrong code is refused and the user stays to type it again
        val code = CloudBackend.lastSmsCode(phone)
        // Picks a code certain to differ from the real one: if the real code is 000000 it types
        // 111111, otherwise 000000.
        enterCode(if (code == "000000") "111111" else "000000")
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals(R.id.navigation_by_mobile_phone, AppUnderTest.nav(activity).currentDestination?.id)
        // The right code then leads on to setting the new password.
        enterCode(code)
        awaitAt(R.id.navigation_login_settings)

        v<EditText>(R.id.et_password_number).setText("New2024pass")
        // The repeat differs in its last letter, which raises the mismatch toast.
        v<EditText>(R.id.et_repeat_number).setText("New2024past")
        v<View>(R.id.btn_sure).performClick()
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        v<EditText>(R.id.et_repeat_number).setText("New2024pass")
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        v<View>(R.id.btn_sure).performClick()
        // Saving returns to the password login, where the new password is then used.
        awaitAt(R.id.navigation_login_pwd)
        logIn(phone, "New2024pass")
        awaitAt(R.id.navigation_main)
    }

    @Test
    fun managementPhoneLoginOpensTheInstitutionsDevices() {
        val phone = "13700007104"
        // A single membership gives no choice to make, so the login goes straight to the devices.
        s.cloud().joinOrg("ORG-FT02", phone)
        atManagementPhoneLogin(phone)
        awaitAt(R.id.navigation_device_manager)
        // The chosen institution's code is kept in the app's private preferences.
        assertEquals("ORG-FT02", MyPrivateSpManager(activity).orgCode)
        assertEquals("福田社区运动站", v<TextView>(R.id.tv_institution).text.toString())
    }

    @Test
    fun memberOfTwoInstitutionsChoosesOne() {
        val phone = "13700007105"
        s.cloud().joinOrg("ORG-NS01", phone)
        s.cloud().joinOrg("ORG-FT02", phone)
        atManagementPhoneLogin(phone)
        // Two memberships make the app ask which institution to use.
        awaitAt(R.id.navigation_device_institution)
        val rows = v<LinearLayout>(R.id.ll_organize_list)
        // The rows arrive asynchronously, so the test waits for both before picking one by its
        // name.
        AppUnderTest.await(what = { rows.childCount }) { rows.childCount == 2 }
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }
            .single { it.text == "南山区全民健身中心" }.performClick()
        awaitAt(R.id.navigation_device_manager)
        // The code of the clicked institution is the one stored.
        assertEquals("ORG-NS01", MyPrivateSpManager(activity).orgCode)
    }

    @Test
    fun managementPhoneLoginSendsTheCodeOnlyToTheNumberLastEntered() {
        val unknown = "13700007110"
        val phone = "13700007111"
        s.cloud().joinOrg("ORG-FT02", phone)
        atManagementLogin()
        v<View>(R.id.btn_pwd).performClick()
        awaitAt(R.id.navigation_phone_manage)
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        // a number without an account is refused, then the user corrects it
        v<EditText>(R.id.et_phone_number).setText(unknown)
        v<View>(R.id.btn_next).performClick()
        // The expected text comes from the app's own string resource, so the check follows its
        // wording.
        val refused = activity.getString(R.string.string_user_disable)
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == refused }
        // Toasts counted after the refusal; the valid number must add none.
        val toasts = ShadowToast.shownToastCount()
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<View>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_verify_code)
        // Counts the lines the cloud logged for SMS sent to a number.
        fun sms(p: String) = s.cloud().log().count { it.startsWith("SMS to $p:") }
        AppUnderTest.await(what = { s.cloud().log() }) { sms(phone) == 1 }
        // The refused number received no SMS at all.
        assertEquals(0, sms(unknown))
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun loginScreensAnswerWhenTheirViewsAreBuiltAgain() {
        val phone = "13700007112"
        s.cloud().joinOrg("ORG-FT02", phone)
        // a screen opened with Navigate_Mode "Replace" takes the place of the views below it, and
        // back builds the screen below a new view
        fun coverAndComeBack(at: Int) {
            // Used at the password, management and management phone screens, each time followed by
            // actions on the rebuilt views.
            AppUnderTest.nav(activity).navigate(R.id.navigation_login_forget, androidx.core.os.bundleOf("Navigate_Mode" to "Replace"))
            awaitAt(R.id.navigation_login_forget)
            AppUnderTest.nav(activity).popBackStack()
            awaitAt(at)
        }
        atPasswordLogin()
        coverAndComeBack(R.id.navigation_login_pwd)
        repeat(5) { v<View>(R.id.invisible_click_area).performClick() }
        awaitAt(R.id.navigation_login_pwd_manage)
        coverAndComeBack(R.id.navigation_login_pwd_manage)
        v<View>(R.id.btn_pwd).performClick()
        awaitAt(R.id.navigation_phone_manage)
        coverAndComeBack(R.id.navigation_phone_manage)
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        // Reaching the code page shows that the rebuilt phone screen still reacts.
        v<View>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_verify_code)
    }

    @Test
    fun managementPasswordLoginAndItsReset() {
        val phone = "13700007109"
        s.cloud().setPassword(phone, "Old2024pass")
        s.cloud().joinOrg("ORG-FT02", phone)
        atManagementLogin()
        // btn_next_manage is the management screen's login button, passed to logIn in place of the
        // user one.
        logIn(phone, "Wrong2024no", R.id.btn_next_manage)
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }

        // On the management screen the forgot button is btn_forget.
        atResetCode(R.id.btn_forget, phone)
        enterCode(CloudBackend.lastSmsCode(phone))
        awaitAt(R.id.navigation_login_settings)
        v<EditText>(R.id.et_password_number).setText("New2024pass")
        v<EditText>(R.id.et_repeat_number).setText("New2024pass")
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        v<View>(R.id.btn_sure).performClick()
        // A reset started from management returns to the management password login.
        awaitAt(R.id.navigation_login_pwd_manage)
        logIn(phone, "New2024pass", R.id.btn_next_manage)
        awaitAt(R.id.navigation_device_manager)
        assertEquals("福田社区运动站", v<TextView>(R.id.tv_institution).text.toString())
    }

    private fun atManagementSettings(phone: String) {
        // Every settings test joins the same institution before its phone login.
        s.cloud().joinOrg("ORG-FT02", phone)
        atManagementPhoneLogin(phone)
        awaitAt(R.id.navigation_device_manager)
        v<View>(R.id.iv_setting).performClick()
        awaitAt(R.id.navigation_management_settings)
    }

    @Test
    fun managementLogoutEndsTheSessionAndReturnsToTheLogin() {
        atManagementSettings("13700007106")
        // The token is kept before logout so the server's revocation of it can be checked
        // afterwards.
        val token = TokenManager.getInstance().authModel.accessToken
        v<View>(R.id.btn_login_out).performClick()
        // tv_finish confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        // the screen opens the management login, and the device list kept under it takes the
        // ReLoginEvent on to the login
        awaitAt(R.id.navigation_login)
        assertFalse(TokenManager.getInstance().isLogin())
        // The server must no longer accept the old token.
        AppUnderTest.assertTokenRevoked(s, token)
    }

    @Test
    fun restoreFactorySettingsResetsTheHostInBleRange() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        // Bluetooth and location permissions are granted up front, so the scan runs without
        // prompts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        // what the manifest's providers do at launch on a device (Robolectric starts none of them)
        val utils = com.blankj.utilcode.util.UtilsFileProvider::class.java
        Robolectric.buildContentProvider(utils).create(app.packageManager.getProviderInfo(android.content.ComponentName(app, utils), 0))
        // The initializer class is loaded by name and started through App Startup; the unchecked
        // cast gives it the type that initializeComponent takes.
        @Suppress("UNCHECKED_CAST")
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(
            Class.forName("com.juul.kable.KableInitializer") as Class<out androidx.startup.Initializer<Any>>)
        // The GPS provider is switched on alongside the location permissions above.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The simulated host starts with a Wi-Fi name and bound, so the reset has set-up to clear.
        val host = SimulatedBleDevice.install(app, "C0:4A:00:71:08:01").apply { wifiSsid = "gym"; hostBound = true }
        host.advertise("M1-7108")
        atManagementSettings("13700007108")
        v<View>(R.id.tv_restore_factory_settings).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        // Pumps until the loading dialog is the latest dialog, meaning the reset has begun.
        HostFixture.pump { ShadowDialog.getLatestDialog() is com.calsalio.family.sport.controller.dialog.NewLoadingDialog }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // the app scans for 30 s, then connects and sends the reset; the host answers and forgets its set-up
        HostFixture.pump(60000, { host.wifiSsid }) { !host.hostBound && !loading.isShowing }
        // The reset also cleared the host's Wi-Fi name.
        assertEquals(null, host.wifiSsid)
    }

    @Test
    fun managementSettingsOpenMessageSettingsAndAbout() {
        atManagementSettings("13700007107")
        v<View>(R.id.tv_message).performClick()
        awaitAt(R.id.navigation_message_setting)
        // Going back from message settings must land on the management settings before the about
        // entry is tried.
        AppUnderTest.nav(activity).popBackStack()
        awaitAt(R.id.navigation_management_settings)
        v<View>(R.id.tv_about).performClick()
        awaitAt(R.id.navigation_app_info)
    }
}
