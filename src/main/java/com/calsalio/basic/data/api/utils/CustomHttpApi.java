/*
 * Sends one-off GET and form POST requests to any base URL and returns raw ResponseBody values.
 * Each call builds its own OkHttpClient and Retrofit instance, with 60-second connect, read and
 * write timeouts, a HeTLoggerInterceptor, a Gson converter and the RxJava adapter. It then creates
 * an ApiService proxy and calls the matching method, so nothing is reused between calls. The async
 * variants return Observables composed with RxSchedulers.io_main, while the sync variants execute
 * the request on the calling thread.
 */
package com.calsalio.basic.data.api.utils;

import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTLoggerInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

import rx.Observable;

public class CustomHttpApi {


    /**
     * baseUrl must end with a slash for Retrofit to accept it, and path is resolved against it.
     * The entries of params become query parameters.
     */
    public static Observable<ResponseBody> doGet(String baseUrl, String path, Map params) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeTLoggerInterceptor("uuok", true))
                        .connectTimeout(60000, TimeUnit.MILLISECONDS)
                        .readTimeout(60000, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000, TimeUnit.MILLISECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // No request is sent until the returned Observable is subscribed.
        return apiService.doGet(path, params).compose(RxSchedulers.<ResponseBody>io_main());
    }

    public static Observable<ResponseBody> doPost(String baseUrl, String path, Map params) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeTLoggerInterceptor("uuok", true))
                        .connectTimeout(60000, TimeUnit.MILLISECONDS)
                        .readTimeout(60000, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000, TimeUnit.MILLISECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // params are sent as url-encoded form fields, and the request starts only on subscription.
        return apiService.doPost(path, params).compose(RxSchedulers.<ResponseBody>io_main());
    }


    /**
     * Blocks the calling thread until the response arrives. A network failure throws IOException,
     * and body() is null for a non-2xx response.
     */
    public static ResponseBody doSyncGet(String baseUrl, String path, Map params) throws IOException {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeTLoggerInterceptor("uuok", true))
                        .connectTimeout(60000, TimeUnit.MILLISECONDS)
                        .readTimeout(60000, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000, TimeUnit.MILLISECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        return (ResponseBody) apiService.doSyncGet(path, params).execute().body();
    }

    /**
     * Unlike doPost, the request runs to completion inside this call, before the Observable is
     * created. The Observable only emits the body already received, or null for a non-2xx
     * response.
     */
    public static Observable<ResponseBody> doSyncPost(String baseUrl, String path, Map params) throws IOException {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeTLoggerInterceptor("uuok", true))
                        .connectTimeout(60000, TimeUnit.MILLISECONDS)
                        .readTimeout(60000, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000, TimeUnit.MILLISECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        return Observable.just((ResponseBody) apiService.doSyncPost(path, params).execute().body());
    }

}
