package com.calsalio.family.sport.controller.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared steps of the mine/setting tests: other users' calls, the mine tab, the shown screen. */
object MineSupport {
    /** The app's API over a plain client, with whatever token TokenManager holds. */
    fun api(s: StandIns) = AppUnderTest.api(s)

    /** Runs [calls] against the back end as the user of [phone] (logged in by SMS code). */
    fun <T> asUser(s: StandIns, phone: String, calls: suspend HetRestAdapter.() -> T): T {
        val api = AppUnderTest.login(s, phone)
        return runBlocking { api.calls() }
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts an activity the app asked for (kept for [closeAll]). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }.get()

    /** Ends the activities a test started, so their screens stop taking the app's events. */
    fun closeAll() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** The logged-in [phone]'s home, switched to the "mine" tab. */
    fun openMine(s: StandIns, phone: String): MainActivity {
        val activity = AppUnderTest.startLoggedIn(s, phone).also { started.add(it) }.get()
        activity.findViewById<View>(R.id.tab_mine).performClick()
        AppUnderTest.await(what = { "mine tab" }) { activity.findViewById<View>(R.id.tv_setting)?.isShown == true }
        return activity
    }

    fun awaitAt(activity: MainActivity, id: Int) =
        AppUnderTest.await(what = { AppUnderTest.nav(activity).currentDestination }) {
            AppUnderTest.nav(activity).currentDestination?.id == id
        }

    /** Clicks the view [id] of the screen on top once it shows. */
    fun click(activity: MainActivity, id: Int) {
        AppUnderTest.await(what = { "view $id" }) { AppUnderTest.screen(activity)?.findViewById<View>(id)?.isShown == true }
        AppUnderTest.screen(activity)!!.findViewById<View>(id).performClick()
    }

    /** The platform web view inside the web page screen's (X5) view. */
    fun webView(activity: MainActivity): WebView =
        activity.findViewById<com.tencent.smtt.sdk.WebView>(R.id.auto_webview).view

    /** The address the web page screen loaded. */
    fun webPage(activity: MainActivity): String = shadowOf(webView(activity)).lastLoadedUrl

    /** This view and every view under it. */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The fragment of the nav graph's current destination. */
    fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
