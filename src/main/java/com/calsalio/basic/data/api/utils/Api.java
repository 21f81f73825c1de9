/*
 * Acts as the single gateway for the app's HTTP calls. Each request method builds its parameters
 * with HetParamsMerge (path, https flag, signing, access token, timestamp) and passes them to a
 * Retrofit interface, ApiService or FileUploadApi. It then returns an rx Observable with a
 * scheduler transform applied, an unexecuted Retrofit Call, or a blocking result. newClient builds
 * the OkHttp clients: header interceptor, platform-default TLS, timeouts, and a disk cache shared
 * per directory through the static caches map. Downloads use a separate client carrying a progress
 * interceptor, write the body to disk off the callback thread and report through
 * DownloadProgressListener. The apiService field is shared mutable state: getInstance rebuilds it
 * on every call, and getParamValue replaces it with a service bound to another base URL.
 */
package com.calsalio.basic.data.api.utils;

import android.text.TextUtils;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.constact.ComParamContact;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.DownloadProgressInterceptor;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.data.http.okhttp.listener.UploadProgressListener;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.StrategyBean;
import com.calsalio.basic.net.R;
import com.calsalio.basic.utils.FileUtils;
import com.calsalio.basic.utils.MD5;
import com.calsalio.basic.utils.SystemInfoUtils;
import com.calsalio.log.Logc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.Cache;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 说明：统一请求接口
 */

public class Api {
    /**
     * Lazily filled by getInstance; the same object is returned on every later call.
     */
    private static Api instance;
    /**
     * Keyed by cache directory and accessed only inside the synchronized getCache; entries are
     * never removed, so each Cache lives as long as the class.
     */
    private static final Map<File, Cache> caches = new HashMap<>();
    /**
     * Retrofit proxy used by every non-upload, non-download request; the constructor,
     * createservice and getParamValue all reassign it.
     */
    private ApiService apiService;

    /**
     * Rebuilds apiService from RetrofitManager with a tag named after this class. getInstance
     * calls it every time, so the returned instance points at the default service again even after
     * getParamValue swapped the field.
     */
    private void createservice() {
        apiService = RetrofitManager.getRetrofit(new OkHttpTag(this.getClass().getName())).create(ApiService.class);
    }


    /**
     * Builds a fresh client for every download so the progress interceptor reports only to this
     * listener. It is a network interceptor, so it sees the response body as it streams from the
     * socket.
     */
    private FileUploadApi getDownloadApi(final DownloadProgressListener listener) {
        OkHttpClient client = Api.newClient().addNetworkInterceptor(new DownloadProgressInterceptor(listener)).build();
        Retrofit retrofit = RetrofitManager.getRetrofitByOkHttp(client);
        return retrofit.create(FileUploadApi.class);
    }


    /**
     * Builds apiService the same way createservice does, so a directly constructed Api is usable
     * at once.
     */
    public Api() {
        apiService = RetrofitManager.getRetrofit(new OkHttpTag(this.getClass().getName())).create(ApiService.class);
    }

    /**
     * Creates the instance on the first call only. Every call, the first included, then runs
     * createservice before returning, so callers always get a freshly built apiService.
     */
    public static Api getInstance() {

        if (instance == null) {
            synchronized (Api.class) {
                instance = new Api();
            }
        }
        instance.createservice();
        return instance;
    }


