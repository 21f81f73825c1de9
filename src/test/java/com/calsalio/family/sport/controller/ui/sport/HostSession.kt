package com.calsalio.family.sport.controller.ui.sport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.MqttResponseManager
import com.calsalio.mqtt.sdk.manager.HetMqttManager
import com.calsalio.stubs.StandIns
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Test support for the screens that drive the host: a user with the host stand-in bound, the app
 * started on its own MQTT connection to the broker stand-in, and the MQTT state of the JVM reset
 * (test classes share it).
 */
object HostSession {
    lateinit var api: HetRestAdapter

    /** Forgets the MQTT state earlier test classes left: connection, broker setting, device, waits, caches. */
    fun reset() {
        HetMqttManager.getInstances().destroy()
        HetMqttManager.setConnConfig(null)
        MainActivity.lastMqttInitDeviceID = ""
        MqttCmdManager.clearAuth()
        MqttResponseManager.checkMqttMap.clear()
        CommonCache.bindDeviceList = null
        CommonCache.setDeviceId(null)
        CommonCache.hostVideoInfo = null
        CommonCache.isSporting = false
        CommonCache.inUserEffect = false
        CommonCache.setHostOnLine(false)
        CommonCache.setGettingHostState(false)
    }

    /** Logs [phone] in through the back end ([api] then acts as that user). */
    fun login(s: StandIns, phone: String): HetRestAdapter {
        api = AppUnderTest.login(s, phone)
        return api
    }

    /** Logs [phone] in, binds the host to it through the back end ([bind]), then starts the app up to its MQTT link. */
    fun start(s: StandIns, phone: String, bind: Boolean = true): ActivityController<MainActivity> {
        reset()
        login(s, phone)
        if (bind) check(runBlocking { api.bind(s.host().mac()) }.isSuccess)
        val c = AppUnderTest.startLoggedIn(s, phone)
        started = c
        // the host's first answer can come before the app's subscription: let the app's clock run so it asks again
        if (bind) AppUnderTest.await(what = {
            "mqtt ${HetMqttManager.getInstances().isConnectMqtt} device ${CommonCache.deviceId} online ${CommonCache.isHostOnLine()} " +
                "asking ${CommonCache.isGettingHostState()} waits ${MqttResponseManager.checkMqttMap.keys}"
        }) {
            later(200)
            HetMqttManager.getInstances().isConnectMqtt && CommonCache.deviceId != null && CommonCache.isHostOnLine() && !CommonCache.isGettingHostState()
        }
        return c
    }

    private var started: ActivityController<MainActivity>? = null

    /** Ends the activity [start] started (call from @After): its MQTT and event handlers go with it. */
    fun stop() {
        started?.let { runCatching { it.pause().stop().destroy() } }
        started = null
        reset()
        // the host back home for the next test: sport ended, cabin left, answering
        StandIns.running()?.host()?.run {
            setHung(false)
            finishSport()
            if (state() != "home") powerOn()
        }
    }

    /** The screen the app's nav host shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(a: MainActivity): T =
        (a.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment as T

    /** Clicks a view of the dialog shown last. */
    fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets [ms] of the app's clock pass (its timers, delays and click throttles). */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A person's pause between two taps: the app's click throttles read the wall clock. */
    fun pause(ms: Long) {
        Thread.sleep(ms)
        later(ms)
    }

    /** Clicks the list row (or view) showing [text] under [root]. */
    fun clickText(root: View, text: String): Boolean {
        val v = find(root) { it is TextView && it.text.toString() == text } ?: return false
        var row: View = v
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        (if (row.parent is RecyclerView) row else v).performClick()
        return true
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root) && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
