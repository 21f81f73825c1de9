/*
 * Creates the Retrofit instances used for HTTP calls, all sharing one Gson setup and base host. A
 * static builder is made lazily from OkHttpManager's client and AppGlobalHost's host;
 * getRetrofit(tag) builds a new Retrofit from it on each call, stores it in the static retrofit
 * field and hands the tag to the client's loading interceptor. The Gson options, including the
 * LONG_OR_DOUBLE policy, are fixed when the builder is made. So enableLongOrDoublePolicy must be
 * called before the first getRetrofit(tag), or after release(), to take effect.
 */
package com.calsalio.basic.data.http.retrofit2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.http.CustomDns;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTNetworkLoadingInterceptor;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.converter.GsonConverterFactory;
import com.calsalio.basic.http.HttpApi;

import java.lang.reflect.Modifier;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * desc   :retrofit管理类
 */

public class RetrofitManager {

    /**
     * retrofit
     */
    public static Retrofit retrofit;

    /**
     * retrofit2.0 Builder()
     */
    public static Retrofit.Builder builder;
    /**
     * Read only inside getRetrofitBuilder, so changing it has no effect on a builder that already
     * exists.
     */
    public static boolean useLongOrDoublePolicy;

    private RetrofitManager() {
    }

    private static void create() {
        // Client and host are captured now; later changes to either are ignored until release()
        // clears the builder.
        Retrofit.Builder builder = getRetrofitBuilder(OkHttpManager.getClient());
        RetrofitManager.builder = builder;
    }

    /**
     * Returns the same Retrofit it was given, unchanged. If the call factory is not an
     * OkHttpClient, or no HeTNetworkLoadingInterceptor is found, nothing is tagged.
     */
    public static Retrofit createRetrofit(Retrofit retrofit, OkHttpTag okHttpTag){
        Call.Factory f = retrofit.callFactory();
        if(f instanceof OkHttpClient){
            OkHttpClient client = (OkHttpClient) f;
            List<Interceptor> lst = client.interceptors();
            if(lst == null){
                return retrofit;
            }

            for(Interceptor inter : lst){
                if(inter == null || !(inter instanceof HeTNetworkLoadingInterceptor)){
                    continue;
                }

                ((HeTNetworkLoadingInterceptor)inter).setOkHttpTag(okHttpTag);
                // Only the first matching interceptor in list order receives the tag.
                break;
            }
        }

        return retrofit;
    }
    public static void enableLongOrDoublePolicy(boolean b){
        useLongOrDoublePolicy = b;
    }

    public static Retrofit.Builder getBuilder() {
        return builder;
    }

    /**
     * Each call builds a fresh Retrofit and overwrites the static field, so getRetrofit()
     * afterwards returns the instance from the latest call.
     */
    public static Retrofit getRetrofit(OkHttpTag okHttpTag) {
        if (builder == null) {
            create();
        }

        // pass the tag on to the loading interceptor
        retrofit = builder.build();
        createRetrofit(retrofit, okHttpTag);
        return retrofit;
    }

    private static Retrofit.Builder getRetrofitBuilder(OkHttpClient client){
        return getRetrofitBuilder(client, AppGlobalHost.getHost());
    }

    /**
     * Builds a Gson that skips transient, static and final fields and writes nulls, then wraps the
     * client with CustomDns.
     */
    public static Retrofit.Builder getRetrofitBuilder(OkHttpClient client, String host) {
        Gson gson = null;
        GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL).serializeNulls();

        // With the policy on, numbers parsed into Object-typed fields become Long when integral
        // and Double otherwise.
        if(useLongOrDoublePolicy){
            gsonBuilder = gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
        }

        // Must run before gsonBuilder.create(), since adapters registered afterwards would not be
        // part of the Gson.
        HttpApi.registerTypeAdapterToSupportDateStringAsLong(gsonBuilder);
        gson = gsonBuilder.create();

        // Retrofit rejects a base URL without a trailing slash, so a host like "api/v1" is
        // normalised to "api/v1/".
        if (!host.endsWith("/")) {
            host += "/";
        }
        // newBuilder() leaves the passed client as it is. The copy shares its interceptor
        // instances, which is why setting the tag later reaches this copy.
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(client.newBuilder().dns(new CustomDns()).build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * Null until getRetrofit(tag) has run; getRetrofitByOkHttp does not update this field.
     */
    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Same tagging as createRetrofit, without returning the instance.
     */
    public static void setOkHttp(Retrofit retrofit, OkHttpTag okhttpTag){
        Call.Factory cf = retrofit.callFactory();
        if(cf instanceof OkHttpClient){
            OkHttpClient client = (OkHttpClient)cf;
            List<Interceptor> lst = client.interceptors();
            if(lst == null){
                return;
            }

            for(Interceptor inter : lst){
                if(inter == null || !(inter instanceof HeTNetworkLoadingInterceptor)){
                    continue;
                }

                ((HeTNetworkLoadingInterceptor)inter).setOkHttpTag(okhttpTag);
                break;
            }
        }
    }

    public static Retrofit getRetrofitByOkHttp(OkHttpClient client){
        return getRetrofitBuilder(client).build();
    }

    /**
     * Only the builder is cleared; the last Retrofit stays in the static field until the next
     * getRetrofit(tag) rebuilds both.
     */
    public static void release(){
        builder = null;
    }
}
