/*
 * Covers the refusals on the settings screens: feedback made only of spaces, a wrong SMS code, and
 * a new phone number that another account already holds. open logs a number in, enters settings,
 * clicks one entry and waits for its screen. view looks up ids in the fragment now shown, and
 * toCodeScreen walks the change-number screens to the code input. After each refusal the test
 * checks that the app stayed on the same screen and is still logged in.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import com.calsalio.stubs.backend.CloudBackend
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The checks of the settings screens: blank feedback, a wrong SMS code, a number already taken. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    @After
    fun tearDown() = MineSupport.closeAll()

    /**
     * entry is the view id clicked on the settings page, and screen is the destination id it must
     * reach.
     */
    private fun open(phone: String, entry: Int, screen: Int): MainActivity {
        val a = MineSupport.openMine(s, phone)
        a.findViewById<View>(R.id.tv_setting).performClick()
        MineSupport.awaitAt(a, R.id.navigation_setting)
        a.findViewById<View>(entry).performClick()
        MineSupport.awaitAt(a, screen)
        return a
    }

    /**
     * Searches the shown fragment's view rather than the whole activity, so a view with the same
     * id on an earlier screen is not found.
     */
    private fun view(a: MainActivity, id: Int): View = MineSupport.shown(a).requireView().findViewById(id)

    /** From the current number's screen to the code screen of [newPhone]; the code goes out on arrival. */
    private fun toCodeScreen(a: MainActivity, newPhone: String): VerificationCodeView {
        view(a, R.id.btn_next).performClick()
        MineSupport.awaitAt(a, R.id.navigation_new_phone)
        (view(a, R.id.et_name) as EditText).setText(newPhone)
        view(a, R.id.btn_next).performClick()
        MineSupport.awaitAt(a, R.id.navigation_phone_verification_code)
        // Waits for the success toast, so the code has been sent before the test reads it or types
        // another.
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast("获取验证码成功") }
        return view(a, R.id.icv) as VerificationCodeView
    }

    @Test
    fun feedbackCannotBeSentBlankAndCountsItsCharacters() {
        // The feedback screen is reached through the unregister screen's next button.
        val a = open("13700009211", R.id.tv_unregister, R.id.navigation_unregister_account)
        view(a, R.id.btn_next).performClick()
        MineSupport.awaitAt(a, R.id.navigation_feedback)
        val text = view(a, R.id.et_content) as EditText
        text.setText("   ")
        // Three spaces count as blank, so the button must turn disabled, and real text must enable
        // it again.
        AppUnderTest.await(what = { "blank" }) { !view(a, R.id.btn_next).isEnabled }
        text.setText("账号不用了")
        AppUnderTest.await(what = { "text" }) { view(a, R.id.btn_next).isEnabled }
        // The counter shows the typed characters over a limit of 200. The five-character text
        // gives 5/200.
        assertEquals("5/200", (view(a, R.id.tv_count) as TextView).text)
    }

    @Test
    fun aWrongSmsCodeKeepsTheOldNumber() {
        val a = open("13700009212", R.id.tv_phone, R.id.navigation_get_phone)
        val icv = toCodeScreen(a, "13700009222")
        // Picks whichever of two six-digit codes differs from the one sent, so the entry is wrong
        // whatever code the back end issued.
        val wrong = if (CloudBackend.lastSmsCode("13700009222") == "000000") "111111" else "000000"
        (icv.getChildAt(0) as EditText).setText(wrong)
        view(a, R.id.btn_login).performClick()
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast("获取验证码错误") }
        assertEquals(R.id.navigation_phone_verification_code, AppUnderTest.nav(a).currentDestination?.id)
        assertTrue(TokenManager.getInstance().isLogin())
        // getUserInfo returns the phone number encrypted, so it goes through the app's AES helper
        // before it is compared with the old number.
        assertEquals("13700009212", MineSupport.asUser(s, "13700009212") { getUserInfo().userInfoData.phone }.let {
            com.calsalio.family.sport.controller.utilities.AES.getInstance().decrypt(it)
        })
    }

    @Test
    fun aNumberOfAnotherAccountIsRefused() {
        val taken = "13700009223"
        // Acts once as the taken number, so that number is in use by another account before this
        // user asks for it.
        MineSupport.asUser(s, taken) { getUserInfo() }
        val a = open("13700009213", R.id.tv_phone, R.id.navigation_get_phone)
        val icv = toCodeScreen(a, taken)
        (icv.getChildAt(0) as EditText).setText(CloudBackend.lastSmsCode(taken))
        view(a, R.id.btn_login).performClick()
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast("该手机号已被注册") }
        assertEquals(R.id.navigation_phone_verification_code, AppUnderTest.nav(a).currentDestination?.id)
        assertTrue(TokenManager.getInstance().isLogin())
    }
}
