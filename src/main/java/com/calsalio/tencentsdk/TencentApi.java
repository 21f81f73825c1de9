/*
 * Fetches Tencent cloud credentials and per-file XML API signatures from the app's server gateway,
 * and signs requests that are sent without a login. One shared instance is reached through
 * getInstance. Every request map is a TreeMap, so parameters stay sorted by name, and sign walks
 * them in that order. getXmlApiSignature stores each signature it receives in ACache under the
 * file path. It reuses that signature until the cached expiry time passes.
 */
package com.calsalio.tencentsdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.ACache;
import com.calsalio.basic.utils.MD5;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class TencentApi {

    /**
     * Created lazily by getInstance and never reset afterwards.
     */
    private static TencentApi instance;

    private TencentApi() {
    }

    public static TencentApi getInstance() {
        if (instance == null) {
            synchronized (TencentApi.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new TencentApi();
                }
            }
        }
        return instance;
    }

    /**
     * url转uri，并按isHttps统一协议头
     */
    private String urlToUri(boolean isHttps, String url) {
        if (!url.contains("://")) {
            if (isHttps) {
                url = "https://" + url;
            } else {
                url = "http://" + url;
            }
        }
        if (!isHttps) {
            if (url.contains("://")) {
                url = url.replace("https://", "http://");
            }
        } else {
            if (url.contains("://")) {
                url = url.replace("http://", "https://");
            }
        }
        // The text is rebuilt through Uri before it is returned, so sign hashes the rebuilt Uri
        // string rather than the raw input.
        return Uri.parse(url).buildUpon().build().toString();
    }

    /**
     * 获取秘钥
     *
     * @param uid 接口路径，为空时使用默认路径
     */
    public Observable<String> getCredential(Context context, String uid) {
        // This base URL is put in front of every path, both in the request and in the URL that
        // gets signed.
        String baseurl = TencentManager.getInstance(context).getBaseUrl();
        HeTHttpApi heTHttpApi = new HeTHttpApi();
        String url = "";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("appId", AppConstant.APPID);
        map.put("version", String.valueOf(1));
        // A non-empty uid replaces the default gateway path. Otherwise login decides the route:
        // the token route for logged-in users, the signed route for everyone else.
        if (!TextUtils.isEmpty(uid)) {
            url = uid;
            if (TencentManager.getInstance(context).isLogin()) {
                // Logged-in requests carry the current access token instead of a signature.
                map.put("accessToken", TokenManager.getInstance().getAuthModel().getAccessToken());
            } else {
                // The signature covers only appId and version, because sign is added to the map
                // after it is computed. The hashed text is "POST" + the https URL +
                // "appId=<id>&version=1&" + the app secret.
                String sign = sign(true, baseurl + uid, map);
                map.put("sign", sign);
            }
        } else {
            if (TencentManager.getInstance(context).isLogin()) {
                url = "/apigateway/tencentSecretApi/clifedata/getCredential";
                map.put("accessToken", TokenManager.getInstance().getAuthModel().getAccessToken());
            } else {
                url = "/apigateway/tencentSecretApiWithSign/clifedata/getCredential";
                String sign = sign(true, baseurl + "/apigateway/tencentSecretApiWithSign/clifedata/getCredential", map);
                map.put("sign", sign);
            }
        }
        // The response body is returned as a String, without parsing.
        return heTHttpApi.postUrl(baseurl + url, map, String.class);

    }

    /**
     * Emits the file path followed by its signature, taken from the cache while still valid and
     * otherwise from the server. When no signature is obtained, only the bare file path is
     * emitted.
     */
    public void getXmlApiSignature(final Context context,
                                   final String filePath, String uId, Subscriber<String> subscriber) {
        String baseurl = TencentManager.getInstance(context).getBaseUrl();
        // This is in seconds since the epoch, so the cached expiredTime is compared in seconds.
        long nowTime = (System.currentTimeMillis() / 1000);
        // The cache key is the raw file path, the same key used when the server's answer is
        // stored.
        final SignBean signBean = (SignBean) ACache.get(context).getAsObject(filePath);
        if (null != signBean && signBean.getSign() != null) {

            // At or after the expiry time, control falls through to a new server request.
            if (nowTime < signBean.getExpiredTime()) {

                // 缓存的签名未过期，直接使用
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        StringBuilder sb = new StringBuilder(filePath);
                        final String sign = signBean.getSign();
                        if (!TextUtils.isEmpty(sign)) {
                            sb.append(sign);
                        }
                        subscriber.onNext(sb.toString());
                        subscriber.onCompleted();
                    }
                }).subscribe(subscriber);
                // Returning here keeps the cached path from also making a network request.
                return;
            }
        }
        // 向服务端请求签名
        HeTHttpApi heTHttpApi = new HeTHttpApi();
        String url = "";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("appId", AppConstant.APPID);
        map.put("filePaths", urlToUri(false, filePath));
        // With a uId path, the request carries neither an access token nor a signature.
        if (!TextUtils.isEmpty(uId)) {
            url = uId;
        } else {
            if (TencentManager.getInstance(context).isLogin()) {
                url = "/apigateway/tencentSecretApi/clifedata/getXmlApiSignature";
                map.put("accessToken", TokenManager.getInstance().getAuthModel().getAccessToken());
            } else {
                url = "/apigateway/tencentSecretApiWithSign/clifedata/getXmlApiSignature";
                // The signature covers appId and filePaths, the only two entries present when sign
                // runs.
                String sign = sign(true, baseurl + "/apigateway/tencentSecretApiWithSign/clifedata/getXmlApiSignature", map);
                map.put("sign", sign);
            }
        }

        heTHttpApi.<ApiResult<String>>post(baseurl, url, map, ApiResult.class).map(new Func1<ApiResult<String>, String>() {
            @Override
            public String call(ApiResult<String> stringApiResult) {
                //服务端返回的签名数据
                String base64XmlSign = stringApiResult.getData();
                String sign = "";
                try {
                    // The data is a JSON object holding the signature under the original file
                    // path, plus an expiredTime stored as a string.
                    JSONObject jsonObject = new JSONObject(base64XmlSign);
                    sign = (String) jsonObject.get(filePath);
                    SignBean recode = new SignBean();
                    recode.setFilePath(filePath);
                    recode.setSign(sign);
                    recode.setExpiredTime(Long.parseLong((String) jsonObject.get("expiredTime")));
                    ACache.get(context).put(filePath, recode);
                } catch (JSONException e) {
                    // A parse failure is only logged. Nothing is cached, and the emitted value
                    // keeps whatever sign was read before the failure, often just the bare file
                    // path.
                    e.printStackTrace();
                }

                // Builds the same path-plus-signature string as the cached branch.
                StringBuilder sb = new StringBuilder(filePath);
                if (!TextUtils.isEmpty(sign)) {
                    sb.append(sign);
                }
                return sb.toString();
            }
        }).subscribe(subscriber);
    }

    /**
     * 签名串算法：
     * 1、按参数表的顺序，参数名后面跟着参数值。
     * 2、签名串内容：签名串 = "POST" + 请求的URL[协议://域名/路径] + 多个参数连在一起 + SK。
     * 3、将得到的字符串经过MD5算法后得到签名。
     *
     * @param isHttps 签名所用url的协议是否为https
     * @param url     请求的url
     * @param params  请求参数
     */
    public String sign(boolean isHttps, String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder("POST");
        sb.append(urlToUri(isHttps, url));
        // Callers pass a TreeMap, so keys come out sorted. Each pair adds "key=value&", which
        // leaves a trailing & before the secret. A null value is appended as the text null.
        Set<String> set = params.keySet();
        for (String key : set) {
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));
            sb.append("&");
        }
        sb.append(AppConstant.APP_SECRET);
        // The MD5 of the whole string is the value that callers send as the sign parameter.
        return MD5.encode(sb.toString());

    }

}
