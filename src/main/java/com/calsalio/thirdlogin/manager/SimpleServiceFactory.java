/*
 * Creates Retrofit service proxies for three backends, each tagged with an OkHttpTag that carries
 * a tag, a message to show and an optional Activity. The WX and Sina variants build a Retrofit on
 * the shared OkHttpManager client with a fixed base URL. They then pass it, with the tag, to
 * RetrofitManager.createRetrofit. The Het variant takes its Retrofit from
 * RetrofitManager.getRetrofit instead. getInstance returns one factory, created on first use.
 */
package com.calsalio.thirdlogin.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTNetworkLoadingInterceptor;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.thirdlogin.biz.SinaInterceptor;
import com.calsalio.thirdlogin.biz.WXInterceptor;

import java.util.List;

import retrofit2.Retrofit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class SimpleServiceFactory {

    private static SimpleServiceFactory mInstance;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner one keeps two threads that both saw null from creating two instances.
     */
    public static SimpleServiceFactory getInstance() {
        if (mInstance == null) {
            synchronized (SimpleServiceFactory.class) {
                if (mInstance == null) {
                    mInstance =new SimpleServiceFactory();
                }
            }
        }
        return mInstance;
    }

    public <T> T createWXService(@NonNull Class<T> serviceClass, String tag, String showMessage, Activity activity) {
        OkHttpTag okttag = new OkHttpTag(tag);
        okttag.setShowMsg(showMessage);
        // A null activity leaves the tag's activity unset.
        if (activity != null) {
            okttag.setActivity(activity);
        }

        OkHttpManager.getClient().newBuilder().addInterceptor(new WXInterceptor());
        OkHttpManager.getClient().newBuilder().addInterceptor(new SinaInterceptor());
        Retrofit retrofit = RetrofitManager.createRetrofit(
                RetrofitManager.getRetrofitBuilder(OkHttpManager.getClient(), "https://api.weixin.qq.com").build(),okttag);

        return retrofit.create(serviceClass);
    }
    public <T> T createHetService(@NonNull Class<T> serviceClass, String tag, String showMessage, Activity activity) {
        OkHttpTag okttag = new OkHttpTag(tag);
        okttag.setShowMsg(showMessage);
        if (activity != null) {
            okttag.setActivity(activity);
        }
        Retrofit retrofit = RetrofitManager.getRetrofit(okttag);
        return retrofit.create(serviceClass);
    }

    /**
     * Same steps as createWXService, but against a different fixed base URL.
     */
    public <T> T createSinaService(@NonNull Class<T> serviceClass, String tag, String showMessage, Activity activity) {
        OkHttpTag okttag = new OkHttpTag(tag);
        okttag.setShowMsg(showMessage);
        if (activity != null) {
            okttag.setActivity(activity);
        }

        OkHttpManager.getClient().newBuilder().addInterceptor(new WXInterceptor());
        OkHttpManager.getClient().newBuilder().addInterceptor(new SinaInterceptor());
        Retrofit retrofit = RetrofitManager.createRetrofit(
                RetrofitManager.getRetrofitBuilder(OkHttpManager.getClient(), "https://api.weibo.com").build(),okttag);

        return retrofit.create(serviceClass);
    }


    /**
     * Finds the first network-loading interceptor among the client's application interceptors and
     * points it at the given tag, then returns the same Retrofit. Nothing changes if the call
     * factory is not an OkHttpClient or has no such interceptor. The interceptor belongs to the
     * client, so the tag applies to later requests on that client until it is replaced.
     */
    public static Retrofit createRetrofit(Retrofit retrofit, OkHttpTag tag) {
        Call.Factory factory = retrofit.callFactory();
        if(factory instanceof OkHttpClient) {
            List<Interceptor> interceptors = ((OkHttpClient) factory).interceptors();
            if (interceptors != null) {
                for (Interceptor item : interceptors) {
                    if (item != null  && item instanceof HeTNetworkLoadingInterceptor) {
                        HeTNetworkLoadingInterceptor interceptor = (HeTNetworkLoadingInterceptor) item;
                        interceptor.setOkHttpTag(tag);
                        break;
                    }
                }
            }
        }
        return retrofit;
    }

}
