/*
 * Wraps a signed HTTP client for a device-management web API and exposes each endpoint as an
 * RxJava Observable. Builder collects credentials, base URL, logging level and extra interceptors,
 * then build() creates the instance and calls setupService, which wires an OkHttp chain through
 * the inner RetrofitBuilder. Each endpoint method starts from getCommonParam, adds its own fields,
 * calls the matching ApiV5xService method, and moves work to the io scheduler with results
 * delivered on the Android main thread. The access token is the one piece of mutable shared state:
 * getCommonParam reads it on every call, so refreshAccessToken affects only requests built
 * afterwards.
 */
package com.tortanex.api.v5x;

import android.util.Log;

import androidx.annotation.NonNull;

import com.tortanex.api.v5x.response.BaseRsp;
import com.tortanex.api.v5x.response.BindRsp;
import com.tortanex.api.v5x.response.GetBindRsp;
import com.tortanex.api.v5x.response.GetDataRsp;
import com.tortanex.api.v5x.response.GetDeviceInfoRsp;
import com.tortanex.api.v5x.response.GetPhysicalModelRsp;
import com.tortanex.api.v5x.response.SetConfigRsp;
import com.tortanex.api.v5x.response.UnbindRsp;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class ApiV5x {
    /**
     * Used by RetrofitBuilder.build whenever the base URL it receives is null, which is the case
     * when Builder.setBaseUrl is never called.
     */
    public static final String DEFAULT_BASE_URL = "https://api.vendor.example/v5x/app/api/";
    /**
     * Reaches the client only by passing it to Builder.setBaseUrl.
     */
    public static final String ITEST_BASE_URL = "https://itest.vendor.example/v5x/app/api/";
    private static final String TAG = ApiV5x.class.getSimpleName();
    /**
     * Sentinel for optional int parameters: addParamIfValid leaves a key out when its value equals
     * this.
     */
    private static final int INVALID_NUM = -1;
    private final String appId;
    private final String appSecret;
    /**
     * Not final so refreshAccessToken can replace it after construction.
     */
    private String accessToken;

    private ApiV5xService service;

    private ApiV5x(String appId, String appSecret, String accessToken) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.accessToken = accessToken;
    }

    /**
     * Null values are skipped rather than sent, so optional string fields are absent from the map
     * instead of carrying the text null.
     */
    private void addParamIfNotNull(Map<String, Object> map,
                                           String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * Values are stored as decimal strings; for example roomId 0 is sent as "0", and only the
     * exact sentinel is left out.
     */
    private void addParamIfValid(Map<String, Object> map,
                                         String key, int value, int invalidValue) {
        if (value != invalidValue) {
            map.put(key, String.valueOf(value));
        }
    }

    /**
     * A fresh map is built per call, so the timestamp differs per request and the current
     * accessToken is picked up each time.
     */
    private Map<String, Object> getCommonParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("appId", appId);
        map.put("appType", String.valueOf(1));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * Returns 32 lowercase hex characters, or null if the MD5 algorithm is unavailable; the input
     * is encoded with the platform default charset via getBytes().
     */
    public static String md5String(String input) {
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算后获得字节数组
            byte[] bs = md.digest(input.getBytes());
            // 把数组每一字节换成16进制连成md5字符串
            StringBuilder hexValue = new StringBuilder();
            for (byte value : bs) {
                // Masking turns the signed byte into 0..255; for example byte -1 becomes 255,
                // written as "ff".
                int val = ((int) value) & 0xff;
                // Pads single-digit values so every byte yields two characters; 10 gives "a",
                // padded to "0a".
                if (val < 16)
                    hexValue.append("0");
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks the declared media type of an upload body from the file type; only the two image types
     * differ from the plain-text default.
     */
    private static RequestBody requestBodyFromFileType(UploadFileType fileType,
                                                       File file) {
        RequestBody rsp;
        @NonNull final String mediaType;
        switch (fileType) {
            case PICTURE:
            case ROOM_QR_CODE:
                mediaType = "image/*";
                break;
            case BLE_DATA:
            case CRASH_LOG:
            case BUSINESS_LOG:
            default:
                mediaType = "text/plain; charset=utf-8";
                break;
        }
        rsp = RequestBody.create(MediaType.parse(mediaType), file);
        return rsp;
    }

    private void setupService(String baseUrl,
                              HttpLoggingInterceptor.Level loggingLevel,
                              List<Interceptor> interceptorList) {
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        // Custom interceptors go into RetrofitBuilder first so they precede the signing
        // interceptor in the final chain; RetrofitBuilder.addInterceptor also drops duplicates
        // that Builder.addInterceptor keeps.
        if (interceptorList != null && interceptorList.size() > 0) {
            for (Interceptor interceptor : interceptorList) {
                retrofitBuilder.addInterceptor(interceptor);
            }
        }
        // A null baseUrl here falls back to DEFAULT_BASE_URL inside RetrofitBuilder.build.
        this.service = retrofitBuilder.setLoggingLevel(loggingLevel)
                .build(baseUrl).create(ApiV5xService.class);
    }

    /**
     * The signed string is the HTTP method, then the key, then an ampersand and the secret; for
     * example method GET, key K and secret S give md5 of "GETK&S".
     */
    public static String sign(String method, String key, String signKey) {
        String string = method + key + "&" + signKey;
        String signature = md5String(string);
        Log.d(TAG, "Signature=" + signature);
        return signature;
    }

    /**
     * Converts the id to its decimal text, e.g. 42 becomes "42", and delegates.
     */
    public Observable<BindRsp> bind(int productId, String physicalAddr, String devId) {
        return bind(String.valueOf(productId), physicalAddr, devId);
    }

    /**
     * Method to bind device to remote server
     * @param productId the product id of the device
     * @param physicalAddr optional, skipped when null
     * @param devId optional, skipped when null
     * @return BindRsp object
     */
    public Observable<BindRsp> bind(@NonNull String productId, String physicalAddr, String devId) {
        Map<String, Object> map = getCommonParam();
        map.put("productId", productId);
        addParamIfNotNull(map, "physicalAddr", physicalAddr);
        addParamIfNotNull(map, "devId", devId);
        // The request runs when the Observable is subscribed, on an io thread, with the result
        // emitted on the main thread; later endpoint methods follow the same pattern.
        return service.bind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetBindRsp> getBind() {
        // All three sentinels mean the request carries only the common parameters.
        return getBind(INVALID_NUM, INVALID_NUM, INVALID_NUM);
    }

    /**
     * Method to get the device that bond to the account
     * @param roomId optional
     * @param pageRows optional
     * @param pageIndex optional
     * @return GetBindRsp object
     */
    public Observable<GetBindRsp> getBind(int roomId, int pageRows,
                                          int pageIndex) {
        Map<String, Object> map = getCommonParam();
        addParamIfValid(map, "roomId", roomId, INVALID_NUM);
        addParamIfValid(map, "pageRows", pageRows, INVALID_NUM);
        addParamIfValid(map, "pageIndex", pageIndex, INVALID_NUM);
        return service.getBind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Method to get the device data
     * @param deviceId the unique id of the device
     * @return GetDataRsp object
     */
    public Observable<GetDataRsp> getData(@NonNull String deviceId) {
        Map<String, Object> map = getCommonParam();
        map.put("deviceId", deviceId);
        return service.getData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Method to get device info
     * @param deviceId the unique id of the device
     * @return GetDeviceInfoRsp object
     */
    public Observable<GetDeviceInfoRsp> getDeviceInfo(@NonNull String deviceId) {
        Map<String, Object> map = getCommonParam();
        map.put("deviceId", deviceId);
        return service.getDeviceInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get Physical Model of a product
     * @param productId the product id of the device
     * @return GetPhysicalModelRsp
     */
    public Observable<GetPhysicalModelRsp> getPhysicalModel(int productId) {
        return getPhysicalModel(String.valueOf(productId));
    }

    /**
     * Get Physical Model of a product
     * @param productId the product id of the device
     * @return GetPhysicalModelRsp
     */
    public Observable<GetPhysicalModelRsp> getPhysicalModel(@NonNull String productId) {
        Map<String, Object> map = getCommonParam();
        map.put("productId", productId);
        return service.getPhysicalModel(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces the accessToken sent with later requests
     * @param newToken new accessToken string
     */
    public void refreshAccessToken(String newToken) {
        // Requests whose parameter maps were already built keep the old token.
        accessToken = newToken;
    }

    /**
     * Method to setup device via json
     * @param deviceId the unique id of the device
     * @param value the json configuration string
     * @return SetConfigRsp
     */
    public Observable<SetConfigRsp> setConfig(String deviceId, @NonNull String value) {
        Map<String, Object> map = getCommonParam();
        map.put("deviceId", deviceId);
        map.put("json", value);
        return service.setConfig(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Method to unbind a device from current account
     * @param deviceId the unique id of the device
     * @return UnbindRsp object
     */
    public Observable<UnbindRsp> unbind(@NonNull String deviceId) {
        Map<String, Object> map = getCommonParam();
        map.put("deviceId", deviceId);
        return service.unbind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Upload app file, may include avatar or QR image etc.
     * @param fileType UploadFileType
     * @param fullPathFileName full path file name to upload
     */
    public Observable<BaseRsp<String>> uploadAppFile(UploadFileType fileType,
                                                     String fullPathFileName) {
        Map<String, Object> map = getCommonParam();

        // Unlike other fields this value is stored as an Integer, the enum's code.
        map.put("fileType", fileType.code);
        final File file = new File(fullPathFileName);
        // The form field name differs from the one in uploadAppLogFile, and so does the response
        // type.
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("avatar", file.getName(),
                        requestBodyFromFileType(fileType, file));
        return service.uploadAppFile(map, filePart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as uploadAppFile but sends the part under the field name file and parses the reply
     * as BaseRsp of Object.
     */
    public Observable<BaseRsp<Object>> uploadAppLogFile(UploadFileType fileType,
                                                        String fullPathFileName) {
        Map<String, Object> map = getCommonParam();

        map.put("fileType", fileType.code);
        final File file = new File(fullPathFileName);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", file.getName(),
                        requestBodyFromFileType(fileType, file));
        return service.uploadAppLogFile(map, filePart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public enum UploadFileType {
        BLE_DATA(1),
        PICTURE(2),
        CRASH_LOG(3),
        BUSINESS_LOG(4),
        ROOM_QR_CODE(5);

        public final int code;

        UploadFileType(int code) {
            this.code = code;
        }
    }

    /**
     * Non-static so the signing interceptor can read the enclosing instance's appSecret;
     * setupService creates one per client.
     */
    public class RetrofitBuilder {
        public HttpLoggingInterceptor.Level loggingLevel =
                HttpLoggingInterceptor.Level.NONE;
        public List<Interceptor> interceptorList = new ArrayList<>();

        public RetrofitBuilder addInterceptor(Interceptor interceptor) {
            // Uses equals on the interceptors, so adding the same instance twice keeps one entry
            // and preserves first-added order.
            if (!interceptorList.contains(interceptor)) {
                interceptorList.add(interceptor);
            }
            return this;
        }

        public RetrofitBuilder setLoggingLevel(HttpLoggingInterceptor.Level loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }

        /**
         * Adds a sign query parameter computed from the method and the rebuilt URL before the
         * request goes on down the chain.
         */
        private final Interceptor signInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                HttpUrl.Builder urlBuilder =
                        HttpUtils.sortParamsBuilder(original.url());
                URI uri = urlBuilder.build().uri();
                final StringBuilder keyBuilder = new StringBuilder();
                // The key is scheme, host, optional port, path and query concatenated with no
                // question mark between path and query; a default port, reported as -1, is
                // omitted, while 8080 adds ":8080".
                keyBuilder.append(uri.getScheme())
                        .append("://").append(uri.getHost()).append(
                        (uri.getPort() == -1) ? "" : (":" + uri.getPort()))
                        .append(uri.getPath()).append(uri.getQuery());
                // Only what is in the URL is signed; any request body is not part of the key.
                String sign = sign(original.method(), keyBuilder.toString(), appSecret);
                urlBuilder.addQueryParameter("sign", sign);
                Request request =
                        original.newBuilder().url(urlBuilder.build()).build();
                Response response = chain.proceed(request);
                Log.d(TAG, "****" + response);
                return response;
            }
        };

        /**
         * Logs the decoded response body without consuming it, so Retrofit can still read the
         * original stream.
         */
        private final Interceptor responseInterceptor =
                chain -> {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    String responseString = null;

                    // Bodies with unknown length report -1 and are skipped, as are empty ones; in
                    // those cases the log shows the body as null.
                    if (response.body() != null &&
                            response.body().contentLength() > 0L) {
                        String responseEncoding = response.headers().get("Content-Encoding");
                        // Other encodings are not decoded, so their body is not logged.
                        if (responseEncoding == null || responseEncoding
                                .equalsIgnoreCase("identity") ||
                                responseEncoding.equalsIgnoreCase(
                                "gzip")) {
                            BufferedSource source =
                                    response.body().source();
                            // Buffers the whole body inside the source without consuming it, which
                            // leaves it readable downstream.
                            source.request(Long.MAX_VALUE);
                            Buffer buffer = source.getBuffer();
                            if ("gzip".equalsIgnoreCase(responseEncoding)) {
                                buffer.size();
                                // Decompresses a copy so the buffered compressed bytes that
                                // downstream code will read stay untouched.
                                try (GzipSource gzipSource = new GzipSource(buffer.clone())) {
                                    buffer = new Buffer();
                                    buffer.writeAll(gzipSource);
                                }
                            }

                            Charset charset = StandardCharsets.UTF_8;
                            MediaType contentT =
                                    response.body().contentType();
                            if (contentT != null) {
                                // Uses the charset declared in Content-Type if any, else UTF-8;
                                // the null check below guarantees a non-null charset.
                                charset = contentT.charset(charset);
                            }
                            if (charset == null)
                                charset = StandardCharsets.UTF_8;

                            // Reads from a clone because readString consumes the buffer it reads.
                            responseString = buffer.clone().readString(charset);
                        }
                    }

                    Log.d(TAG, request + ", " + response +
                            ", Response body{" + responseString + "}");
                    return response;
                };

        /**
         * Equivalent to build(null) and uses DEFAULT_BASE_URL.
         */
        public Retrofit build() {
            return build(DEFAULT_BASE_URL);
        }

        public Retrofit build(String baseUrl) {
            // Gson parses response bodies into the response classes, and the RxJava3 adapter lets
            // service methods return Observables.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .addCallAdapterFactory(
                            RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl((baseUrl == null) ? DEFAULT_BASE_URL : baseUrl);
            OkHttpClient.Builder httpClientBuilder =
                    new OkHttpClient.Builder();
            // Application interceptors run in the order added, so custom ones see the request
            // before signing.
            for (Interceptor interceptor :
                    interceptorList) {
                httpClientBuilder.addInterceptor(interceptor);
            }
            // Sign interceptor comes right after the custom interceptors
            httpClientBuilder.addInterceptor(signInterceptor);
            // The logging interceptor is added only for a non-NONE level and sits after signing,
            // so it logs the signed URL.
            if (loggingLevel != HttpLoggingInterceptor.Level.NONE) {
                HttpLoggingInterceptor httpLoggingInterceptor =
                        new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(loggingLevel);
                httpClientBuilder.addInterceptor(httpLoggingInterceptor);
            }
            // Response interceptor code shall be always the last one after others
            httpClientBuilder.addInterceptor(responseInterceptor);

            // Each call creates a new OkHttpClient and Retrofit instance.
            retrofitBuilder.client(httpClientBuilder.build());
            return retrofitBuilder.build();
        }
    }

    /**
     * Holds configuration until build(); settings changed after build() do not affect the instance
     * already returned.
     */
    public static class Builder {
        private String appId;
        private String appSecret;
        private String accessToken;
        private String baseUrl;
        private HttpLoggingInterceptor.Level loggingLevel =
                HttpLoggingInterceptor.Level.NONE;
        private List<Interceptor> interceptorList;

        /**
         * Keeps duplicates here; RetrofitBuilder removes them later while preserving first-added
         * order.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptorList == null) {
                interceptorList = new ArrayList<>();
            }
            interceptorList.add(interceptor);
            return this;
        }

        /**
         * Construction and service setup happen together, so a returned instance is always ready
         * to issue requests.
         */
        public ApiV5x build() {
            ApiV5x apiV5x = new ApiV5x(appId, appSecret, accessToken);
            apiV5x.setupService(baseUrl, loggingLevel, interceptorList);
            return apiV5x;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Sets both values at once; they are passed to the constructor, where the secret becomes
         * the signing key.
         */
        public Builder setAppIdSecret(String appID, String appSecretId) {
            this.appId = appID;
            this.appSecret = appSecretId;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setLoggingLevel(HttpLoggingInterceptor.Level loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }
    }
}
