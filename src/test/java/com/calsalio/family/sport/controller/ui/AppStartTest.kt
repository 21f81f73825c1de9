/*
 * Starts MainActivity logged out, with StandInsRule supplying the back end for the whole class,
 * and checks both answers to the agreement dialog shown at start.
 */
package com.calsalio.family.sport.controller.ui

import android.os.Process
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** Start: splash, the first-run agreement dialog, then the phone login of a user not logged in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
    }

    @Test
    fun acceptingTheAgreementLeadsToPhoneLogin() {
        val activity = AppUnderTest.start().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        AppUnderTest.await(what = { AppUnderTest.nav(activity).currentDestination }) {
            AppUnderTest.nav(activity).currentDestination?.id == R.id.navigation_login
        }
    }

    @Test
    fun decliningTheAgreementEndsTheApp() {
        val activity = AppUnderTest.start().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_no_agree).performClick()
        // Declining kills the app's own process, which ShadowProcess records instead of ending the
        // test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
