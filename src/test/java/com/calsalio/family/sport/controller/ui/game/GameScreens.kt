package com.calsalio.family.sport.controller.ui.game

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.android.controller.ActivityController

/**
 * Test support for the game, app and content screens: a logged-in user (with the host stand-in
 * bound, or not), the app on its own MQTT link to the broker stand-in, the MQTT and bind state of
 * the JVM dropped before and after (test classes share it), and a client acting as the user.
 */
object GameScreens {
    lateinit var api: HetRestAdapter
    private var started: ActivityController<MainActivity>? = null

    fun reset(s: StandIns) {
        HetMqttManager.getInstances().destroy()
        HetMqttManager.setConnConfig(null)
        MainActivity.lastMqttInitDeviceID = ""
        MqttCmdManager.clearAuth()
        MqttResponseManager.checkMqttMap.clear()
        CommonCache.bindDeviceList = null
        CommonCache.setDeviceId(null)
        CommonCache.setHostOnLine(false)
        CommonCache.setGettingHostState(false)
        for (f in listOf("isJustBind", "isJustUnBind")) {
            CommonCache::class.java.getDeclaredField(f).apply { isAccessible = true }.setBoolean(null, false)
        }
        if (s.host().state() == "off") s.host().powerOn()
        AppUnderTest.await(what = { "host online" }) { s.cloud().isHostOnline(s.host().mac()) }
    }

    /** Logs [phone] in (binding the host to it first when [bind]) and starts the app at home. */
    fun start(s: StandIns, phone: String, bind: Boolean): MainActivity {
        reset(s)
        api = if (bind) AppUnderTest.login(s, phone) else AppUnderTest.api(s)
        if (bind) runBlocking { check(api.bind(s.host().mac()).isSuccess) }
        val c = AppUnderTest.startLoggedIn(s, phone)
        started = c
        if (bind) AppUnderTest.await(what = { "mqtt " + HetMqttManager.getInstances().isConnectMqtt + " device " + CommonCache.deviceId }) {
            HetMqttManager.getInstances().isConnectMqtt && CommonCache.deviceId != null && CommonCache.isHostOnLine()
        }
        return c.get()
    }

    fun stop(s: StandIns) {
        started?.let { runCatching { it.pause().stop().destroy() } }
        started = null
        // the host is free for the next user
        runCatching { runBlocking { api.getBind().getBindData?.list?.forEach { api.unbind(it.deviceId!!) } } }
        reset(s)
    }

    /** Clicks the list row (or the view) showing [text] under [root]. */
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
