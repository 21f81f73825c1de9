/*
 * Network interceptor that rewrites cache headers on each answer. The network state is checked
 * once per call, and the same result chooses the request change and the response headers.
 */
package com.calsalio.basic.data.http.okhttp.interceptor;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, answers from the cache (stale up to 28 days); online, the request's cache control is
 * written onto the answer.
 */
public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = NetworkUtil.isNetworkAvailable(AppNetDelegate.getAppContext());
        if (!online) {
            // Offline, FORCE_CACHE makes OkHttp answer from the disk cache instead of the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        if (online) {
            return response.newBuilder()
                    .header("Cache-Control", request.cacheControl().toString())
                    .removeHeader("Pragma")
                    .build();
        }
        // 2419200 seconds is 28 × 86 400, the 28 days of stale use allowed offline.
        return response.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 2419200)
                .removeHeader("Pragma")
                .build();
    }
}
