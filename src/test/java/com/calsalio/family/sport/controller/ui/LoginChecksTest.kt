/*
 * Exercises the phone login screens under Robolectric against the back end from StandInsRule. Each
 * test starts logged out through atLogin, which accepts the agreement dialog and waits for the
 * login destination. atNameStep goes on from there through SMS code entry to the name step for a
 * new number. The running back end's SMS log serves as the count of codes actually sent and as the
 * source of the code to type. Navigation is awaited by destination id after every click because
 * server answers arrive on other threads.
 */
package com.calsalio.family.sport.controller.ui

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import com.calsalio.family.sport.controller.ui.plan.Screens
import com.calsalio.stubs.StandIns
import com.calsalio.stubs.backend.CloudBackend
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The phone login's checks and its branches: number format, agreement box, resend, first login. */
@RunWith(RobolectricTestRunner::class)
class LoginChecksTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
    }

    /**
     * Set by atLogin; every helper reads it, so each test must call atLogin or atNameStep first.
     */
    private lateinit var activity: MainActivity

    private fun atLogin() {
        activity = AppUnderTest.start().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        awaitAt(R.id.navigation_login)
    }

    private fun awaitAt(id: Int) = MineSupport.awaitAt(activity, id)

    /**
     * Searches only the top screen, because hidden screens under it stay in the tree and may hold
     * views with the same id.
     */
    private fun <T : android.view.View> v(id: Int): T = AppUnderTest.screen(activity)!!.findViewById(id)

    /**
     * Counts log lines beginning "SMS to <phone>:", one for each code the back end sent to that
     * number.
     */
    private fun smsCount(phone: String) =
        StandIns.running().cloud().log().count { it.startsWith("SMS to $phone:") }

    @Test
    fun numberMustHave11ValidDigitsAndTheAgreementMustBeTicked() {
        atLogin()
        val number = activity.findViewById<EditText>(R.id.et_phone_number)
        val next = activity.findViewById<TextView>(R.id.btn_next)
        // Ten digits keep the next button disabled.
        number.setText("1391234567")
        assertFalse(next.isEnabled)
        // Eleven digits that the screen still rejects: the click shows the input hint toast and
        // sends no SMS.
        number.setText("23456789012")
        next.performClick()
        assertEquals(activity.getString(R.string.string_input_phone), ShadowToast.getTextOfLatestToast())
        assertEquals(0, smsCount("23456789012"))

        // unticked box: the affirm dialog; agreeing there ticks it and sends the code
        number.setText("13911112222")
        next.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        assertTrue(activity.findViewById<CheckBox>(R.id.cb_privacy).isChecked)
        awaitAt(R.id.navigation_login_by_mobile_phone)
        // Exactly one code is sent after the dialog agreement.
        assertEquals(1, smsCount("13911112222"))
    }

    @Test
    fun codeCanBeRequestedAgainAfter60Seconds() {
        atLogin()
        val phone = "13911113333"
        activity.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        activity.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_login_by_mobile_phone)
        val again = activity.findViewById<TextView>(R.id.btn_get_verification_code)
        // The resend button starts disabled once the first code is sent.
        assertFalse(again.isEnabled)
        // Advancing the main looper's clock 59 s, then 2 more (61 in all), brackets a 60 s
        // countdown: still disabled at 59, enabled by 61.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertFalse(again.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(again.isEnabled)
        again.performClick()
        // The second SMS shows up only after the request reaches the back end, hence the wait.
        AppUnderTest.await { smsCount(phone) == 2 }
    }

    /** A new number logs in with its SMS code and reaches the first-login name step. */
    private fun atNameStep(phone: String) {
        atLogin()
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_login_by_mobile_phone)
        (v<VerificationCodeView>(R.id.icv).getChildAt(0) as EditText).setText(CloudBackend.lastSmsCode(phone))
        awaitAt(R.id.navigation_login_name)
    }

    @Test
    fun firstLoginFillsTheQuestionnaireThenGoesHome() {
        atNameStep("13911114444")

        // a sensitive name is refused by the back end; the user stays on the name step
        val name = v<EditText>(R.id.et_name)
        name.setText("违禁词")
        v<TextView>(R.id.btn_next).performClick()
        // The refusal comes back from the server asynchronously, so the toast text is polled.
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "内容包含敏感词" }
        assertEquals(R.id.navigation_login_name, AppUnderTest.nav(activity).currentDestination?.id)
        name.setText("晨练小李")
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_login_sex)
        v<android.view.View>(R.id.cv_male).performClick()
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_question_birthday)
        // Birthday, height and weight are left at the values the screens show, so plain next
        // clicks reach home.
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_question_height)
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_question_weight)
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_main)
    }

    @Test
    fun sportTestAnswerIsSubmittedThenGoesHome() {
        atNameStep("13911115555")
        v<EditText>(R.id.et_name).setText("晨练小张")
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_login_sex)
        // the questionnaire's sport-test step, opened directly: a chosen answer submits the answers
        AppUnderTest.nav(activity).navigate(R.id.navigation_question_test)
        awaitAt(R.id.navigation_question_test)
        // Clicks the answer at position 2 of the list, which the final assertion expects to find
        // stored as sportTest.
        Screens(activity).click(v(R.id.recyclerView), 2)
        v<TextView>(R.id.btn_next).performClick()
        awaitAt(R.id.navigation_main)
        // the chosen answer is stored in the user's questionnaire
        assertEquals(2, MineSupport.asUser(standIns.s, "13911115555") { getQuestion().questionData?.sportTest })
    }
}
