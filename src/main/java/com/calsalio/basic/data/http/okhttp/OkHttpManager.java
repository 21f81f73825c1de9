/*
 * Builds and holds one process-wide OkHttpClient: newClient sets the timeouts from the static
 * fields, the cache network interceptor, a User-Agent interceptor, a logger and a 100 MiB disk
 * cache. getClient builds it lazily, and every mutator is synchronized and replaces client with a
 * copy from newBuilder. Code that kept an earlier client instance keeps the old settings. release
 * drops everything added through the mutators, so the next getClient has only newClient's
 * defaults.
 */
package com.calsalio.basic.data.http.okhttp;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTLoggerInterceptor;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTNetworkLoadingInterceptor;
import com.calsalio.basic.data.http.okhttp.interceptor.HttpCacheInterceptor;
import com.calsalio.basic.data.http.okhttp.listener.NetworkLoadingListener;
import com.calsalio.basic.data.http.ssl.HttpsUtils;
import com.calsalio.basic.utils.SystemInfoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one OkHttpClient the SDK's Retrofit services share (RetrofitManager). Each setter rebuilds
 * the client from the current one, so interceptors added earlier stay.
 */
public class OkHttpManager {
    public static final String TAG = "uuok";
    /**
     * Guarded by the class lock; every method that reads or replaces it is synchronized or goes
     * through getClient.
     */
    private static OkHttpClient client;

    /**
     * 30 000 ms each; read only inside newClient, so changing them after the client exists has no
     * effect until release forces a rebuild.
     */
    public static long connectTimeOut = 30 * 1000;
    public static long readTimeOut = 30 * 1000;
    public static long writeTimeOut = 30 * 1000;

    /** Added by HeTHttpApi's clients as well, when set. */
    public static Interceptor headInterceptor;
    public static Interceptor publicInterceptor;

    /**
     * Built on first use, so the timeout fields and app context must be ready before the first
     * call.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = newClient().build();
        }
        return client;
    }

    /** A new client configured like the shared one (used for http/https-only Retrofit copies). */
    public static OkHttpClient newOkHttp() {
        // newBuilder shares the connection pool and dispatcher with the shared client, so
        // release's cancelAll also reaches calls made on these copies.
        return getClient().newBuilder().build();
    }

    public static OkHttpClient.Builder newClient() {
        // Uses header, not addHeader, so a User-Agent set by the caller is replaced; the value is
        // computed again for each request.
        Interceptor userAgent = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .header("User-Agent", SystemInfoUtils.getUserAgent(AppNetDelegate.getAppContext(), AppConstant.APPID))
                        .build();
                return chain.proceed(request);
            }
        };
        // Application interceptors run in the order added, userAgent before the logger. The cache
        // interceptor is a network interceptor, so it runs only for requests that reach the
        // network layer.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .addInterceptor(userAgent)
                .addInterceptor(new HeTLoggerInterceptor(TAG, true));
        // Without an app context no disk cache is set; 100 * 1024 * 1024 gives 104 857 600 bytes
        // under cacheDir/http.
        if (AppNetDelegate.getAppContext() != null) {
            File dir = new File(AppNetDelegate.getAppContext().getCacheDir(), "http");
            builder.cache(new Cache(dir, 100 * 1024 * 1024));
        }
        return builder;
    }

    public static synchronized void addInterceptor(Interceptor interceptor) {
        // Appended after the built-in interceptors; calling this twice with the same interceptor
        // adds it twice.
        client = getClient().newBuilder().addInterceptor(interceptor).build();
    }

    public static synchronized void addNetworkInterceptor(Interceptor interceptor) {
        client = getClient().newBuilder().addNetworkInterceptor(interceptor).build();
    }

    /** Reuses an existing loading interceptor (only its listener changes), else adds one. */
    public static synchronized void addNetworkLoadingListener(NetworkLoadingListener listener) {
        // The existing interceptor object belongs to the current client, so swapping its listener
        // takes effect without a rebuild, which is why the loop returns before build.
        OkHttpClient.Builder builder = getClient().newBuilder();
        for (Interceptor item : builder.interceptors()) {
            if (item instanceof HeTNetworkLoadingInterceptor) {
                ((HeTNetworkLoadingInterceptor) item).setLoadingListener(listener);
                return;
            }
        }
        builder.addInterceptor(new HeTNetworkLoadingInterceptor(listener));
        client = builder.build();
    }

    /**
     * Listener of the first loading interceptor, or null when addNetworkLoadingListener was never
     * called.
     */
    public static NetworkLoadingListener getLoadingListener() {
        for (Interceptor item : getClient().interceptors()) {
            if (item instanceof HeTNetworkLoadingInterceptor) {
                return ((HeTNetworkLoadingInterceptor) item).getLoadingListener();
            }
        }
        return null;
    }

    /** Trust the given certificates (none: the platform trust store). */
    public static synchronized void setCertificates(InputStream... certificates) {
        // With no certificates both helpers fall back to the platform trust store.
        client = getClient().newBuilder()
                .sslSocketFactory(HttpsUtils.getSslSocketFactory(certificates, null, null),
                        HttpsUtils.getTrustManager(certificates))
                .build();
    }

    public static synchronized void setConnectTimeout(long ms) {
        client = getClient().newBuilder().connectTimeout(ms, TimeUnit.MILLISECONDS).build();
    }

    public static synchronized void setReadTimeout(long ms) {
        client = getClient().newBuilder().readTimeout(ms, TimeUnit.MILLISECONDS).build();
    }

    public static synchronized void setWriteTimeout(long ms) {
        client = getClient().newBuilder().writeTimeout(ms, TimeUnit.MILLISECONDS).build();
    }

    /** Drops the client; the next getClient builds a fresh one. */
    public static synchronized void release() {
        if (client != null) {
            // cancelAll cancels queued and running calls on the dispatcher.
            client.dispatcher().cancelAll();
        }
        client = null;
    }
}
