package com.calsalio.family.sport.controller.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.mine.MineSupport
import com.calsalio.family.sport.controller.ui.plan.Screens
import com.calsalio.family.sport.controller.ui.plan.SportPlanTest
import com.calsalio.stubs.backend.CloudBackend
import com.tuo.customview.VerificationCodeView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * App events (RxBus) taken by a screen that another screen covers, kept alive under it: a session
 * the back end no longer takes, met while a screen is over home (TokenExpiredEvent, then
 * ReLoginEvent) or over the institution's device list (TokenExpiredEvent), and a step of the plan
 * wizard told it is returned to (PlanType).
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    private var c: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        c?.let { runCatching { it.pause().stop().destroy() } }
    }

    private fun at(id: Int) = MineSupport.awaitAt(c!!.get(), id)

    private fun <T : View> v(id: Int): T = AppUnderTest.screen(c!!.get())!!.findViewById(id)

    private fun click(id: Int) = MineSupport.click(c!!.get(), id)

    // a loading dialog shown after it may be the latest one: look through every dialog shown
    private fun reLogin() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_view) != null }
        ?.findViewById<View>(R.id.tv_view)

    @Test
    fun aSessionEndedWhileAScreenIsOverHomeAsksToLogInAgain() {
        c = AppUnderTest.startLoggedIn(s, "13700008801")
        click(R.id.tab_mine)
        click(R.id.tv_setting)
        at(R.id.navigation_setting)
        // the back end ends the session (logged out elsewhere); the next screen's request meets it
        runBlocking { AppUnderTest.api(s).loginOut() }
        click(R.id.tv_mine)
        AppUnderTest.await(what = { AppUnderTest.nav(c!!.get()).currentDestination }) { reLogin() != null }
        reLogin()!!.performClick()
        at(R.id.navigation_login)
        assertFalse(TokenManager.getInstance().isLogin())
    }

    @Test
    fun aSessionEndedWhileAScreenIsOverTheInstitutionsDevicesReturnsToTheManagementLogin() {
        val phone = "13700008802"
        s.cloud().joinOrg("ORG-FT02", phone)
        c = AppUnderTest.start()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        at(R.id.navigation_login)
        // no view of the phone login links to the password login in this version
        AppUnderTest.nav(c!!.get()).navigate(R.id.navigation_login_pwd)
        at(R.id.navigation_login_pwd)
        repeat(5) { v<View>(R.id.invisible_click_area).performClick() }
        at(R.id.navigation_login_pwd_manage)
        click(R.id.btn_pwd)
        at(R.id.navigation_phone_manage)
        v<EditText>(R.id.et_phone_number).setText(phone)
        v<CheckBox>(R.id.cb_privacy).isChecked = true
        click(R.id.btn_next)
        at(R.id.navigation_verify_code)
        (v<VerificationCodeView>(R.id.icv).getChildAt(0) as EditText).setText(CloudBackend.lastSmsCode(phone))
        at(R.id.navigation_device_manager)
        runBlocking { AppUnderTest.api(s).loginOut() }
        click(R.id.iv_message)
        at(R.id.navigation_message_list)
        AppUnderTest.await(what = { AppUnderTest.nav(c!!.get()).currentDestination }) { reLogin() != null }
        reLogin()!!.performClick()
        at(R.id.navigation_phone_manage)
        assertFalse(TokenManager.getInstance().isLogin())
    }

    @Test
    fun goingBackAStepOfThePlanWizardClearsThatStepsChoice() {
        c = AppUnderTest.startLoggedIn(s, "13700008803")
        val sc = Screens(c!!.get())
        // two days are too few: the wizard stays at the week step, the count step's choice under it
        SportPlanTest.createPlan(sc, listOf(0, 1))
        sc.view<View>(R.id.tv_pre).performClick()
        sc.at(R.id.navigation_sport_plan_count)
        sc.view<View>(R.id.btn_next).performClick()
        Screens.await { ShadowToast.getTextOfLatestToast() == "请选择" }
        assertEquals(R.id.navigation_sport_plan_count, sc.nav.currentDestination?.id)
    }
}
