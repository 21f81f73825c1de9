/*
 * Rewrites outgoing requests and reads the text or JSON replies, then resends a request after
 * refreshing its token, timestamp or sign when the reply's code calls for it. intercept first lets
 * the static RequestUtils callback rewrite the path and query in changePathEncode, proceeds, and
 * hands the reply to processResponse. processResponse buffers the body and parses it as an
 * ApiResult. Depending on the code, it renews the auth model, stores a server timestamp or
 * recomputes the sign. It then calls a process*Error method, which rebuilds the form or multipart
 * body from TokenManager's current state and sends it back through processResponse. errorCount
 * bounds this recursion, and notifyLoginExit clears auth and cancels calls when a code or a failed
 * refresh ends the session.
 */
package com.calsalio.basic.data.http.okhttp.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.base.RxBus;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.AccessTokenExpiredListener;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.listener.RequestCallBack;
import com.calsalio.basic.data.http.okhttp.util.RequestUtils;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.DateTimeUtils;
import com.calsalio.library.login.ob.LoginObserver;
import com.calsalio.library.login.ob.LoginState;
import com.calsalio.log.Logc;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import okio.Buffer;
import okio.BufferedSource;

public class HeTInterceptor implements Interceptor {
    /**
     * Shared by all instances: the end time of the last successful refresh, in epoch milliseconds.
     * It is 0 until then, so the first refresh always reaches the server.
     */
    private static long refreshTokenTime = 0;

    /**
     * Counts consecutive retries made from processResponse. Each retrying branch raises it before
     * resending, and a reply returned without a retry resets it to 0.
     */
    private int errorCount = 0;

    /**
     * Optional replacement for refreshToken() when an access token has expired.
     */
    private AccessTokenExpiredListener mAccessTokenExpiredListener;

    /**
     * Fallback charset for reply bodies whose Content-Type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Runs a blocking refresh on the calling network thread. Within 10 s of the last success it
     * returns the cached auth model instead, so requests through this interceptor that fail
     * together share one refresh. Example: refreshed at t=1000 ms, a caller at t=6000 ms gets
     * current_time 5000, which is under 10000, so no new call is made. Returns null when the call
     * throws, the body is missing, the code is non-zero (which also logs out), or code 0 arrives
     * with no data.
     */
    private synchronized AuthModel refreshToken() throws IOException {
        //判断刷新
        long token_time = System.currentTimeMillis();
        long current_time = token_time - refreshTokenTime;
        Logc.d("uu @#@#@#@#@#@#@#@# " + current_time + ", refresh token time=" + refreshTokenTime + ", current time=" + token_time);
        if (current_time < 10 * 1000) {
            Logc.d("Using token within 10s");
            return TokenManager.getInstance().getAuthModel();
        }
        Call<ApiResult<AuthModel>> call = Api.getInstance().refreshTokenSync();

        ApiResult<AuthModel> result = null;
        try {
            // execute() blocks until the refresh reply arrives. An ApiException ends the session;
            // any other exception is swallowed and leaves result null.
            retrofit2.Response<ApiResult<AuthModel>> response = call.execute();
            result = response.body();
        } catch (Exception e) {
            if (e instanceof ApiException) {
                notifyLoginExit(null);
                return null;
            }
        }
        if (result != null) {
            if (result.getCode() == 0) {
                if (result.getData() != null) {
                    // Stamped only on success, so a failed refresh does not open the 10-second
                    // reuse window.
                    refreshTokenTime = System.currentTimeMillis();
                    TokenManager.getInstance().setAuthModel(result.getData());
                    return result.getData();
                }
            } else {
                notifyLoginExit(result);
            }
        }
        return null;
    }
    private AuthModel reLogin() throws IOException {
        return null;
    }

    /**
     * Returns the decoded path without removing the host's own path prefix.
     */
    private String getPath(Request request) {
        return getPath(request, false);
    }

