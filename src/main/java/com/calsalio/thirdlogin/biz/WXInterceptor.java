/*
 * Checks each response body that passes through this OkHttp interceptor. When the server reports
 * 42001, it renews the WeChat model in WXAccessTokenManager with a blocking refresh and resends
 * the request with the new access_token. The code matches SinaInterceptor apart from its log tag.
 * process reads and parses the body, refreshToken fetches and stores the new model, and
 * processError copies the request's pairs, swaps the token and rebuilds a GET URL or a POST form.
 * The stored model must be updated before processAccessTokenError reads it, which the order of the
 * 42001 case ensures.
 */
package com.calsalio.thirdlogin.biz;

import android.text.TextUtils;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.log.Logc;
import com.calsalio.thirdlogin.manager.WXAccessTokenManager;
import com.calsalio.thirdlogin.model.WXAuthModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Inspects every response body. On errorCode 42001 it refreshes the stored auth model and replays
 * the request. On 42002 it broadcasts "loginout" and returns the original response. Any other
 * errorCode also returns the original response.
 */
public class WXInterceptor implements Interceptor {

    /**
     * Used when the response has no content type or names no charset.
     */
    private final static Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Turns a query string into ordered pairs by splitting on & and then =. "a" and "a=" are
     * dropped because they give a single part, and "b=c=d" keeps only (b, c).
     */
    private FormBody getRequestParams(String url) {
        if (url == null) {
            return null;
        }
        String[] params = url.split("&");
        if (params == null) {
            return null;
        }
        Map<String, String> mapParams = new TreeMap();

        FormBody.Builder builder = new FormBody.Builder();

        for (int i = 0; i < params.length; i++) {
            String[] kv = params[i].split("=");
            if (kv.length >= 2) {
                mapParams.put(kv[0], kv[1]);
                builder.add(kv[0], kv[1]);
            }
        }
        return builder.build();
    }

    /**
     * Expects an even-length list of alternating names and values. Pairs are joined with &, and
     * "=" is written only when the value is non-null, so [x, 2, y, null] gives "x=2&y".
     */
    private void namesAndValuesToQueryString(StringBuilder builder, List<String> namesAndValues) {
        for (int i = 0, size = namesAndValues.size(); i < size; i += 2) {
            String name = namesAndValues.get(i);
            String value = namesAndValues.get(i + 1);
            if (i > 0) {
                builder.append('&');
            }
            builder.append(name);
            if (value != null) {
                builder.append('=');
                builder.append(value);
            }
        }
    }

    /**
     * Skips pairs with an empty name and returns the query text unencoded, as FormBody.value
     * returns decoded values.
     */
    private String packageParams(FormBody form) {
        List params = new ArrayList();
        for (int i = 0; i < form.size(); i++) {
            String key = form.name(i);
            String value = form.value(i);

            if (!TextUtils.isEmpty(key)) {
                params.add(key);
                params.add(value);
            }
        }

        StringBuilder builder = new StringBuilder();
        namesAndValuesToQueryString(builder, params);

        return builder.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return process(chain);
    }

    private Response process(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Response originalResponse = chain.proceed(originalRequest);

        ResponseBody responseBody = originalResponse.body();
        BufferedSource source = responseBody.source();
        // Loads the whole body into the buffer. A clone is read below so the original bytes stay
        // for the downstream reader.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();

        Charset responseCharset = UTF8;

        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            responseCharset = contentType.charset(UTF8);
        }

