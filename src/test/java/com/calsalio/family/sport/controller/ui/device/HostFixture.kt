package com.calsalio.family.sport.controller.ui.device

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.StandInCamera
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.mqtt.sdk.manager.HetMqttManager
import com.calsalio.stubs.StandIns
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Test support for the screens that show or drive the host: a user logged in (and the host
 * stand-in bound to it), the app started on its own MQTT connection to the broker stand-in, and
 * the MQTT, cache and host state dropped before and after each test.
 */
object HostFixture {
    lateinit var api: HetRestAdapter
    private var started: ActivityController<MainActivity>? = null

    /** MQTT connection and broker setting, device, awaited answers, caches, camera, host power. */
    fun reset(s: StandIns) {
        HetMqttManager.getInstances().destroy()
        HetMqttManager.setConnConfig(null)
        MainActivity.lastMqttInitDeviceID = ""
        MqttCmdManager.clearAuth()
        CommonCache.bindDeviceList = null
        CommonCache.setDeviceId(null)
        CommonCache.setHostOnLine(false)
        CommonCache.setGettingHostState(false)
        CommonCache.sporting = false
        CommonCache.setInGame(false)
        CommonCache.setHostGameInfo(null)
        CommonCache.hostVideoInfo = null
        CommonCache.inUserEffect = false
        for (f in listOf("isJustBind", "isJustUnBind")) {
            CommonCache::class.java.getDeclaredField(f).apply { isAccessible = true }.setBoolean(null, false)
        }
        StandInCamera.pointAt(null)
        s.host().run { // back home, answering, on
            setHung(false)
            finishSport()
            if (state() != "home") powerOn()
        }
    }

    /** Logs [phone] in through the back end (the token kept where the app keeps it). */
    fun login(s: StandIns, phone: String): HetRestAdapter {
        api = AppUnderTest.login(s, phone)
        return api
    }

    /** The app started for [phone] at home; with [bind] the host is bound first and the MQTT link awaited. */
    fun start(s: StandIns, phone: String, bind: Boolean = true): ActivityController<MainActivity> {
        reset(s)
        login(s, phone)
        if (bind) runBlocking { check(api.bind(s.host().mac()).isSuccess) }
        ShareSpManager(RuntimeEnvironment.getApplication()).setThisVersionFirstLaunch(false) // not the first launch
        // connected as at the app's start (MqttLifeCycle), now to this broker
        HetMqttManager.getInstances().init(RuntimeEnvironment.getApplication())
        pump { HetMqttManager.getInstances().isConnectMqtt }
        val c = AppUnderTest.startLoggedIn(s, phone)
        started = c
        if (bind) pump(what = { "device ${CommonCache.deviceId} online ${CommonCache.isHostOnLine()} querying ${CommonCache.isGettingHostState()}" }) {
            CommonCache.deviceId != null && CommonCache.isHostOnLine() && !CommonCache.isGettingHostState()
        }
        return c
    }

    /** Ends the activity ([start]'s by default), frees the host for the next user and drops the shared state. */
    fun stop(s: StandIns, c: ActivityController<MainActivity>? = started) {
        runCatching { c?.pause()?.stop()?.destroy() }
        started = null
        if (::api.isInitialized) runBlocking {
            runCatching { api.getBind().getBindData?.list?.forEach { api.unbind(it.deviceId!!) } }
        }
        reset(s)
    }

    /** Runs the app (its main looper and clock along with real time) until [done] holds. */
    fun pump(timeoutMs: Long = 15000, what: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; " + what())
            Thread.sleep(50)
        }
    }

    /** Like [pump], one main-looper task at a time: it stops right where [done] first holds. */
    fun step(timeoutMs: Long = 20000, what: () -> Any? = { null }, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; " + what())
            if (!looper.isIdle) {
                looper.runOneTask()
            } else {
                ShadowSystemClock.advanceBy(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
    }

    /** Lets [ms] of the app's clock pass (its timers, delays and click throttles). */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A person's pause: the app's clock and the wall clock (its click throttles read it) both move on. */
    fun pause(ms: Long) {
        Thread.sleep(ms)
        later(ms)
    }

    /** The screen the app's nav host shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment?> screen(a: MainActivity): T =
        (a.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment as T

    /** The view [id] of the screen shown now. */
    fun <T : View> view(a: MainActivity, id: Int): T = screen<Fragment>(a).requireView().findViewById(id)

    fun at(a: MainActivity, destination: Int) = AppUnderTest.nav(a).currentDestination?.id == destination

    fun click(a: MainActivity, id: Int) {
        screen<Fragment>(a).requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(text: String) = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == text
    }

    /** Waits for a dialog saying [text]. */
    fun awaitDialog(text: String, timeoutMs: Long = 15000) = pump(timeoutMs, what = { ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { it.findViewById<TextView>(R.id.tv_content)?.text } }) { dialog(text) != null }

    /** Clicks a button of the dialog saying [text] (R.id.tv_finish confirms, R.id.tv_reset cancels). */
    fun dialogClick(text: String, id: Int = R.id.tv_finish) = dialogClick(id, dialog(text)!!)

    /** Clicks the view [id] of [d], by default the dialog shown last. */
    fun dialogClick(id: Int, d: Dialog = ShadowDialog.getLatestDialog()) {
        d.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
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

    /** Points the phone's camera at a QR code showing [text]. */
    fun showQr(text: String) {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360)
        val b = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until m.width) for (y in 0 until m.height) b.setPixel(x, y, if (m.get(x, y)) Color.BLACK else Color.WHITE)
        StandInCamera.pointAt(b)
    }
}
