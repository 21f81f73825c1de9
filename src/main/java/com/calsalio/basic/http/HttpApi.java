/*
 * Builds OkHttp clients and Retrofit instances for HttpService and offers one method per request
 * shape: GET or POST with a parameter map, POST with query parameters, JSON POST, multipart upload
 * and full-URL calls. Every request method makes a new client and a new Retrofit through newApi,
 * so a subclass that overrides newOkHttpBuilder or newRetrofitBuilder changes every request.
 * Asynchronous variants return an Observable composed with RxSchedulers.io_main, while synchronous
 * ones execute the Retrofit Call on the calling thread. It also supplies a Gson that reads long
 * fields from either numbers or date strings.
 */
package com.calsalio.basic.http;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTLoggerInterceptor;
import com.calsalio.log.Logc;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class HttpApi extends BaseHttp {

    /**
     * One interceptor for the whole process, shared by every instance; when it is set, newApi adds
     * it to the client it is given.
     */
    private static Interceptor interceptor;

    public static Interceptor getInterceptor() {
        return interceptor;
    }

    public static void setInterceptor(Interceptor interceptor1) {
        interceptor = interceptor1;
    }

    public Retrofit retrofit;

    public HttpApi() {
        this(BaseHttp.READ_TIMEOUT, BaseHttp.WRITE_TIMEOUT, BaseHttp.CONNECT_TIMEOUT);
    }

    public HttpApi(long readTimeOut, long writeTimeOut, long connectTimeOut) {
        super(readTimeOut, writeTimeOut, connectTimeOut);
    }

    public <T> T newApi(String baseUrl, Class<T> cls) {
        return newApi(baseUrl, cls, newOkHttpBuilder().build());
    }

    /**
     * The given client is not changed: when the static interceptor is set, a new client built from
     * it with the interceptor added is used. A trailing slash is added because Retrofit refuses a
     * base URL without one. The built Retrofit is kept in the public retrofit field, which each
     * call overwrites.
     */
    public <T> T newApi(String baseUrl, Class<T> cls, OkHttpClient okHttpClient) {
        OkHttpClient client = okHttpClient;
        if (interceptor != null) {
            client = okHttpClient.newBuilder().addInterceptor(interceptor).build();
        }
        retrofit = newRetrofitBuilder(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl, client).build();
        return retrofit.create(cls);
    }

    /**
     * Builds a new client on every call; all request methods below go through this shortcut.
     */
    public HttpService newApi(String baseUrl) {
        return newApi(baseUrl, HttpService.class, newOkHttpBuilder().build());
    }

    /**
     * The logging interceptor is added first, so it sees each request before the header and user
     * interceptors run.
     */
    public OkHttpClient.Builder newOkHttpBuilder() {
        OkHttpClient.Builder build = new OkHttpClient.Builder()
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS)
                .addInterceptor(new HeTLoggerInterceptor(TAG, true));

        if (null != header) {
            build.addInterceptor(header);
        }
        if (null != userInterceptor) {
            build.addInterceptor(userInterceptor);
        }
        return build;
    }

    public Retrofit.Builder newRetrofitBuilder(String url, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(!url.endsWith("/") ? url + "/" : url);
        builder.client(okHttpClient);
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Converters use the date-tolerant Gson, not newGson.
        builder.addConverterFactory(GsonConverterFactory.create(createGsonSupportDateStringAsLong()));
        return builder;
    }

    /**
     * The trailing slash is checked again in newApi; since it is already present there, no second
     * slash is added.
     */
    public Observable<ResponseBody> doGet(String baseUrl, String path, Map params) {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).doGet(path, params)
                .compose(RxSchedulers.io_main());
    }

    public Response<ResponseBody> doGetSync(String baseUrl, String path, Map params) throws IOException {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).doGetSync(path, params).execute();
    }

    public Observable<ResponseBody> doPostQueryJson(String baseUrl, String path, Map queryParams, Map params) {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).doPostQueryJson(path, queryParams, params)
                .compose(RxSchedulers.io_main());
    }

    public Observable<ResponseBody> doPost(String baseUrl, String path, Map params) {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).doPost(path, params)
                .compose(RxSchedulers.io_main());
    }

    public Response<ResponseBody> doPostSync(String baseUrl, String path, Map params) throws IOException {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).doPostSync(path, params).execute();
    }

    /**
     * With null or empty query parameters this falls back to the three-argument doPost.
     */
    public Observable<ResponseBody> doPost(String baseUrl, String path, Map params, Map queryParams) {
        if (queryParams != null && queryParams.size() > 0) {
            return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).doPost(path, params, queryParams)
                    .compose(RxSchedulers.io_main());
        }
        return doPost(baseUrl, path, params);
    }

    public Observable<ResponseBody> doPostUrl(String url, Map params) {
        // The host prefix from getHost becomes the base URL, and the service call is given the
        // full URL.
        return newApi(getHost(url)).doPostUrl(url, params)
                .compose(RxSchedulers.io_main());
    }

    public Response<ResponseBody> doPostUrlSync(String url, Map params) throws IOException {
        return newApi(getHost(url)).doPostUrlSync(url, params).execute();
    }

    public Observable<ResponseBody> doGetUrl(String url) {
        return newApi(getHost(url)).doGetUrl(url)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Returns the Call without running it, so the caller chooses whether to execute it, enqueue it
     * or cancel it.
     */
    public Call<ResponseBody> doGetUrlCall(String url) {
        return newApi(getHost(url)).doGetUrlSync(url);
    }

    public Response<ResponseBody> doGetUrlSync(String url) throws IOException {
        return newApi(getHost(url)).doGetUrlSync(url).execute();
    }

    //上传文件
    public Observable<ResponseBody> doPostFileAsync(String baseUrl, String path, List<MultipartBody.Part> partList) {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithPartsAsync(path, partList)
                .compose(RxSchedulers.io_main());
    }

    //上传文件
    public Response<ResponseBody> doPostFile(String baseUrl, String path, List<MultipartBody.Part> partList) throws IOException {
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithParts(path, partList).execute();
    }

    //上传文件
    public List<MultipartBody.Part> addFiles(String fileKey, File file) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestBodyFile = RequestBody.create(MediaType.parse("text/*"), file);
        partList.add(MultipartBody.Part.createFormData(fileKey, file.getName(), requestBodyFile));
        return partList;
    }

    public List<MultipartBody.Part> addFiles(String fileKey, File file, Map params) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestBodyFile = RequestBody.create(MediaType.parse("text/*"), file);
        partList.add(MultipartBody.Part.createFormData(fileKey, file.getName(), requestBodyFile));
        // Map entries become plain form fields after the file part; each key and value goes
        // through toString, so a null key or value throws NullPointerException.
        if (params != null && params.size() > 0) {
            Set<Map.Entry<String, String>> dd = params.entrySet();
            Iterator it = dd.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> item = null;
                item = (Map.Entry<String, String>) it.next();
                partList.add(MultipartBody.Part.createFormData(item.getKey().toString(), item.getValue().toString()));
            }
        }

        return partList;
    }

    public Observable<ResponseBody> uploadFileAndParamsAsync(String baseUrl, String path, String fileKey, File file, Map params) {
        List<MultipartBody.Part> partList = addFiles(fileKey, file, params);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithPartsAsync(path, partList)
                .compose(RxSchedulers.io_main());
    }

    public Response<ResponseBody> uploadFileAndParams(String baseUrl, String path, String fileKey, File file, Map params) throws IOException {
        List<MultipartBody.Part> partList = addFiles(fileKey, file, params);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithParts(path, partList).execute();
    }

    public Observable<ResponseBody> uploadFileAsync(String baseUrl, String path, String fileKey, File file) {
        List<MultipartBody.Part> partList = addFiles(fileKey, file);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithPartsAsync(path, partList)
                .compose(RxSchedulers.io_main());
    }

    public Response<ResponseBody> uploadFile(String baseUrl, String path, File file) throws IOException {
        // Uses the fixed part name avatar.
        List<MultipartBody.Part> partList = addFiles("avatar", file);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithParts(path, partList).execute();
    }

    public Response<ResponseBody> uploadFile(String baseUrl, String path, String fileKey, File file) throws IOException {
        List<MultipartBody.Part> partList = addFiles(fileKey, file);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl).uploadFilesWithParts(path, partList).execute();
    }

    public Observable<ResponseBody> doPostJson(String baseUrl, String path, String json) {
        // The JSON string is sent as given with a UTF-8 JSON media type; it is not checked or
        // parsed here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl)
                .doPostJson(path, body)
                .compose(RxSchedulers.io_main());
    }

    public Response<ResponseBody> doPostJsonSync(String baseUrl, String path, String json) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
        return newApi(!baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl)
                .doPostJsonSync(path, body)
                .execute();
    }


    /**
     * 创建支持string日期和long日期的TypeAdapter
     */
    public static Gson createGsonSupportDateStringAsLong() {
        GsonBuilder builder = new GsonBuilder();
        registerTypeAdapterToSupportDateStringAsLong(builder);
        // These settings change the same builder, so the Gson returned below also skips final,
        // transient and static fields and writes nulls.
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();
        return builder.create();
    }

    public static void registerTypeAdapterToSupportDateStringAsLong(@NonNull GsonBuilder gsonBuilder) {
        // Applies only to primitive long fields. A JSON number is returned directly; other text is
        // parsed as a date, and only a positive timestamp is returned, otherwise null.
        gsonBuilder.registerTypeAdapter(Long.TYPE, new JsonDeserializer<Long>() {
            @Override
            public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                try {
                    return json.getAsLong();
                } catch (Exception e) {
                    try {
                        String dateString = json.getAsString();
                        long timestamp = getTimestamp(dateString);
                        if (timestamp > 0)
                            return timestamp;
                    } catch (Exception e2) {
                        Logc.e("ERROR: Unknown data in " + json);
                        return null;
                    }
                }
                return null;
            }
        });
    }

    /**
     * 解析各种日期格式为long日期
     */
    public static long getTimestamp(@NonNull String dateString) {
        // -1 marks failure; the loop tries each format in order and stops at the first one that
        // parses.
        long timestamp = -1;
        String[] dateFormatList = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd HH:mm:ss"};
        for (String format : dateFormatList) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                timestamp = sdf.parse(dateString).getTime();
                break;
            } catch (Exception ignore) {
            }
        }
        // A result at or before the epoch is also treated as a failure.
        if (timestamp <= 0) {
            // Below SDK level 24 the last colon is removed, turning an offset such as +08:00 into
            // +0800, and the text is parsed again with the Z pattern.
            if (Build.VERSION.SDK_INT < 24) {
                try {
                    int indexOf;
                    if ((indexOf = dateString.lastIndexOf(':')) != -1) {
                        dateString = dateString.substring(0, indexOf) + dateString.substring(indexOf + 1);
                        timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US).parse(dateString).getTime();
                    }
                } catch (Exception ignore) {
                }
            }
        }
        // Stays non-positive when nothing parses, and the deserializer then returns null.
        return timestamp;
    }
}
