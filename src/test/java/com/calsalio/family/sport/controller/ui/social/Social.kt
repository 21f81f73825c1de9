package com.calsalio.family.sport.controller.ui.social

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.mine.MineFragment
import com.calsalio.stubs.StandIns
import com.calsalio.stubs.backend.CloudBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * A user of the back-end stand-in on another phone: logged in by SMS code, then making signed calls
 * (signed as the host stand-in signs them) to put data in place for the app's screens.
 */
class Phone(private val s: StandIns, phone: String) {
    private val token: String
    val id: Int

    init {
        val api = AppUnderTest.api(s)
        token = runBlocking {
            api.getVeriCode(phone)
            api.loginByMobilePhone(phone, CloudBackend.lastSmsCode(phone)!!)
        }.loginByMobilePhoneData!!.accessToken!!
        id = call("GET", "/user").getAsJsonObject("data")["id"].asInt
    }

    /** [path] under /v4/app/fs unless it starts with /v4; fails on an answer other than code 0. */
    fun call(method: String, path: String, body: Any? = null, vararg query: Pair<String, String>): JsonObject {
        val p = if (path.startsWith("/v4")) path else "/v4/app/fs$path"
        val q = sortedMapOf("appId" to s.appId(), "timestamp" to "${System.currentTimeMillis()}", "accessToken" to token, *query)
        val base = URI.create(s.baseUrl())
        val sign = StringBuilder(method).append("http://${base.host}:${base.port}$p")
        q.forEach { (k, v) -> sign.append("$k=$v&") }
        q["sign"] = MessageDigest.getInstance("MD5").digest(sign.append(s.appSecret()).toString().toByteArray())
            .joinToString("") { "%02x".format(it) }
        val url = s.baseUrl() + p + "?" + q.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val json = if (body != null || method == "POST" || method == "PUT") Gson().toJson(body ?: JsonObject()) else null
        val req = Request.Builder().url(url).method(method, json?.toRequestBody("application/json".toMediaType())).build()
        val o = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
        check(o["code"].asInt == 0) { "$method $p: $o" }
        return o
    }
}

/** The app's screens as a person sees them. */
object Screen {
    fun host(a: MainActivity) = a.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    /** Waits until the nav controller is at [dest] and its fragment has a view. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> at(a: MainActivity, dest: Int): T {
        AppUnderTest.await(what = { AppUnderTest.nav(a).currentDestination }) {
            AppUnderTest.nav(a).currentDestination?.id == dest && host(a).childFragmentManager.primaryNavigationFragment?.view != null
        }
        return host(a).childFragmentManager.primaryNavigationFragment as T
    }

    /** The "mine" tab of the home screen, opened by its tab button. */
    fun mine(a: MainActivity): View {
        AppUnderTest.await(what = { "no tab_mine" }) { a.findViewById<View>(R.id.tab_mine) != null }
        a.findViewById<View>(R.id.tab_mine).performClick()
        val tabs = { host(a).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments }
        AppUnderTest.await(what = { tabs() }) { tabs().any { it is MineFragment && it.isVisible } }
        return tabs().first { it is MineFragment }.requireView()
    }

    /** Every text shown under [v] (recycler rows included once laid out). */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun awaitText(f: Fragment, vararg wanted: String) =
        AppUnderTest.await(what = { texts(f.requireView()) }) { texts(f.requireView()).containsAll(wanted.toList()) }

    /** The shown view with exactly [text] under [f]'s view. */
    fun withText(f: Fragment, text: String): View {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(f.requireView()) ?: throw AssertionError("no \"$text\" in ${texts(f.requireView())}")
    }

    /** The list row (RecyclerView child) showing [text], for the adapter's item click. */
    fun rowOf(f: Fragment, text: String): View {
        var v = withText(f, text)
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Presses the confirm button of the app's CommonDialog. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
    }
}