    /**
     * Returns the URL-decoded path with every "//" collapsed to "/", or null for a null request or
     * URL. With extractHostPath, the leading path of AppGlobalHost.getHost() is cut off: a host
     * path "/v1" and a request path "/v1/user/info" give "/user/info". If decoding or parsing the
     * host fails, the value reached so far is returned.
     */
    private String getPath(Request request, boolean extractHostPath) {
        if (request == null) {
            return null;
        }
        if (request.url() == null) {
            return null;
        }

        String encodedPath = request.url().encodedPath();
        String result = encodedPath;
        try {
            result = URLDecoder.decode(encodedPath, "utf-8");
            result = result.replaceAll("//", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (!extractHostPath) {
            return result;
        }
        //获取Host里面的偏移信息
        try {
            URL hostUrl = new URL(AppGlobalHost.getHost());
            String hostPath = hostUrl.getPath();
            // The prefix is cut only when the path really starts with it; any other path is kept
            // whole.
            if (!TextUtils.isEmpty(hostPath) && result.startsWith(hostPath)) {
                Logc.d("path=" + result + ", removing leading path=" + hostPath);
                result = result.substring(hostPath.length());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取请求参数
     */
    private FormBody getRequestParams(String params) {
        // Rebuilds a GET query string as a form so the retry code can edit it like a POST body.
        // Pieces with fewer than two parts after splitting on "=" are dropped, so "a=" and "flag"
        // vanish, and for "a=b=c" only "b" is kept. The timestamp and accessToken values are
        // replaced with TokenManager's current ones.
        if (params == null) {
            return null;
        }
        String[] list = params.split("&");

        if (list == null) return null;

        TreeMap<String, String> dics = new TreeMap<>();
        FormBody.Builder builder = new FormBody.Builder();
        for (String item : list) {
            String[] kvs = item.split("=");
            if (kvs.length >= 2) {

                if (kvs[0] != null && kvs[0].equals("timestamp")) {
                    kvs[1] = String.valueOf(TokenManager.getInstance().getTimestamp());
                } else if (kvs[0] != null && kvs[0].equals("accessToken")) {
                    AuthModel authModel = TokenManager.getInstance().getAuthModel();
                    kvs[1] = authModel == null ? "" : authModel.getAccessToken();
                }

                dics.put(kvs[0], kvs[1]);
                builder.add(kvs[0], kvs[1]);
            }
        }
        return builder.build();
    }

    /**
     * Counts a body as text when its main type is "text" or its subtype is "json". A null media
     * type counts as not text, so such replies are never checked for codes.
     */
    private boolean isText(MediaType mediaType) {
        if (mediaType == null) return false;
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Packs the form into a "name=value&..." string with the current accessToken and URL-decoded
     * values; entries with an empty name are skipped.
     */
    private String packageParams(FormBody form) {
        // Names and values share one flat list, each name at an even index with its value right
        // after. This is the layout namesAndValuesToQueryString reads.
        List<String> result = new ArrayList<>();
        for (int i = 0; i < form.size(); i++) {
            String name = form.name(i);
            String value = form.encodedValue(i);
            if (!TextUtils.isEmpty(name)) {
                result.add(name);

                if (name.equals("accessToken")) {
                    AuthModel authModel = TokenManager.getInstance().getAuthModel();
                    value = authModel == null ? "" : authModel.getAccessToken();
                }

                try {
                    // encodedValue returns the percent-encoded form, so decoding gives the plain
                    // value. The joined string is not encoded again here; the caller passes it to
                    // HttpUrl.Builder.query.
                    value = URLDecoder.decode(value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                result.add(value);
            }
        }
        StringBuilder sb = new StringBuilder();
        namesAndValuesToQueryString(sb, result);
        return sb.toString();
    }

    /**
     * Joins pairs with "&", and a null value writes the name alone without "=". Expects an
     * even-sized list: ["a","1","b","2"] gives "a=1&b=2".
     */
    private void namesAndValuesToQueryString(StringBuilder out, List<String> namesAndValues) {
        for (int i = 0, size = namesAndValues.size(); i < size; i += 2) {
            String name = namesAndValues.get(i);
            String value = namesAndValues.get(i + 1);
            if (i > 0) out.append('&');
            out.append(name);
            if (value != null) {
                out.append('=');
                out.append(value);
            }
        }
    }

    /**
     * Applies RequestUtils.sRequestCallBack to the request. resetPath may return a new path (empty
     * keeps the old one) and resetParams a new query map, and both are spliced into the full URL
     * string by text replacement. Returns null when the path is empty or decoding fails, and
     * process then sends the original request.
     */
    private Request changePathEncode(Request request) {
        String path = getPath(request);
        if (!TextUtils.isEmpty(path)) {
            try {
                String encodePath = request.url().encodedPath();
                encodePath = URLDecoder.decode(encodePath, "UTF-8");
                Logc.i("encodedPath###==" + encodePath);
                String encodedQuery = request.url().encodedQuery();
                RequestCallBack requestCallBack = RequestUtils.sRequestCallBack;
                String resultPath = requestCallBack.resetPath(encodePath);
                String fullEncodePath = request.url().toString();
                if (!TextUtils.isEmpty(encodedQuery)) {
                    Map<String, String> queryMap = RequestUtils.getMapParams(encodedQuery);
                    Map<String, String> resultParamsMap = requestCallBack.resetParams(encodePath, queryMap);
                    String resultEncodedQuery = RequestUtils.getStringParams(resultParamsMap);
                    // String.replace swaps every occurrence of the old encoded query text in the
                    // URL string.
                    fullEncodePath = fullEncodePath.replace(encodedQuery, resultEncodedQuery);
                }
                if (TextUtils.isEmpty(resultPath)) {
                    resultPath = encodePath;
                }
                // Every occurrence of the decoded path text in the whole URL string is replaced,
                // not only the path part.
                fullEncodePath = fullEncodePath.replace(encodePath, resultPath);
                fullEncodePath = fullEncodePath.replaceAll("//", "/");//不允许幺蛾子
                return request.newBuilder().url(fullEncodePath).build();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Rewriting happens once, here. The retries in the process*Error methods start from this
     * rewritten request and call chain.proceed directly, so changePathEncode does not run again.
     */
    private Response process(Chain chain) throws IOException {
        Request request = chain.request();
        Request request1 = changePathEncode(request);
        if (request1 != null) {
            request = request1;
        }
        return processResponse(chain, request, chain.proceed(request));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return process(chain);
    }

    /**
     * Rebuilds the request with the field named key set to value and the sign, timestamp and
     * accessToken fields refreshed, resends it, and checks the reply again in processResponse. One
     * timestamp is read up front and used for both the timestamp field and the sign, so the two
     * match. Form bodies and bodyless GETs take the form path, multipart bodies get their appId,
     * accessToken and timestamp parts replaced, and a non-GET request without a body is sent
     * unchanged.
     */
    private Response processError(Chain chain, Request request, String key, String value) throws IOException {
        String method = request.method();
        String timestamp = String.valueOf(TokenManager.getInstance().getTimestamp());

        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            if (formBody == null) {
                if (method.equalsIgnoreCase("GET")) {
                    formBody = getRequestParams(request.url().query());
                } else {
                    return chain.proceed(request);
                }
            }

            FormBody.Builder newBody = new FormBody.Builder();

            // Fields with an empty name skip every substitution but are still decoded and added.
            for (int i = 0; i < formBody.size(); i++) {
                String name = formBody.name(i);
                String itemValue = formBody.encodedValue(i);
                if (!TextUtils.isEmpty(name)) {
                    if (name.equals(key)) {
                        itemValue = value;
                    }
                    if (name.equals("sign")) {

                        String path = getPath(request);
                        boolean isHttps = request.url().url().toString().startsWith("https");
                        // For a null path, or a path equal to "v1", the decoded encodedPath is
                        // used instead. Unlike getPath, this keeps any "//".
                        if (path == null || path.equalsIgnoreCase("v1")) {
                            try {
                                path = URLDecoder.decode(request.url().encodedPath(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        // The sign is computed from the original form; processSign inserts the
                        // current accessToken and refreshToken and this timestamp, so it agrees
                        // with the values written below.
                        String s = processSign(formBody, path, isHttps, request, timestamp);

                        Logc.i("uuok.sign1.path:" + path + " sign:" + s + " pathSegments:" + request.url().pathSegments().toString() + " encodedPath:" + request.url().encodedPath());

                        // An empty computed sign leaves the form's existing sign in place.
                        itemValue = TextUtils.isEmpty(s) ? itemValue : s;
                    } else if (name.equals("timestamp")) {
                        itemValue = timestamp;
                    } else if (name.equals("accessToken")) {
                        AuthModel authModel = TokenManager.getInstance().getAuthModel();
                        itemValue = authModel == null ? "" : authModel.getAccessToken();
                    }
                }
                // Decoding first matters because FormBody.Builder.add encodes again. Adding
                // encodedValue as it stands would encode twice: "a%20b" would go out as "a%2520b".
                try {
                    itemValue = URLDecoder.decode(itemValue, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                newBody.add(name, itemValue);
            }

            Request newRequest = null;
            // A GET carries the rebuilt fields as its query string. Any other method is resent as
            // POST with the rebuilt form.
            if (method.equalsIgnoreCase("GET")) {

                String info = packageParams(newBody.build());

                HttpUrl newUrl = request.url().newBuilder().query(info).build();

                newRequest = request.newBuilder()
                        .url(newUrl)
                        .get().build();
            } else {
                String info = packageParams(newBody.build());
                try {
                    info = URLDecoder.decode(info, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                newRequest = request.newBuilder().post(newBody.build())
                        .build();
            }

            // The retry returns through processResponse, so another error code can start a further
            // retry until errorCount stops it.
            return processResponse(chain, newRequest, chain.proceed(newRequest));


        } else if (requestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) request.body();
            // The rebuilt body keeps the original multipart type.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(multipartBody.type());

            for (int i = 0; i < multipartBody.size(); i++) {
                MultipartBody.Part part = multipartBody.part(i);
                // The part's headers are found by reading its declared fields reflectively and
                // keeping the one that holds a Headers instance.
                Field[] declaredFields = part.getClass().getDeclaredFields();
                Object headObj = null;
                RequestBody bodyObj = null;
                for (int j = 0; j < declaredFields.length; j++) {
                    Field field = declaredFields[j];
                    field.setAccessible(true);
                    Object obj = null;
                    try {
                        obj = field.get(part);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    if (obj instanceof Headers) {
                        headObj = obj;
                    } else if (obj instanceof RequestBody) {
                        bodyObj = (RequestBody) obj;
                    }
                }
                if (headObj != null) {
                    // value(0) is the first header value, compared against Content-Disposition
                    // strings such as form-data; name="appId". The three named fields are rebuilt
                    // with current values and every other part is copied as it is. A part with no
                    // headers or an empty first value is left out of the new body.
                    String key1 = ((Headers) headObj).value(0);
                    if (!TextUtils.isEmpty(key1)) {
                        if (key1.equalsIgnoreCase("form-data; name=\"appId\"")) {
                            builder.addPart(MultipartBody.Part.createFormData("appId", AppConstant.APPID));
                        } else if (key1.equalsIgnoreCase("form-data; name=\"accessToken\"")) {
                            AuthModel authModel = TokenManager.getInstance().getAuthModel();
                            builder.addPart(MultipartBody.Part.createFormData("accessToken", authModel == null ? "" : authModel.getAccessToken()));
                        } else if (key1.equalsIgnoreCase("form-data; name=\"timestamp\"")) {
                            builder.addPart(MultipartBody.Part.createFormData("timestamp", String.valueOf(TokenManager.getInstance().getTimestamp())));
                        } else {
                            builder.addPart(part);
                        }
                    }
                }
            }
            // The key and value arguments and the sign are not applied to multipart bodies: only
            // the three named parts change, and the request goes out as POST.
            Request newRequest = request.newBuilder().post(builder.build()).build();
            return processResponse(chain, newRequest, chain.proceed(newRequest));
        } else {
            // Reached for a null body or a body of another type. A null body passes the cast
            // below, so bodyless GETs are rebuilt from their query string.
            Logc.e("Unknown " + request.body());


            FormBody formBody = (FormBody) request.body();
            if (formBody == null) {
                if (method.equalsIgnoreCase("GET")) {
                    formBody = getRequestParams(request.url().query());
                } else {
                    return chain.proceed(request);
                }
            }

            FormBody.Builder newBody = new FormBody.Builder();

            for (int i = 0; i < formBody.size(); i++) {
                String name = formBody.name(i);
                String itemValue = formBody.encodedValue(i);
                if (!TextUtils.isEmpty(name)) {
                    if (name.equals(key)) {
                        itemValue = value;
                    }
                    // Unlike the FormBody branch, this uses getPath's result as it is, with no
                    // fallback for a null or "v1" path.
                    if (name.equals("sign")) {

                        String path = getPath(request);
                        boolean isHttps = request.url().url().toString().startsWith("https");
                        String s = processSign(formBody, path, isHttps, request, timestamp);
                        itemValue = TextUtils.isEmpty(s) ? itemValue : s;
                    } else if (name.equals("timestamp")) {
                        itemValue = timestamp;
                    } else if (name.equals("accessToken")) {
                        AuthModel authModel = TokenManager.getInstance().getAuthModel();
                        itemValue = authModel == null ? "" : authModel.getAccessToken();
                    }
                }
                try {
                    itemValue = URLDecoder.decode(itemValue, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                newBody.add(name, itemValue);
            }

            Request newRequest = null;
            if (method.equalsIgnoreCase("GET")) {

                String info = packageParams(newBody.build());

                HttpUrl newUrl = request.url().newBuilder().query(info).build();

                newRequest = request.newBuilder()
                        .url(newUrl)
                        .get().build();
            } else {
                String info = packageParams(newBody.build());
                try {
                    info = URLDecoder.decode(info, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                newRequest = request.newBuilder().post(newBody.build())
                        .build();
            }

            return processResponse(chain, newRequest, chain.proceed(newRequest));


        }
    }

    /**
     * Form-only counterpart of processError that replaces just the key field and the sign.
     * Timestamp and accessToken fields stay as sent, and processSign gets a null timestamp, so it
     * signs the form's own timestamp value.
     */
    private Response processErrorBak(Chain chain, Request request, String key, String value) throws IOException {
        String method = request.method();

        // The body is cast to FormBody directly. A null body on a GET is rebuilt from the query
        // string; on other methods the request is sent unchanged.
        FormBody formBody = (FormBody) request.body();
        if (formBody == null) {
            if (method.equalsIgnoreCase("GET")) {
                formBody = getRequestParams(request.url().query());
            } else {
                return chain.proceed(request);
            }
        }

        FormBody.Builder newBody = new FormBody.Builder();

        for (int i = 0; i < formBody.size(); i++) {
            String name = formBody.name(i);
            String itemValue = formBody.encodedValue(i);
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(key)) {
                    itemValue = value;
                }
                if (name.equals("sign")) {
                    boolean isHttps = request.url().url().toString().startsWith("https");
                    String s = processSign(formBody, getPath(request), isHttps, request, null);
                    if (!TextUtils.isEmpty(s)) {
                        itemValue = s;
                    }
                }
            }
            try {
                itemValue = URLDecoder.decode(itemValue, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            newBody.add(name, itemValue);
        }

        Request newRequest = null;
        if (method.equalsIgnoreCase("GET")) {

            String info = packageParams(newBody.build());

            HttpUrl newUrl = request.url().newBuilder().query(info).build();

            newRequest = request.newBuilder()
                    .url(newUrl)
                    .get().build();
        } else {
            String info = packageParams(newBody.build());
            try {
                info = URLDecoder.decode(info, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            newRequest = request.newBuilder().post(newBody.build())
                    .build();
        }

        return processResponse(chain, newRequest, chain.proceed(newRequest));
    }

    /**
     * Resends a form POST with accessToken, refreshToken and timestamp taken from TokenManager,
     * leaving the sign field as sent. The body must be a non-null FormBody, and the request always
     * goes out as POST.
     */
    private Response processHetException(Chain chain, Request request) throws IOException {
        FormBody formBody = (FormBody) request.body();

        FormBody.Builder newBody = new FormBody.Builder();

        for (int i = 0; i < formBody.size(); i++) {
            String name = formBody.name(i);
            String value = formBody.encodedValue(i);
            if (!TextUtils.isEmpty(name)) {
                if (name.equals("accessToken")) {
                    AuthModel authModel = TokenManager.getInstance().getAuthModel();
                    value = authModel == null ? "" : authModel.getAccessToken();
                } else if (name.equals("refreshToken")) {
                    AuthModel authModel = TokenManager.getInstance().getAuthModel();
                    value = authModel == null ? "" : authModel.getRefreshToken();
                } else if (name.equals("timestamp")) {
                    value = String.valueOf(TokenManager.getInstance().getTimestamp());
                }
            }
            try {
                value = URLDecoder.decode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            newBody.add(name, value);
        }

        Request newRequest = request.newBuilder().post(newBody.build()).build();
        return processResponse(chain, newRequest, chain.proceed(newRequest));
    }

    /**
     * Recomputes only the sign and resends. The sign path comes from getPath(request, true), so
     * the host's own path prefix is left out. processSign gets a null timestamp, so the form's
     * timestamp is signed as sent.
     */
    private Response processSignError(Chain chain, Request request) throws IOException {
        String method = request.method();

        FormBody formBody = (FormBody) request.body();
        if (formBody == null) {
            if (request.method().equalsIgnoreCase("GET")) {
                formBody = getRequestParams(request.url().query());
            } else {
                return chain.proceed(request);
            }
        }

        String path = getPath(request, true);
        String host = request.url().url().toString();
        boolean isHttps = host.startsWith("https");

        // Computed once before the loop, because the sign covers the whole form rather than one
        // field.
        String sign = processSign(formBody, path, isHttps, request, null);

        FormBody.Builder newBody = new FormBody.Builder();

        for (int i = 0; i < formBody.size(); i++) {
            String name = formBody.name(i);
            String value = formBody.encodedValue(i);
            if (!TextUtils.isEmpty(name)) {
                if (name.equals("sign")) {
                    value = TextUtils.isEmpty(sign) ? value : sign;
                }
            }
            // addEncoded takes the values as already encoded, so they go out exactly as they
            // arrived, with only the sign changed.
            newBody.addEncoded(name, value);
        }

        Request newRequest = null;
        if (method.equalsIgnoreCase("GET")) {

            String info = packageParams(newBody.build());

            HttpUrl newUrl = request.url().newBuilder().query(info).build();

            newRequest = request.newBuilder()
                    .url(newUrl)
                    .get().build();
        } else {
            String info = packageParams(newBody.build());

            newRequest = request.newBuilder().post(newBody.build())
                    .build();
        }

        return processResponse(chain, newRequest, chain.proceed(newRequest));
    }

    /**
     * Called after processResponse has stored the server-supplied timestamp, so TokenManager
     * already holds the new value.
     */
    private Response processTimestampError(Chain chain, Request request) throws IOException {
        return processError(chain, request, "timestamp", "" + TokenManager.getInstance().getTimestamp());
    }

    /**
     * Called after a successful renewal, so the new access token goes into both the field and the
     * sign.
     */
    private Response processAccessTokenError(Chain chain, Request request) throws IOException {
        AuthModel authModel = TokenManager.getInstance().getAuthModel();
        return processError(chain, request, "accessToken", authModel == null ? "" : authModel.getAccessToken());
    }

    private Response processRefreshTokenError(Chain chain, Request request) throws IOException {
        AuthModel authModel = TokenManager.getInstance().getAuthModel();
        return processError(chain, request, "refreshToken", authModel == null ? "" : authModel.getRefreshToken());
    }

    /**
     * Adds every field except sign to a HetParamsMerge, with current accessToken and refreshToken,
     * the given timestamp (the form's own when null), and values URL-decoded. hasNoSign is set
     * true when a sign field is present; only then is a sign returned, otherwise null.
     */
    private String processSign(FormBody formBody, String path, boolean isHttps, @NonNull Request request, @Nullable String timestamp) {
        HetParamsMerge merge = new HetParamsMerge();
        // Only GET requests turn on signget. TextUtils.equals is case-sensitive, so it matches the
        // exact method string "GET".
        if (TextUtils.equals("GET", request.method())) {
            merge.signget(true);
        }
        merge.setPath(path);
        merge.isHttps(isHttps);

        boolean hasNoSign = false;
        String value;
        for (int i = 0; i < formBody.size(); i++) {
            String name = formBody.name(i);
            value = formBody.encodedValue(i);
            try {
                // Values are decoded before merging, so the sign covers the plain values rather
                // than their percent-encoded form.
                value = URLDecoder.decode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The sign field itself is never part of the signed set.
            if (name.equals("sign")) {
                hasNoSign = true;
                continue;
            } else if (name.equals("accessToken")) {
                AuthModel authModel = TokenManager.getInstance().getAuthModel();
                value = authModel == null ? "" : authModel.getAccessToken();
            } else if (name.equals("refreshToken")) {
                AuthModel authModel = TokenManager.getInstance().getAuthModel();
                value = authModel == null ? "" : authModel.getRefreshToken();
            } else if (name.equals("timestamp") && timestamp != null) {
                value = timestamp;
            }

            merge.add(name, value);
        }
        String sign = null;
        if (hasNoSign) {
            sign = merge.sign();
        }

        return sign;
    }

    /**
     * Reads the reply body without consuming it, logs it, and for text or JSON replies checks the
     * code to decide on a retry. A retry returns the resent request's response instead, so callers
     * see only the last reply. Otherwise the original response is returned with its body still
     * readable.
     */
    private Response processResponse(Chain chain, Request request, Response response) throws IOException {
        response.code();
        ResponseBody body = response.body();

        BufferedSource source = body.source();
        // request(Long.MAX_VALUE) loads the whole body into the source's buffer. Reading from a
        // clone leaves that buffer intact for the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // charset(UTF8) falls back to UTF-8 when the Content-Type has no charset parameter.
            charset = contentType.charset(UTF8);
        }
        String bodyString = buffer.clone().readString(charset);

        boolean isText = isText(contentType);
        if (!TextUtils.isEmpty(bodyString)) {
            Logc.e("uuok", HeTLoggerInterceptor.print(bodyString, response.request()));
        }
        // Non-text replies skip the code checks and leave errorCount untouched.
        if (!isText) {
            return response;
        }

        // Allows six consecutive retries. Each retry raises errorCount before resending, so when
        // the seventh reply arrives errorCount is 6, this check passes, the counter resets and
        // that reply is returned as it is.
        if (errorCount > 5) {
            //防止死循环
            errorCount = 0;
            return response;
        }

        if (!TextUtils.isEmpty(bodyString)) {
            try {
                // Parsed as a raw ApiResult only to read the code. Any parse failure is swallowed,
                // and the reply is returned unchanged.
                ApiResult result = new Gson().fromJson(bodyString, ApiResult.class);

                if (result != null) {
                    switch (result.getCode()) {
                        case 100010101:
                        case 802240104:
                            //token
                            errorCount++;
                            Logc.i(HeTLoggerInterceptor.print(bodyString, response.request()));
                            AuthModel authModel = null;
                            // A registered listener takes over the renewal; without one,
                            // refreshToken() runs and may reuse a token from the last 10 seconds.
                            // A null auth model means no retry, and the break below resets
                            // errorCount.
                            if (mAccessTokenExpiredListener != null) {
                                authModel = mAccessTokenExpiredListener.accessTokenExpiredListener(true);
                            } else {
                                authModel = refreshToken();
                            }
                            if (authModel != null) {
                                return processAccessTokenError(chain, request);
                            }
                            break;
                        // This code and the two after it end the session through notifyLoginExit
                        // without a retry. After the break, errorCount is reset and the original
                        // reply is returned.
                        case 100010102:
                            errorCount++;
                            Logc.i(HeTLoggerInterceptor.print(bodyString, response.request()));
                            notifyLoginExit(result);
                            break;
                        case 100021006:
                        case 802240106:
                            //刷新token不合法
                            errorCount++;
                            notifyLoginExit(result);
                            break;
                        case 100010104:
                        case 802140004:
                            errorCount++;
                            Logc.i(HeTLoggerInterceptor.print(bodyString, response.request()));
                            Type headType = new TypeToken<ApiResult<Long>>() {
                            }.getType();

                            // The reply's data is read as a Long and stored in TokenManager before
                            // the retry, so processTimestampError sends and signs that value.
                            ApiResult<Long> timestampResult = new Gson().fromJson(bodyString, headType);
                            Long time = timestampResult.getData();
                            TokenManager.getInstance().setTimestamp(time);
                            // 时间戳错误
                            return processTimestampError(chain, request);
                        case 100010105:
                            //签名错误
                            errorCount++;
                            Logc.i(HeTLoggerInterceptor.print(bodyString, response.request()));
                            // Resends without refreshing any token or timestamp; only the sign is
                            // recomputed.
                            return processSignError(chain, request);
                        default:
                            break;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when no branch resent the request, which ends the retry streak.
        errorCount = 0;
        return response;
    }

    public static void main(String[] args) {
    }

    /**
     * Ends the session in four steps. It posts a "loginout" event on RxBus carrying the reply's
     * msg converted by DateTimeUtils.utc2BeiJingTime, or "NULL" when there is no reply. It then
     * cancels every queued and running call on OkHttpManager's client, clears the stored auth, and
     * notifies LoginObserver of LOGOUT.
     */
    private void notifyLoginExit(@Nullable ApiResult result) {
        //状态码已被改变，告知前端返回登录界面并清除token
        String time;
        if (result == null) {
            time = "NULL";
        } else {
            time = DateTimeUtils.utc2BeiJingTime(result.getMsg());
        }
        Logc.e("notifyLoginExit ################## " + time, false);
        RxBus.getInstance().post("loginout",time);
        OkHttpManager.getClient().dispatcher().cancelAll();
        TokenManager.getInstance().clearAuth();
        LoginObserver.getInstance().notify(LoginState.LOGOUT);
    }

    //////////SET TOKEN EXPIRED RELATED LISTENER//////////

    public void setAccessTokenExpiredListener(AccessTokenExpiredListener accessTokenExpiredListener) {
        // A non-null listener replaces refreshToken() in processResponse. When the auth model it
        // returns is non-null, the request is resent with the current access token.
        mAccessTokenExpiredListener = accessTokenExpiredListener;
    }
}
