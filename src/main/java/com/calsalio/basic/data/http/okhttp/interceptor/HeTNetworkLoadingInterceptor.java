/*
 * Interceptor that, for matching requests, posts showLoading to the main thread before the call
 * and posts hideLoading with the returned handle once the call ends. Tag and listener are read
 * into locals once per call, so setOkHttpTag or setLoadingListener running meanwhile does not
 * split one call between two settings.
 */
package com.calsalio.basic.data.http.okhttp.interceptor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.basic.data.http.okhttp.listener.NetworkLoadingListener;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the loading indicator (through the listener, on the main thread) while a request whose
 * path matches the current OkHttpTag runs, when the tag asks for it and names an activity.
 */
public class HeTNetworkLoadingInterceptor implements Interceptor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NetworkLoadingListener loadingListener;
    /**
     * volatile so a tag set on the UI thread is seen by OkHttp's worker threads.
     */
    private volatile OkHttpTag okHttpTag;

    public HeTNetworkLoadingInterceptor(NetworkLoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setLoadingListener(NetworkLoadingListener listener) {
        this.loadingListener = listener;
    }

    public NetworkLoadingListener getLoadingListener() {
        return loadingListener;
    }

    public void setOkHttpTag(OkHttpTag tag) {
        this.okHttpTag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final OkHttpTag tag = okHttpTag;
        final NetworkLoadingListener listener = loadingListener;
        final Activity activity = tag == null ? null : tag.getActivity();
        // A null path matches every request; otherwise a substring of the encoded path, e.g.
        // "/v1/user" matches "/v1/user/info". The tag holds the activity weakly, so a collected
        // activity disables the indicator.
        boolean show = listener != null && activity != null && tag.isNeedProgressBar()
                && (tag.getPath() == null || request.url().encodedPath().contains(tag.getPath()));
        if (!show) {
            return chain.proceed(request);
        }
        // The one-element array carries the handle from the show runnable to the hide runnable.
        // Both are posted to the same main-looper handler in that order, so handle[0] is set
        // before hideLoading reads it.
        final Object[] handle = new Object[1];
        handler.post(new Runnable() {
            @Override
            public void run() {
                handle[0] = listener.showLoading(activity, tag.getShowMsg());
            }
        });
        // finally ensures hideLoading is posted even when proceed throws.
        try {
            return chain.proceed(request);
        } finally {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.hideLoading(handle[0]);
                }
            });
        }
    }
}
