package com.calsalio.family.sport.controller.ui

import android.os.Looper
import android.provider.Settings
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsalio.basic.AppDelegate
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.SportService
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.stubs.StandIns
import com.calsalio.stubs.backend.CloudBackend
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test support for the app's screens: the stand-ins (cloud back end with the app's credentials,
 * broker, host), the device setting Robolectric lacks (ANDROID_ID), and
 * MainActivity started from the manifest's MainApplication.
 */
object AppUnderTest {
    /** Call from @BeforeClass: before MainApplication is created, which reads the host setting. */
    fun standIns(): StandIns {
        // the broker stand-in now and then drops the host's first connection while it starts: start again
        val s = runCatching { StandIns.startAll() }.getOrElse { StandIns.stopAll(); StandIns.startAll() }
        s.cloud().registerApp("YOUR_APP_ID_1", "YOUR_APP_SECRET_1")
        s.cloud().registerApp("YOUR_APP_ID_2", "YOUR_APP_SECRET_2")
        // statics an earlier test class in this sandbox may have pointed at its own server
        AppDelegate.setHostHttp(s.baseUrl() + "/")
        OkHttpManager.release()
        RetrofitManager.release()
        return s
    }

    /** Starts MainActivity; [loggedOut] drops a login an earlier test left in memory. */
    fun start(loggedOut: Boolean = true): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (loggedOut) TokenManager.getInstance().clearAuth()
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * A user logged in by phone and SMS code against the back-end stand-in (the token kept where the
     * app keeps it, the agreement already accepted), then MainActivity started: splash → home.
     * For the jobs that begin behind the login; the login itself has its own tests.
     */
    fun startLoggedIn(s: StandIns, phone: String = "13912345678"): ActivityController<MainActivity> {
        login(s, phone)
        ShareSpManager(RuntimeEnvironment.getApplication()).apply {
            setUserRegistrationAgreement(true)
            putPrivacyAgree(true)
        }
        val c = start(loggedOut = false)
        await(what = { nav(c.get()).currentDestination }) { nav(c.get()).currentDestination?.id == R.id.navigation_main }
        return c
    }

    /** The app's API on a plain client against the back-end stand-in, sending what TokenManager holds. */
    fun api(s: StandIns) = HetRestAdapter(
        Retrofit.Builder().baseUrl(s.baseUrl() + "/").client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(SportService::class.java)
    )

    /** Asserts the back end no longer takes [token] (its session ended there), then drops it again. */
    fun assertTokenRevoked(s: StandIns, token: String?) {
        TokenManager.getInstance().authModel = AuthModel().apply { accessToken = token }
        val answer = runBlocking { api(s).getUserInfo() }
        assertEquals(CloudBackend.CODE_TOKEN_INVALID, answer.code)
        TokenManager.getInstance().clearAuth()
    }

    /** Logs [phone] in by SMS code against the back end, keeping the token where the app keeps it. */
    fun login(s: StandIns, phone: String): HetRestAdapter {
        val api = api(s)
        val login = runBlocking {
            api.getVeriCode(phone)
            api.loginByMobilePhone(phone, CloudBackend.lastSmsCode(phone)!!)
        }.loginByMobilePhoneData!!
        TokenManager.getInstance().authModel = AuthModel().apply {
            accessToken = login.accessToken
            refreshToken = login.refreshToken
        }
        return api
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** The view of the screen on top, or null before it has one; the screens under it stay in the view tree, hidden. */
    fun screen(activity: MainActivity): android.view.View? =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment?.view

    /** Whether [v] is laid out within the height of the window it is drawn in, where a person sees it. */
    fun onScreen(v: android.view.View): Boolean {
        val at = IntArray(2).also(v::getLocationInWindow)
        return v.height > 0 && at[1] >= 0 && at[1] + v.height <= v.rootView.height
    }

    /** Runs the main looper until the condition holds; server answers arrive on other threads. */
    fun await(timeoutMs: Long = 10000, what: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; " + what())
            Thread.sleep(20)
        }
    }
}
