package com.calsalio.basic;

import android.app.Application;
import android.os.Looper;

import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTInterceptor;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** The basic SDK's start-up as the app does it, pointed at the local cloud stand-in. */
final class BasicTestStart {
    static final String APP_ID = "basic-test-app";
    static final String APP_SECRET = "basic-test-secret";

    static Application start(String host) {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpManager.release();          // statics outlive a test in the same sandbox
        RetrofitManager.release();
        TokenManager.getInstance().clearAuth();
        AppDelegate.setAppIdInfo(APP_ID, APP_SECRET);
        AppDelegate.setHostHttp(host);
        AppDelegate.init(app);
        AppDelegate.setHostHttp(host);    // over a host an earlier test stored in ACache
        RetrofitManager.release();
        OkHttpManager.addInterceptor(new HeTInterceptor());
        return app;
    }

    /** Runs the main looper until the condition holds (results arrive on the main thread). */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
