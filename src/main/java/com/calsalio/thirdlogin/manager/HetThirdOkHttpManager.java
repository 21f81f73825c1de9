/*
 * Holds one lazily built, process-wide OkHttpClient and offers static helpers that rebuild it with
 * changed settings. newClient assembles the base setup: 60-second timeouts, a 100 MB disk cache in
 * the app cache directory, a network-level cache interceptor, and application interceptors for
 * User-Agent, WX, Sina and logging. Each setter derives a new client from the current one with
 * newBuilder and replaces the static field. Clients already handed out keep their old settings,
 * while later getClient calls see the new ones.
 */
package com.calsalio.thirdlogin.manager;

import android.util.Log;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTLoggerInterceptor;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTNetworkLoadingInterceptor;
import com.calsalio.basic.data.http.okhttp.listener.NetworkLoadingListener;
import com.calsalio.basic.data.http.ssl.HttpsUtils;
import com.calsalio.basic.utils.NetworkUtil;
import com.calsalio.basic.utils.SystemInfoUtils;
import com.calsalio.thirdlogin.biz.SinaInterceptor;
import com.calsalio.thirdlogin.biz.WXInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求管理类
 *
 */
public class HetThirdOkHttpManager {
    public static final String TAG = "uuok";
    private static final String WX_HOST_NAME = "https://api.weixin.qq.com";
    private static OkHttpClient client;

    /**
     * These timeouts are in milliseconds: 60 * 1000 = 60000, which is 60 seconds, for connect,
     * read and write alike.
     */
    private static final long connectTimeOut = 60 * 1000;
    private static final long readTimeOut = 60 * 1000;
    private static final long writeTimeOut = 60 * 1000;

    /**
     * The client is built on the first call; after that the same instance is returned until a
     * setter replaces it.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            client = newClient().build();
        }
        return client;
    }

    public static OkHttpClient.Builder newClient() {
        // 增加清求头
        Interceptor userintercept = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originRequest = chain.request();
                Request request = originRequest.newBuilder().addHeader(
                        "User-Agent",
                        SystemInfoUtils.getUserAgent(AppDelegate.getAppContext(),
                                AppConstant.APPID)).build();
                return chain.proceed(request);
            }
        };
        HeTLoggerInterceptor logger = new HeTLoggerInterceptor(TAG, true);
        // 100 * 1024 * 1024 = 104857600 bytes, which is 100 MB.
        Cache cache = Api.getCache(AppDelegate.getAppContext().getCacheDir(), 100 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added: User-Agent, WX, Sina, then the
        // logger, so the logger sees the header added first. The cache interceptor sits at the
        // network level, so it can rewrite Cache-Control on responses before OkHttp stores them.
        OkHttpClient.Builder plientBuilder = builder
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .addInterceptor(userintercept)
                .addInterceptor(new WXInterceptor()).addInterceptor(new SinaInterceptor())
                .addInterceptor(logger).cache(cache)

        ;
        return plientBuilder;
    }


    /**
     * Returns a new builder with the base setup plus an SSL socket factory built from the given
     * certificates. The shared client is not touched.
     */
    public static OkHttpClient.Builder create(String tag, InputStream... certificates) {
        SSLSocketFactory sslSocketFactory = HttpsUtils.getSslSocketFactory(certificates, null, null);

        OkHttpClient.Builder builder = newClient();

        builder.sslSocketFactory(sslSocketFactory);
        return builder;
    }

    /**
     * Unlike create, this starts from an empty builder, so none of the base timeouts, cache or
     * interceptors apply. The loading interceptor is added only when it is non-null.
     */
    public static OkHttpClient.Builder creater(HeTNetworkLoadingInterceptor networkLoadingInterceptor, InputStream... certificates) {
        SSLSocketFactory sslSocketFactory = HttpsUtils.getSslSocketFactory(certificates, null, null);

        OkHttpClient.Builder builder = new OkHttpClient.Builder().sslSocketFactory(sslSocketFactory);
        if (networkLoadingInterceptor != null) {
            builder.addInterceptor(networkLoadingInterceptor);
        }

        return builder;
    }

    /**
     * Rebuilds the shared client with one more network interceptor. Each call adds another one,
     * even if it is the same interceptor again.
     */
    public static void addNetworkInterceptor(Interceptor interceptor) {
        OkHttpClient.Builder builder = getClient().newBuilder().addNetworkInterceptor(interceptor);
        client = builder.build();
    }


    /**
     * If a loading interceptor is already among the application interceptors, only its listener is
     * replaced, so repeated calls do not stack interceptors. Otherwise a new one is added.
     */
    public static void addNetworkLoadingListener(NetworkLoadingListener listener) {
        boolean has = false;
        OkHttpClient.Builder builder = getClient().newBuilder();
        Collection<Interceptor> interceptors = builder.interceptors();
        for (Interceptor item : interceptors) {
            if (item != null && item instanceof HeTNetworkLoadingInterceptor) {
                has = true;
                ((HeTNetworkLoadingInterceptor) item).setLoadingListener(listener);
                break;
            }
        }
        if (!has) {
            builder.addInterceptor(new HeTNetworkLoadingInterceptor(listener));
        }
        client = builder.build();
    }

    /**
     * 设置证书
     */
    public static void setCertificates(InputStream... certificates) {
        SSLSocketFactory sslSocketFactory = HttpsUtils.getSslSocketFactory(certificates, null, null);
        client = getClient().newBuilder().sslSocketFactory(sslSocketFactory).build();
    }

    /**
     * 设置连接超时时间
     */
    public static void setConnectTimeout(long connectTimeOut) {
        // The value is taken in milliseconds. The static default fields stay as they are; only the
        // rebuilt client carries the new value.
        client = getClient().newBuilder().connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS).build();
    }

    /**
     * 设置读取超时时间
     */
    public static void setReadTimeout(long readTimeOut) {
        client = getClient().newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
    }

    /**
     * 设置写入超时时间
     */
    public static void setWriteTimeout(long writeTimeOut) {
        client = getClient().newBuilder().writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS).build();
    }


    public static class HttpCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();
            if (!NetworkUtil.isNetworkAvailable(AppDelegate.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();

                Log.d("Okhttp", "no network");
            }
            Response originalResponse = chain.proceed(request);
            if (NetworkUtil.isNetworkAvailable(AppDelegate.getAppContext())) {
                //有网的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 2419200)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    }

    /**
     * Passes a second certificate stream and a password to the SSL helper as well, then rebuilds
     * the shared client.
     */
    public static void setCertificates(InputStream[] certificates, InputStream certificates2, String password) {
        SSLSocketFactory sslSocketFactory = HttpsUtils.getSslSocketFactory(certificates, certificates2, password);

        client = getClient().newBuilder().sslSocketFactory(sslSocketFactory).build();
    }
}