    /**
     * Returns the builder rather than a built client so callers can add more interceptors before
     * build, as getDownloadApi does. Each call creates a new interceptor and TLS context, but the
     * Cache object is reused through getCache.
     */
    public static OkHttpClient.Builder newClient() {
        // Runs on every request and reads the user agent and cookie values at that moment, so
        // changes to them take effect without rebuilding the client.
        Interceptor userAgentInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("User-Agent", SystemInfoUtils.getUserAgent(AppNetDelegate.getAppContext(), AppConstant.APPID))
                        .addHeader("cookie", SystemInfoUtils.getTortanexStrategy())
                        .build());
            }
        };

        // 100 * 1024 * 1024 = 104,857,600 bytes. This size only counts when getCache first creates
        // the cache for this directory; later calls get the existing Cache whatever size they
        // pass.
        int cacheSize = 100 * 1024 * 1024; // 100 Mb
        Cache cache = getCache(AppNetDelegate.getAppContext().getCacheDir(), cacheSize);

        // TLS is checked against the platform's default trust store
        X509TrustManager trustManager;
        SSLSocketFactory sslSocketFactory;
        try {
            // Passing a null KeyStore to init makes the factory load the system's default trust
            // anchors.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager and casts it to X509TrustManager, because OkHttp's
            // sslSocketFactory needs that type next to the socket factory.
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A missing algorithm or failed init becomes an unchecked exception, so newClient
            // never returns a builder without this TLS setup.
            throw new IllegalStateException(e);
        }

        // Timeouts are read in milliseconds from OkHttpManager's static fields at the time the
        // builder is created.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(OkHttpManager.readTimeOut, TimeUnit.MILLISECONDS)
                .connectTimeout(OkHttpManager.connectTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(OkHttpManager.writeTimeOut, TimeUnit.MILLISECONDS)
                .addInterceptor(userAgentInterceptor)
                .sslSocketFactory(sslSocketFactory, trustManager);

        builder.cache(cache);
        return builder;
    }


    /**
     * One Cache per directory for every client of the app: two Cache objects on one directory
     * corrupt each other's journal.
     */
    public static synchronized Cache getCache(File dir, long maxSize) {
        // Keys are compared with File.equals, which compares path names. Two calls with the same
        // path return one Cache, while the same directory written as two different paths gets two
        // entries.
        Cache cache = caches.get(dir);
        if (cache == null) {
            cache = new Cache(dir, maxSize);
            caches.put(dir, cache);
        }
        return cache;
    }

    /**
     * Blocks on execute(), so it has to be called off the main thread. It returns true only when a
     * body came back and its code is 0; a null body or an IOException gives false.
     */
    public boolean isLogin() {
        try {
            Response<?> response = apiService.getUser(ComParamContact.UserStatus.PATH
                    , new HetParamsMerge().setPath(ComParamContact.UserStatus.PATH).isHttps(true)
                            .sign(false).timeStamp(true).getParams()).execute();

            // Retrofit leaves body() null for non-2xx responses, which is what makes the null
            // check below reach the false branch.
            ApiResult result = (ApiResult) response.body();
            if (result == null) {
                return false;
            }

            if (result.getCode() == 0) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    //登录
    public Observable<AuthModel> login(String account, String password, boolean isHttps) {
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add(ComParamContact.Login.ACCOUNT, account)
                .add(ComParamContact.Login.PASSWORD, MD5.encrypt4login(password, AppConstant.APP_SECRET))
                .setPath(ComParamContact.Login.PATH).isHttps(isHttps).sign(true).timeStamp(true);
        return apiService.login1(ComParamContact.Login.PATH, paramsMerge.getParams())
                .compose(RxSchedulers._io_main());

    }

    //登录
    public Observable<AuthModel> login(String account, String password) {
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add(ComParamContact.Login.ACCOUNT, account)
                .add(ComParamContact.Login.PASSWORD, MD5.encrypt4login(password, AppConstant.APP_SECRET))
                .setPath(ComParamContact.Login.PATH).isHttps(true).sign(true).timeStamp(true);
        return apiService.login1(ComParamContact.Login.PATH, paramsMerge.getParams())
                .compose(RxSchedulers._io_main());
    }

    //重新登录
    public Call<ApiResult<AuthModel>> reLogin(String account, String password) {
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add(ComParamContact.Login.ACCOUNT, account)
                .add(ComParamContact.Login.PASSWORD, MD5.encrypt4login(password, AppConstant.APP_SECRET))
                .setPath(ComParamContact.Login.PATH).isHttps(true).sign(true).timeStamp(true);
        return apiService.login(ComParamContact.Login.PATH, paramsMerge.getParams());
    }

    /**
     * With no stored auth model, the refreshToken parameter is sent as an empty string rather than
     * being left out. The request is unsigned and built with accessToken(false).
     */
    public Observable<ApiResult<AuthModel>> refreshToken() {
        TreeMap mergeParams = new HetParamsMerge()
                .add("refreshToken", TokenManager.getInstance().getAuthModel() == null ? "" : TokenManager.getInstance().getAuthModel().getRefreshToken())
                .setPath(ComParamContact.Token.PATH).sign(false).accessToken(false).timeStamp(true).isHttps(true).getParams();

        return apiService.refreshToken(ComParamContact.Token.PATH, mergeParams)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Same parameters as refreshToken, but returns an unexecuted Call for synchronous use.
     */
    public Call<ApiResult<AuthModel>> refreshTokenSync() {
        TreeMap mergeParams = new HetParamsMerge()
                .add("refreshToken", TokenManager.getInstance().getAuthModel() == null ? "" : TokenManager.getInstance().getAuthModel().getRefreshToken())
                .setPath(ComParamContact.Token.PATH).sign(false).accessToken(false).timeStamp(true).isHttps(true).getParams();
        return apiService.refreshTokenSync(ComParamContact.Token.PATH, mergeParams);
    }

    /**
     * Sends only the account, unsigned and timestamped, as a GET whose body comes back as a
     * String.
     */
    public Observable<String> getVeriCode(String account) {

        return apiService.doGet(ComParamContact.UserStatus.GETVERICODE
                , new HetParamsMerge()
                        .add(ComParamContact.Login.ACCOUNT, account)
                        .setPath(ComParamContact.UserStatus.GETVERICODE).isHttps(true).sign(false).timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }

    /**
     * Same path as isLogin, but asynchronous and built with accessToken(true) explicitly.
     */
    public Observable<ApiResult> get() {

        return apiService.get(ComParamContact.UserStatus.PATH
                , new HetParamsMerge().setPath(ComParamContact.UserStatus.PATH).isHttps(true).sign(false).accessToken(true).timeStamp(true).getParams())
                .compose(RxSchedulers.io_main());
    }


    public Observable<String> getParamValue() {
        // The path is prefixed with the HTTP version from AppNetDelegate, so it follows that
        // setting.
        String path = AppNetDelegate.getHttpVersion() + "/device/getParamValue";
        String url = "https://api.service.example";
        // The shared field is replaced here and stays replaced: methods that use apiService
        // afterwards go to this base URL until getInstance runs createservice again.
        apiService = new HeTHttpApi().newApi(url, ApiService.class);
        return apiService.doGet(path
                , new HetParamsMerge(url)
                        .add("name", "html5")
                        .setPath(path).isHttps(true).sign(false).timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    public Observable<ApiResult<StrategyBean>> addImei(String regId) {
        // The device id from SystemInfoUtils is what gets sent under the imei key.
        String channel = SystemInfoUtils.getDeviceId(AppNetDelegate.getAppContext());

        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("imei", channel);
        paramsMerge.add("appTypeVersion", "0");
        // TextUtils.isEmpty is true for both null and an empty string, so regId is added only when
        // it has content.
        if (!TextUtils.isEmpty(regId)) {
            paramsMerge.add("regId", regId);
        }
        paramsMerge.setPath(ComParamContact.IMEI.PATH).isHttps(true).accessToken(false).timeStamp(true).sign(false);

        return apiService.addImei(ComParamContact.IMEI.PATH, paramsMerge.getParams())
                .compose(RxSchedulers.apply_io_main());
    }

    //获取策略
    public Observable<ApiResult<StrategyBean>> getStrategy(String channel) {
        SystemInfoUtils.getDeviceId(AppNetDelegate.getAppContext());

        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("fromType", "2");
        // A null or empty channel falls back to the value "test".
        if (TextUtils.isEmpty(channel)) {
            paramsMerge.add("channel", "test");
        } else {
            paramsMerge.add("channel", channel);
        }

        // The access token flag follows TokenManager's login state, so the same request is sent
        // with a token after login and without one before.
        boolean isToken = TokenManager.getInstance().isLogin();
        paramsMerge.setPath(ComParamContact.Strategy.PATH).isHttps(true).accessToken(isToken).timeStamp(true).sign(false);

        return apiService.getStrategy(ComParamContact.Strategy.PATH, paramsMerge.getParams())
                .compose(RxSchedulers.apply_io_main());
    }


    /**
     * All files are added under the same part name with the same listener, and buildParts runs
     * after the loop, so they travel in one multipart request. Called with no files, it sends only
     * the parameters.
     */
    public Observable<ApiResult<String>> uploadFiles(String path, String name, UploadProgressListener listener, File... files) {
        FileUploadApi uploadFileApi = RetrofitManager.getRetrofit(new OkHttpTag(true, AppNetDelegate.getAppContext().getString(R.string.common_basic_upload_file)))
                .create(FileUploadApi.class);
        HetParamsMerge heTparamsMerge = new HetParamsMerge();
        heTparamsMerge.setPath(path).sign(false).accessToken(true).timeStamp(true).isHttps(true);

        for (File file : files) {
            heTparamsMerge.addFile(name, file, listener);
        }

        return uploadFileApi.uploadFilesWithParts(path, heTparamsMerge.buildParts())
                .compose(RxSchedulers.io_main());
    }


    /**
     * Differs from uploadFiles: it adds a fileType parameter with a null value, uses addFiles
     * instead of addFile, and is built with isHttps(false).
     */
    public Observable<ApiResult<String>> uploadTextFiles(String path, String name, UploadProgressListener listener, File... files) {
        FileUploadApi uploadFileApi = RetrofitManager.getRetrofit(new OkHttpTag(true, AppNetDelegate.getAppContext().getString(R.string.common_basic_upload_file)))
                .create(FileUploadApi.class);
        HetParamsMerge heTparamsMerge = new HetParamsMerge();
        heTparamsMerge.add("fileType", null).setPath(path).sign(false).accessToken(true).timeStamp(true).isHttps(false);

        for (File file : files) {
            heTparamsMerge.addFiles(name, file, listener);
        }

        return uploadFileApi.uploadFilesWithParts(path, heTparamsMerge.buildParts())
                .compose(RxSchedulers.io_main());
    }

    public Observable<ApiResult<String>> uploadFiles(String path, String name, byte[]... files) {
        // This Retrofit is fetched with a null tag, unlike the File-based uploads, and no progress
        // listener is passed.
        FileUploadApi uploadFileApi = RetrofitManager.getRetrofit(null).create(FileUploadApi.class);
        HetParamsMerge heTparamsMerge = new HetParamsMerge();
        heTparamsMerge.setPath(path).sign(false).accessToken(true).timeStamp(true).isHttps(true);

        for (byte[] file : files) {
            heTparamsMerge.addBytes(name, file);
        }

        return uploadFileApi.uploadFilesWithParts(path, heTparamsMerge.buildParts())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Each stream becomes one part under the same name, reported to the same listener; the streams
     * are read when the parts are written out.
     */
    public Observable<ApiResult<String>> uploadFiles(String path, String name, UploadProgressListener listener, InputStream... files) {
        FileUploadApi uploadFileApi = RetrofitManager.getRetrofit(null).create(FileUploadApi.class);
        HetParamsMerge heTparamsMerge = new HetParamsMerge();
        heTparamsMerge.setPath(path).sign(false).accessToken(true).timeStamp(true).isHttps(true);

        for (InputStream file : files) {
            heTparamsMerge.addInputStream(name, file, listener);
        }

        return uploadFileApi.uploadFilesWithParts(path, heTparamsMerge.buildParts())
                .compose(RxSchedulers.io_main());
    }

    public Observable<ApiResult<String>> uploadDeviceFiles(String path, String deviceId, byte[] bytes) {
        FileUploadApi uploadFileApi = RetrofitManager.getRetrofit(null).create(FileUploadApi.class);
        HetParamsMerge heTparamsMerge = new HetParamsMerge();
        // deviceId goes in as a plain form part before the binary part is added, so both are in
        // the list that buildParts returns.
        heTparamsMerge.setPath(path).addPart("deviceId", deviceId).sign(false).accessToken(true).timeStamp(true).isHttps(true);
        // The byte array becomes a single part named "data" with content type
        // application/octet-stream.
        heTparamsMerge.addBytes("application/octet-stream", "", "data", bytes);

        return uploadFileApi.uploadFilesWithParts(path, heTparamsMerge.buildParts())
                .compose(RxSchedulers.io_main());
    }


    /**
     * Takes the local file name from the URL through FileUtils.getFileName and otherwise behaves
     * exactly like the four-argument download.
     */
    public void download(String url, final String path, DownloadProgressListener listener) {

        download(url, path, FileUtils.getFileName(url), listener);
    }


    /**
     * Runs the request asynchronously. A non-2xx status calls onFailed with a "server contact
     * failed" Throwable and never calls onStart; a network failure calls onFailed with the
     * original Throwable. On success, onStart fires on the callback thread and the body is written
     * on a new thread.
     */
    public void download(String url, final String dir, final String fileName
            , final DownloadProgressListener listener) {

        FileUploadApi fileUploadApi = getDownloadApi(listener);
        Call<ResponseBody> call = fileUploadApi.download(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    Logc.d("uuok.downloadFile", "server contact failed");
                    if (null != listener) {
                        listener.onFailed(new Throwable("server contact failed"));
                    }

                    return;
                }

                if (null != listener) {
                    listener.onStart();
                }

                // The body is streamed to disk on its own thread so the callback thread is not
                // held for the length of the file. Each download starts one such thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Logc.d("uuok.downloadFile", "server contacted and has file " + Thread.currentThread().getName());
                        String path = ApiFileUtil.
                                writeResponseBodyToDisk(AppNetDelegate.getAppContext(), dir, fileName, response.body(), listener);

                        // onComplete fires only when the write returned a non-empty path; a null
                        // or empty path calls neither onComplete nor onFailed from this method.
                        if (!TextUtils.isEmpty(path) && null != listener) {
                            listener.onComplete(path);
                        }
                        Logc.d("uuok.downloadFile", "file download was a success? " + path);
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logc.e("uuok.downloadFile error", false);
                if (null != listener) {
                    listener.onFailed(t);
                }
            }
        });
    }


    /**
     * Same flow as download, but writes through the writeResponseBodyToDisk overload that takes no
     * Context.
     */
    public void downloadFile(String url, final String dir, final String fileName
            , final DownloadProgressListener listener) {
        FileUploadApi fileUploadApi = getDownloadApi(listener);
        Call<ResponseBody> call = fileUploadApi.download(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    Logc.d("uuok.downloadFile", "server contact failed");
                    if (null != listener) {
                        listener.onFailed(new Throwable("server contact failed"));
                    }

                    return;
                } else {
                    if (null != listener) {
                        listener.onStart();
                    }

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Logc.d("uuok.downloadFile", "server contacted and has file " + Thread.currentThread().getName());
                            String path = ApiFileUtil.
                                    writeResponseBodyToDisk(dir, fileName, response.body(), listener);

                            if (!TextUtils.isEmpty(path) && null != listener) {
                                listener.onComplete(path);
                            }
                            Logc.d("uuok.downloadFile", "file download was a success? " + path);
                        }
                    }).start();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logc.e("uuok.downloadFile error", false);
                if (null != listener) {
                    listener.onFailed(t);
                }
            }
        });
    }


    /**
     * The request and the map step run on the io scheduler, so onStart and the disk write both
     * happen on a background thread here, not on the callback thread as in download. The result
     * and any error, whether from the request or the write, reach the listener on the main thread.
     */
    public void rxdownload(final String url, final String path, final DownloadProgressListener listener) {
        FileUploadApi downloadApi = getDownloadApi(listener);

        // The file name is taken from the URL before subscribing, so the map step writes to path
        // plus that name.
        final String fileName = FileUtils.getFileName(url);
        downloadApi.Rxdownload(url)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<ResponseBody, Object>() {
                    @Override
                    public Object call(ResponseBody responseBody) {
                        if (null != listener) {
                            listener.onStart();
                        }

                        Logc.d("uuok.downloadFile", "server contacted and has file");
                        String pathResult = ApiFileUtil.
                                writeResponseBodyToDisk(AppNetDelegate.getAppContext(), path, fileName, responseBody, listener);
                        Logc.d("uuok.downloadFile", "file download was a success? " + pathResult);
                        return pathResult;
                    }
                }
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new
                           Action1<Object>() {
                               @Override
                               public void call(Object pathResult) {
                                   Logc.d("uuok.downloadFile", "server contacted and has file" + String.valueOf(pathResult));
                                   // A null or empty result counts as empty for TextUtils.isEmpty,
                                   // so onComplete fires only for a real path.
                                   if (null != listener && !TextUtils.isEmpty((String) pathResult)) {
                                       listener.onComplete((String)pathResult);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Reached for HTTP errors surfaced by Rxdownload and for
                                // exceptions thrown inside the map step, both delivered on the
                                // main thread.
                                if (null != listener) {
                                    listener.onFailed(throwable);
                                }
                                Logc.d("uuok.downloadFile", "server contacted and has file" + throwable.getMessage());
                            }
                        }
                );
    }
}
