/*
 * Wraps an HttpApi whose client builder adds a disk cache, a caching network interceptor, app-wide
 * interceptors and TLS settings, and whose Retrofit builder adds a second Gson converter. Each
 * request method delegates to the matching HttpApi call to get a raw response body, then decodes
 * the body text into the caller's Type. Asynchronous methods return an Observable that decodes on
 * the Android main thread, while synchronous ones decode the Response body on the calling thread.
 * Decoding unwraps a code/data/msg envelope, and any decoded AuthModel is handed to the
 * TokenManager.
 */
package com.calsalio.basic.http;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.HttpCacheInterceptor;
import com.calsalio.basic.data.http.retrofit2.converter.GsonConverterFactory;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.data.http.ssl.HttpsUtils;
import com.calsalio.basic.model.ApiResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.Cache;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HeTHttpApi {

    private Context context;

    /**
     * Overrides both builder steps of HttpApi; HttpApi builds a fresh client and Retrofit for
     * every request through these methods, so every call gets this cache and these interceptors.
     */
    private HttpApi httpApi = new HttpApi() {

        @Override
        public OkHttpClient.Builder newOkHttpBuilder() {
            // The superclass builder already carries the timeouts, the logging interceptor and any
            // header and user interceptors; the interceptors added below run after them.
            OkHttpClient.Builder builder = super.newOkHttpBuilder();
            //设置缓存路径
            File cacheFile = null;
            // Prefers the app's cache directory and falls back to a het folder on external storage
            // when there is no app context or cache directory.
            if (AppNetDelegate.getAppContext() != null &&
                    AppNetDelegate.getAppContext().getCacheDir() != null) {
                cacheFile = AppNetDelegate.getAppContext().getCacheDir();
            } else {
                String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                cacheFile = new File(sdPath + "/het");
            }
            //设置缓存
            Cache cache = Api.getCache(cacheFile, 1024 * 1024 * 100);
            // The cache made above is capped at 1024 * 1024 * 100 = 104,857,600 bytes; as a
            // network interceptor, HttpCacheInterceptor sees responses from the network before
            // OkHttp stores them in that cache.
            builder.addNetworkInterceptor(new HttpCacheInterceptor());
            // OkHttpManager's static interceptors are read each time a builder is made, so setting
            // them later only affects clients built afterwards.
            Interceptor headInterceptor = OkHttpManager.headInterceptor;
            if (null != headInterceptor) {
                builder.addInterceptor(headInterceptor);
            }
            Interceptor publicInterceptor = OkHttpManager.publicInterceptor;
            if (null != publicInterceptor) {
                builder.addInterceptor(publicInterceptor);
            }
            builder.cache(cache);

            // The socket factory is made from the certificates, BKS stream and password given to
            // the constructor.
            builder.sslSocketFactory(HttpsUtils.getSslSocketFactory(certificates, bksFile, password), new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            });

            return builder;
        }


        @Override
        public Retrofit.Builder newRetrofitBuilder(String url, OkHttpClient client) {
            // Retrofit asks converter factories in the order they were added, so this one comes
            // after the Gson converter the superclass already registered.
            Retrofit.Builder builder = super.newRetrofitBuilder(url, client);
            builder.addConverterFactory(GsonConverterFactory.create(newGson()));
            return builder;
        }
    };

    /**
     * Takes BaseHttp's static defaults as they are at construction time.
     */
    public HeTHttpApi() {
        this(BaseHttp.READ_TIMEOUT, BaseHttp.WRITE_TIMEOUT, BaseHttp.CONNECT_TIMEOUT);
    }

    public HeTHttpApi(long readTimeOut, long writeTimeOut, long connectTimeOut) {
        // Passes one null certificate stream rather than an empty array.
        this(readTimeOut, writeTimeOut, connectTimeOut, new InputStream[]{null});
    }

    public HeTHttpApi(long readTimeOut, long writeTimeOut, long connectTimeOut, InputStream... certificates) {
        this(readTimeOut, writeTimeOut, connectTimeOut, null, null, certificates);
    }

    /**
     * The timeouts and TLS settings are stored on the wrapped HttpApi and read each time a client
     * builder is made; the context comes from AppNetDelegate unless setContext replaces it.
     */
    public HeTHttpApi(long readTimeOut, long writeTimeOut, long connectTimeOut, InputStream bksFile, String password, InputStream... certificates) {
        this.httpApi.setReadTimeOut(readTimeOut);
        this.httpApi.setWriteTimeOut(writeTimeOut);
        this.httpApi.setConnectTimeOut(connectTimeOut);
        this.httpApi.setBksFile(bksFile);
        this.httpApi.setPassword(password);
        this.httpApi.setCertificates(certificates);
        this.context = AppNetDelegate.getAppContext();
    }

    public void setUserInterceptor(Interceptor interceptor) {
        if (this.httpApi != null) {
            this.httpApi.setUserInterceptor(interceptor);
        }
    }

    public void setHeader(Interceptor header) {
        if (this.httpApi != null) {
            this.httpApi.setHeader(header);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public <T> T newApi(String baseUrl, Class<T> cls) {
        return newApi(baseUrl, cls, newOkHttpBuilder().build());
    }

    public <T> T newApi(String baseUrl, Class<T> cls, OkHttpClient okHttpClient) {
        return this.httpApi.newApi(baseUrl, cls, okHttpClient);
    }

    public OkHttpClient.Builder newOkHttpBuilder() {
        return this.httpApi.newOkHttpBuilder();
    }

    public Retrofit.Builder newRetrofitBuilder(String url, OkHttpClient okHttpClient) {
        return this.httpApi.newRetrofitBuilder(url, okHttpClient);
    }

    /**
     * Rx mapping step that turns a raw body into the requested Type through decode; the Type
     * passed to the constructor replaces the String default.
     */
    public class Decode<T> implements Func1<ResponseBody, T> {
        private Type type = new TypeToken<String>() {
        }.getType();

        public Decode(Type type) {
            this.type = type;
        }

        @Override
        public T call(ResponseBody body) {
            return decode(body, type);
        }
    }

    /**
     * Subscribes on the io scheduler and switches to the main thread before the map, so reading
     * the body text and decoding it both run on the Android main thread.
     */
    private <T> Observable.Transformer<ResponseBody, T> transformer(final Type type) {
        return new Observable.Transformer<ResponseBody, T>() {
            @Override
            public Observable<T> call(Observable<ResponseBody> observable) {
                observable = observable.subscribeOn(Schedulers.io());
                observable = observable.observeOn(AndroidSchedulers.mainThread());
                return observable.map(new Decode<T>(type));
            }
        };
    }

    /**
     * The Type chooses how decode reads the body; for example String.class yields the raw text and
     * a model class is read from the data field.
     */
    public <T> Observable<T> get(String baseUrl, String method, Map params, Type type) {
        Observable<ResponseBody> observable = this.httpApi.doGet(baseUrl, method, params);
        return observable.compose(transformer(type));
    }

    /**
     * 同步 get请求
     */
    public <T> T getSync(String baseUrl, String method, Map params, Type type) throws IOException {
        // Retrofit gives a null body for an unsuccessful response, and decode then returns null
        // instead of throwing.
        Response<ResponseBody> response = this.httpApi.doGetSync(baseUrl, method, params);
        return decode(response.body(), type);
    }

    public <T> Observable<T> post(String baseUrl, String method, Map params, Type type) {
        Observable<ResponseBody> observable = this.httpApi.doPost(baseUrl, method, params);
        return observable.compose(transformer(type));
    }

    /**
     * 同步 post请求
     */
    public <T> T postSync(String baseUrl, String method, Map params, Type type) throws IOException {
        Response<ResponseBody> response = this.httpApi.doPostSync(baseUrl, method, params);
        return decode(response.body(), type);
    }

    /**
     * Falls back to the plain post when queryParams is null or empty.
     */
    public <T> Observable<T> post(String baseUrl, String method, Map params, Map queryParams, Type type) {
        Observable<ResponseBody> observable;
        if (queryParams != null && queryParams.size() > 0) {
            observable = this.httpApi.doPost(baseUrl, method, params, queryParams);
        } else {
            observable = this.httpApi.doPost(baseUrl, method, params);
        }
        return observable.compose(transformer(type));
    }

    /**
     * 调用上传文件接口
     */
    public <T> Observable<T> postFile(String baseUrl, String method, List<MultipartBody.Part> partList, Type type) {
        Observable<ResponseBody> observable;
        observable = this.httpApi.doPostFileAsync(baseUrl, method, partList);
        return observable.compose(transformer(type));
    }

    /**
     * Sends the multipart parts on the calling thread and decodes the body like the other
     * synchronous calls.
     */
    public <T> T postFileSync(String baseUrl, String method, List<MultipartBody.Part> partList, Type type) throws IOException {
        Response<ResponseBody> response = this.httpApi.doPostFile(baseUrl, method, partList);
        return decode(response.body(), type);
    }

    public <T> T postJsonSync(String baseUrl, String method, String json, Type type) throws IOException {
        Response<ResponseBody> response = this.httpApi.doPostJsonSync(baseUrl, method, json);
        return decode(response.body(), type);
    }

    public <T> Observable<T> postJson(String baseUrl, String method, String json, Type type) {
        Observable<ResponseBody> observable;
        observable = this.httpApi.doPostJson(baseUrl, method, json);
        return observable.compose(transformer(type));
    }

    public <T> Observable<T> postQueryJson(String baseUrl, String method, Map queryParams, Map params, Type type) {
        Observable<ResponseBody> observable;
        observable = this.httpApi.doPostQueryJson(baseUrl, method, queryParams, params);
        return observable.compose(transformer(type));
    }

    /**
     * 全路径 post
     */
    public <T> Observable<T> postUrl(String url, Map params, Type type) {
        Observable<ResponseBody> observable;
        observable = this.httpApi.doPostUrl(url, params);
        return observable.compose(transformer(type));
    }

    /**
     * 同步 全路径 post
     */
    public <T> T postJsonSync(String url, Map params, Type type) throws IOException {
        // Full-URL variant: the URL's host prefix becomes the base URL and params go through
        // doPostUrlSync; it differs from the path-based postJsonSync only by its parameter list.
        Response<ResponseBody> response = this.httpApi.doPostUrlSync(url, params);
        return decode(response.body(), type);
    }

    /**
     * 全路径 get
     */
    public <T> Observable<T> getUrl(String url, Type type) {
        Observable<ResponseBody> observable;
        observable = this.httpApi.doGetUrl(url);
        return observable.compose(transformer(type));
    }

    /**
     * 同步 全路径 get
     */
    public <T> T getUrlSync(String url, Type type) throws IOException {
        Response<ResponseBody> response = this.httpApi.doGetUrlSync(url);
        return decode(response.body(), type);
    }

    /**
     * Reads the body text once and picks a path by Type. String.class returns the raw text,
     * ApiResult.class is built by hand from code, data and msg, and any other Class is parsed by
     * Gson from the data field only; AuthModel results are also stored in TokenManager. A
     * non-Class Type is cast to ParameterizedType: an ApiResult with type arguments is parsed from
     * the whole body, anything else from the data field. Example: body {"code":0,"data":{"id":1}}
     * with a model class passes {"id":1} to Gson.
     */
    private <T> T decode(ResponseBody responseBody, Type type) throws ApiException {
        if (responseBody == null) {
            return null;
        }
        String body = "";
        try {
            T result = null;
            body = responseBody.string();
            Gson gson = this.httpApi.newGson();
            if (type instanceof Class) {
                if (type.equals(String.class)) {
                    result = (T) body;
                } else if (type.equals(AuthModel.class)) {
                    result = (T) gson.fromJson(parseData(body), type);
                    interceptLogin(result);
                } else if (type.equals(ApiResult.class)) {
                    result = (T) parseApiResult(body);
                } else {
                    result = gson.fromJson(parseData(body), type);
                }
            } else if (type instanceof Type) {
                if (((ParameterizedType) type).getRawType().equals(ApiResult.class)) {
                    result = gson.fromJson(body, type);
                    interceptLogin(result);
                } else {
                    result = gson.fromJson(parseData(body), type);
                    interceptLogin(result);
                }
            }
            return result;
        } catch (IOException e) {
            // A failed body read is printed, and the method ends in the null return below.
            e.printStackTrace();
        } catch (JSONException e) {
            // Non-JSON text or a missing data field becomes an ApiException whose display message
            // has the raw body appended, so the failing payload reaches the caller.
            ApiException apiException = ApiException.handleException(e);
            //添加body内容
            apiException.setDisplayMessage(apiException.getDisplayMessage() + ",body=" + body);
            throw apiException;
        }
        return null;
    }

    /**
     * Only an AuthModel result changes the token store; null and every other type are ignored.
     */
    private void interceptLogin(Object obj) {
        if (obj != null && obj instanceof AuthModel) {
            TokenManager.getInstance().setAuthModel((AuthModel) obj);
        }
    }

    /**
     * An empty body gives null, and text that is not a JSON object throws JSONException. Missing
     * keys leave the ApiResult fields at their defaults, and getInt throws if code is not numeric.
     * getString turns a nested object or array into its JSON text, so data can be handed on to
     * Gson.
     */
    private ApiResult parseApiResult(String body) throws JSONException {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(body);
        ApiResult result = new ApiResult();
        if (jsonObj.has("code")) {
            result.setCode(jsonObj.getInt("code"));
        }
        if (jsonObj.has("data")) {
            result.setData(jsonObj.getString("data"));
        }
        if (jsonObj.has("msg")) {
            result.setMsg(jsonObj.getString("msg"));
        }
        return result;
    }

    /**
     * Throws "no data" when the body is empty or has no data key, so decode reports an
     * ApiException instead of returning null.
     */
    private String parseData(String body) throws JSONException {
        ApiResult apiResult = parseApiResult(body);
        if (apiResult == null || apiResult.getData() == null) {
            throw new JSONException("no data");
        }
        return apiResult.getData().toString();
    }

    private void test() {
        new HeTHttpApi();
    }

}
