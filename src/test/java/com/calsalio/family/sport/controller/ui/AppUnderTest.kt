package com.calsalio.family.sport.controller.ui

import android.os.Looper
import android.provider.Settings
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsalio.basic.AppDelegate
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.stubs.StandIns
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
        val s = StandIns.startAll()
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

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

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
