/*
 * Drives a whole first-start login: the app starts, the agreement dialog is accepted, a phone
 * number is entered on the login screen, and the SMS code the backend recorded for that number is
 * typed into the code view. The test then waits for the main destination and a logged-in
 * TokenManager. Next it destroys the activity and starts again without logging out, expecting the
 * main destination with no agreement dialog. Last it switches the home screen's bottom tabs. Each
 * wait gives AppUnderTest.await a condition plus a what lambda for the value it watches.
 */
package com.calsalio.family.sport.controller.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calsalio.basic.data.api.token.TokenManager
import androidx.navigation.fragment.NavHostFragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.main.MainFragment
import com.calsalio.family.sport.controller.ui.mine.MineFragment
import com.calsalio.stubs.backend.CloudBackend
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Phone + SMS-code login of a returning user, from the app's start against the back-end stand-in:
 * the code is sent, the 6 digits log in, the token is kept, and the home screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    companion object {
        /**
         * Default flags: the shared services start before the class, and they are neither reset
         * nor stopped after it.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
    }

    @Test
    fun smsCodeLoginReachesHome() {
        val phone = "13912345678"
        val controller = AppUnderTest.start()
        val activity = controller.get()
        // A logged-out first start shows the agreement dialog as the latest dialog, and the test
        // agrees before waiting for the login destination.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        // This is a lambda rather than a value, so each check asks for the activity's current
        // NavController.
        val nav = { AppUnderTest.nav(activity) }
        AppUnderTest.await(what = { nav().currentDestination }) { nav().currentDestination?.id == R.id.navigation_login }

        activity.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        activity.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        AppUnderTest.await(what = { nav().currentDestination }) {
            nav().currentDestination?.id == R.id.navigation_login_by_mobile_phone
        }

        // The code is read from the backend only after the SMS-code destination is reached.
        val code = CloudBackend.lastSmsCode(phone)
        assertEquals(6, code.length)
        val icv = activity.findViewById<VerificationCodeView>(R.id.icv)
        (icv.getChildAt(0) as EditText).setText(code)
        AppUnderTest.await(what = { nav().currentDestination }) { nav().currentDestination?.id == R.id.navigation_main }
        assertTrue(TokenManager.getInstance().isLogin())

        // the next start of a logged-in user goes from the splash straight home, with no agreement
        controller.pause().stop().destroy()
        ShadowDialog.reset()
        val again = AppUnderTest.start(loggedOut = false).get()
        AppUnderTest.await(what = { AppUnderTest.nav(again).currentDestination }) {
            AppUnderTest.nav(again).currentDestination?.id == R.id.navigation_main
        }
        // Both `?.` calls make this pass either when no dialog was shown at all or when the latest
        // dialog has no tv_no_agree view.
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_no_agree))

        // the home screen's two tabs
        val tabs = (again.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // single throws unless exactly one tab fragment is visible, so a half-finished switch
        // fails here.
        fun shown() = tabs.fragments.single { it.isVisible }
        assertTrue(shown() is MainFragment)
        again.findViewById<View>(R.id.tab_mine).performClick()
        AppUnderTest.await(what = { tabs.fragments }) { shown() is MineFragment }
        again.findViewById<View>(R.id.tab_home).performClick()
        AppUnderTest.await(what = { tabs.fragments }) { shown() is MainFragment }
    }
}