        String bodyString = buffer.clone().readString(responseCharset);
        Logc.i("WXInterceptor拦截:" + bodyString);
        if (!TextUtils.isEmpty(bodyString)) {
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                if (jsonObject.has("errorCode")) {
                    int errorCode = jsonObject.getInt("errorCode");
                    // Reading errorMsg before the switch means a missing errorMsg, or an errorCode
                    // that is not an int, throws JSONException, and no refresh happens.
                    String errorMsg = jsonObject.getString("errorMsg");
                    switch (errorCode) {
                        case 42001: //token过期
                            WXAuthModel wXAuthModel = refreshToken();
                            if (wXAuthModel != null) {
                                // Closing the first response before proceeding again releases it
                                // ahead of the retry. When refreshToken returns null, the switch
                                // breaks and the original response is returned.
                                originalResponse.close();
                                return processAccessTokenError(chain, originalRequest);
                            }
                            break;

                        case 42002: //refresh_token 过期
                            refreshFailure(errorCode, errorMsg);
                            return originalResponse;

                        default:
                            return originalResponse;
                    }
                }
            } catch (JSONException e) {
                // Non-object bodies such as arrays or plain text end here, and the original
                // response is returned.
                e.printStackTrace();
            }
        }

        return originalResponse;
    }

    /**
     * Replaces the value of any "access_token" parameter with the stored model's access token,
     * read after refreshToken has stored the new model.
     */
    private Response processAccessTokenError(Chain chain, Request originalRequest)
                                                                                   throws IOException {
        return processError(chain, originalRequest, "access_token",
            WXAccessTokenManager.getInstance().getAuthModel().getAccess_token());
    }

    private Response processError(Chain chain, Request originalRequest, String token, String clientToken)
                                                                                                          throws IOException {

        String method = originalRequest.method();
        // A body that is not a FormBody (JSON, multipart) is taken as no form.
        FormBody formBody = originalRequest.body() instanceof FormBody ? (FormBody) originalRequest.body() : null;

        // Without a form body, a GET rebuilds its pairs from the query, and any other method is
        // re-sent unchanged.
        if (formBody == null) {
            if (method.equalsIgnoreCase("GET")) {
                // query() gives the decoded query text.
                formBody = getRequestParams(originalRequest.url().query());
            } else {
                return chain.proceed(originalRequest);
            }
        }

        FormBody.Builder builder = new FormBody.Builder();

        // Pairs are copied in order and only a pair whose name equals token gets clientToken, so
        // "openid=x&access_token=old" becomes openid=x&access_token=<stored token>.
        for (int index = 0; index < formBody.size(); index++) {
            String key = formBody.name(index);
            String value = formBody.value(index);
            if (!TextUtils.isEmpty(key) && key.equals(token)) {
                value = clientToken;
            }
            builder.add(key, value);
        }

        Request reRequest;

        if (method.equalsIgnoreCase("GET")) {
            String paramsunencoded = packageParams(builder.build());

            // the query carries the new token, so it is not logged
            Logc.e("hetThirdLogin.OnError:reRequest", false);

            // The text is encoded by HttpUrl.Builder.query, so special characters in the new token
            // are escaped.
            HttpUrl rawUrl = originalRequest.url()
                .newBuilder()
                .query(paramsunencoded)
                .build();

            reRequest = originalRequest.newBuilder().url(rawUrl).get().build();
        } else {
            // Any non-GET request with a form body is replayed through post(), keeping the
            // original headers.
            reRequest = originalRequest.newBuilder().post(builder.build()).build();
        }

        return chain.proceed(reRequest);
    }

    private void refreshFailure(int code, String msg) {
        // The message goes out under "loginout" through RxManage. Then every queued and running
        // call on OkHttpManager's client is cancelled, not only this request.
        RxManage.getInstance().post("loginout", msg);
        OkHttpManager.getClient().dispatcher().cancelAll();
    }

    /**
     * Blocks this thread until the refresh returns, and IOException from execute() leaves
     * intercept. For a non-2xx reply, Retrofit's body() is null, so nothing is stored and null is
     * returned.
     */
    private WXAuthModel refreshToken() throws IOException {
        Call<WXAuthModel> refreshTokenCall = HetThirdLoginApi.getInstance().refresh_accessToken_sync("", null);
        WXAuthModel wXAuthModel = refreshTokenCall.execute().body();

        if (wXAuthModel != null) {
            WXAccessTokenManager.getInstance().setAuthModel(wXAuthModel);
        }
        return wXAuthModel;
    }
}
