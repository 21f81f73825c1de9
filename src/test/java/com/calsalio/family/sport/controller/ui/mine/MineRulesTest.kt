package com.calsalio.family.sport.controller.ui.mine

import android.view.View
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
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

/** Branches of the mine screens: a random avatar of the user's sex, a target with no questionnaire. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {
    companion object {
        /**
         * One StandInsRule serves the whole class, so both tests share one back end; s is read
         * through the getter on each use.
         */
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    /**
     * Runs after each test, so only the next test's own activities are alive when it starts.
     */
    @After
    fun tearDown() = MineSupport.closeAll()

    @Test
    fun aRandomAvatarIsOneOfThoseOfTheUsersSex() {
        val me = "13700009111"
        // The sex is set on the back end before the app opens, so the profile screen loads it with
        // the user's other data.
        MineSupport.asUser(s, me) { updateUser("""{"sex":0}""") }
        val mine = MineSupport.openMine(s, me)
        mine.findViewById<View>(R.id.iv_open_user_info).performClick()
        // Robolectric records the intent the mine screen issued without starting it, so the
        // profile activity is built here from that intent.
        val info = MineSupport.launch(UserInformationActivity::class.java, shadowOf(mine).nextStartedActivity)
        // the profile from the back end is in (its rows take taps)
        AppUnderTest.await(what = { "profile" }) { info.findViewById<View>(R.id.include_layout_gender).hasOnClickListeners() }
        info.findViewById<View>(R.id.iv_avatar).performClick()
        // The avatar tap opens a dialog, and the latest dialog is that one; its random-avatar
        // entry picks the new avatar.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_random_avatar).performClick()
        info.findViewById<View>(R.id.title).findViewById<View>(R.id.tv_save).performClick()
        // The activity finishing is taken as the sign that the save call returned.
        AppUnderTest.await(what = { "save" }) { info.isFinishing }
        // The avatar is read back from the back end, not from the screen, so the check covers what
        // was stored.
        val avatar = MineSupport.asUser(s, me) { getUserInfo().userInfoData.avatar }
        val female = listOf("692898f001c340aecb71237df0f4b49a", "661085063d3de4d8e7d23aad75e769b4", "1e8fcd97e333adc18246f7105676a190")
        // Passes when the stored address ends in one of the listed file names; on failure the
        // avatar text is the message.
        assertTrue(avatar, female.any { avatar.endsWith("/$it.png") })
    }

    @Test
    fun aTargetWithNoQuestionnaireIsNotSavedAndTheScreenStays() {
        val mine = MineSupport.openMine(s, "13700009112")
        // Navigating straight to the target destination skips the questionnaire, so this user has
        // none.
        AppUnderTest.nav(mine).navigate(R.id.navigation_train_target)
        MineSupport.awaitAt(mine, R.id.navigation_train_target)
        MineSupport.shown(mine).requireView().findViewById<View>(R.id.tv_save).performClick()
        AppUnderTest.await(what = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.showedToast("问卷不存在") }
        // The destination is unchanged, so the refused save did not leave the screen.
        assertEquals(R.id.navigation_train_target, AppUnderTest.nav(mine).currentDestination?.id)
    }
}
