/*
 * Collects request parameters for Retrofit or OkHttp calls and adds the common fields appId,
 * accessToken, timestamp and sign. A chain starts from a host URL. setPath then appends a path,
 * possibly rewritten by the request callback, or replaces the URL. Flag setters choose the scheme
 * and the HTTP method. getParams or buildParts run last and merge the common fields into the
 * sorted map or the multipart list. The sign is MD5.encode over the method, the final URL, every
 * key=value& pair in key order and the app secret, so a parameter added after merging is not
 * covered.
 */
package com.calsalio.basic.data.api.token;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.http.okhttp.body.UploadProgressRequestBody;
import com.calsalio.basic.data.http.okhttp.listener.UploadProgressListener;
import com.calsalio.basic.data.http.okhttp.util.RequestBodyUtils;
import com.calsalio.basic.data.http.okhttp.util.RequestUtils;
import com.calsalio.basic.utils.MD5;
import com.calsalio.log.Logc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Retrofit2+OkHttpUtils统一参数规则合并类
 */
public class HetParamsMerge {
    /**
     * When true, setPath prints the current stack trace each time it is called.
     */
    static public boolean showCallStack = false; // for debug

    /**
     * The path exactly as passed to setPath, before resetPath rewrites it. It is the key for the
     * request callback's method and parameter overrides.
     */
    private String unDealPath;

    public HetParamsMerge() {
        // Starts from the global host; setPath later appends the path to it.
        mUrl = AppGlobalHost.getHost();
    }

    public HetParamsMerge(String url) {
        mUrl = url;
    }

    /**
     * A TreeMap keeps the keys sorted, and that order is the order in which sign joins them.
     */
    private TreeMap<String, String> mParams = new TreeMap<>();
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    private String mUrl = null;
    private boolean isHttps = true;
    /**
     * Defaults to the global forceAccessToken flag.
     */
    private boolean accessToken = AppNetDelegate.forceAccessToken;
    private boolean needAppId = true;
    /**
     * Set by timeStamp; when true, mergeParams and mergeParts add a timestamp.
     */
    private boolean noTimeStamp = false;
    /**
     * No method here assigns this field, so mergeParams and mergeParts always add a sign.
     */
    private boolean noSign = true;
    private String path = null;
    /**
     * HTTP verb placed at the start of the signed string. It stays POST unless sign, signget,
     * signDelete, signPut or fixConfig change it.
     */
    private String method = "POST";
    /**
     * Extra JSON body fields. Only sign reads them, merging them with mParams into the signed
     * string.
     */
    private TreeMap<String, Object> bodyMap = null;

    /**
     * 包含body信息,与TreeMap<String,String>相同用于json发送
     */
    public HetParamsMerge addBodyMap(TreeMap paramsMap) {
        if (bodyMap == null) {
            bodyMap = new TreeMap<>();
        }

        // A later call overwrites an earlier value for the same key.
        bodyMap.putAll(paramsMap);
        return this;

    }

    /**
     * 添加普通POST参数都用这个
     */
    public HetParamsMerge add(String key, String value) {
        if (mParams == null) {
            mParams = new TreeMap<>();
        }
        mParams.put(key, value);
        return this;
    }

    /**
     * Parts added here go straight into the multipart list and are not in the map that gets
     * signed.
     */
    public HetParamsMerge addPart(String key, String value) {
        if (mParts == null) {
            mParts = new ArrayList<>();
        }
        mParts.add(MultipartBody.Part.createFormData(key, value));
        return this;
    }

    public HetParamsMerge addMap(TreeMap paramsMap) {
        if (mParams == null) {
            mParams = new TreeMap<>();
        }
        mParams.putAll(paramsMap);

        return this;
    }

    /**
     * The global forceAccessToken flag overrides a false argument.
     */
    public HetParamsMerge accessToken(boolean needToken) {
        this.accessToken = needToken;
        if (AppNetDelegate.forceAccessToken) {
            this.accessToken = true;
        }
        return this;
    }

    public HetParamsMerge needAppId(boolean needAppId) {
        this.needAppId = needAppId;
        return this;
    }

    public HetParamsMerge timeStamp(boolean needTime) {
        this.noTimeStamp = needTime;
        return this;
    }

    /**
     * The method comes from the request callback for the raw path, and is POST when the callback
     * returns an empty value. Call this after setPath so that unDealPath is already set.
     */
    public HetParamsMerge sign(boolean needSign) {
        String verb = RequestUtils.sRequestCallBack.requestMethod(unDealPath);
        method = TextUtils.isEmpty(verb) ? "POST" : verb;
        return this;
    }

    public HetParamsMerge signget(boolean needSign) {
        method = "GET";
        return this;
    }

    public HetParamsMerge signDelete() {
        method = "DELETE";
        return this;
    }

    public HetParamsMerge signPut() {
        method = "PUT";
        return this;
    }

    /**
     * 设置请求路径
     */
    public HetParamsMerge setPath(String p) {
        if (showCallStack) {
            new Throwable().printStackTrace();
        }
        this.unDealPath = p;
        // The request callback may rewrite the path; an empty result keeps the path as given.
        final String interPath = RequestUtils.sRequestCallBack.resetPath(p);
        path = TextUtils.isEmpty(interPath) ? p : interPath;

        Logc.d("IN param=" + p + ", resetPath=" + interPath + ", path=" + path + ", mUrl=" + mUrl);
        // A value starting with http replaces the whole URL; any other value is appended to the
        // current URL. For example, host H and path /v1/login give H/v1/login.
        if (!path.startsWith("http") && !path.startsWith("https")) { //是path直接用在接口名后面
            mUrl = mUrl + path;
        } else {  //是url直接替换
            mUrl = path;
        }
        return this;
    }

    /**
     * 这个方法必须最后用
     */
    public TreeMap getParams() {
        // The request callback may replace the whole map for this raw path, and a null result
        // keeps the current map. The common fields are merged afterwards, so a replacement map
        // still gets appId, token, timestamp and sign.
        TreeMap<String, String> customParams = RequestUtils.sRequestCallBack.resetParams(unDealPath, mParams);
        mParams = customParams == null ? mParams : customParams;
        mergeParams();
        Logc.i("uuokhttp:" + getRequest(mUrl, mParams));
        return mParams;
    }

    /**
     * Builds url?k1=v1&k2=v2 in key order for logging. The values are read from mParams, not from
     * the params argument.
     */
    private String getRequest(String url, Map<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append("?");
        Set<String> keys = params.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            // the access token is masked since this string is only logged
            String value = "accessToken".equals(key) ? "***" : mParams.get(key);
            stringBuilder.append(key).append("=").append(value);
            if (iter.hasNext()) {
                stringBuilder.append("&");
            }
        }
        return stringBuilder.toString();
    }

    private HetParamsMerge mergeParams() {
        if (mParams == null) {
            mParams = new TreeMap<>();
        }

        //公有参数appId
        if (needAppId) {
            // Any appId the caller supplied is replaced by the app constant.
            if (mParams.containsKey("appId"))
                mParams.remove("appId");
            mParams.put("appId", AppConstant.APPID);
        }

        //公有参数accessToken
        if (accessToken) {
            if (mParams.containsKey("accessToken"))
                mParams.remove("accessToken");
            // With no AuthModel or an empty token, the key is left out entirely, and any value the
            // caller supplied has already been removed.
            String token = TokenManager.getInstance().getAuthModel() == null ? "" : TokenManager.getInstance().getAuthModel().getAccessToken();
            if (!TextUtils.isEmpty(token))
                mParams.put("accessToken", token);
        }

        //公有参数timesamp
        if (noTimeStamp) {
            if (mParams.containsKey("timestamp"))
                mParams.remove("timestamp");
            // The global useLocalTimestamp flag chooses between the device clock and
            // TokenManager's timestamp.
            if (AppNetDelegate.useLocalTimestamp) {
                mParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            } else {
                mParams.put("timestamp", String.valueOf(TokenManager.getInstance().getTimestamp()));
            }
        }
        if (noSign) {
            if (mParams.containsKey("sign"))
                mParams.remove("sign");
            // The sign is computed last so the digest covers the appId, accessToken and timestamp
            // just added. Sign itself is not in the map at that point, because it was removed
            // above.
            String sign = sign();
            mParams.put("sign", sign);
        }

        return this;
    }

    private HetParamsMerge mergeParts() {
        // With signWithPartsParam, the map is merged and signed first so the parts can reuse its
        // timestamp and sign. File names that addFile, addFiles and addBitmap put into the map are
        // then part of that digest.
        if (AppNetDelegate.signWithPartsParam) {
            mergeParams();
        }
        if (mParts == null) {
            mParts = new ArrayList<>();
        }

        //公有参数appId
        if (needAppId) {
            if (mParts.contains("appId"))
                mParts.remove("appId");
            mParts.add(MultipartBody.Part.createFormData("appId", AppConstant.APPID));
        }

        //公有参数accessToken
        if (accessToken) {
            if (mParts.contains("accessToken"))
                mParts.remove("accessToken");
            String token = TokenManager.getInstance().getAuthModel() == null ? "" : TokenManager.getInstance().getAuthModel().getAccessToken();
            // Unlike mergeParams, this sends an empty string when no token is stored.
            mParts.add(MultipartBody.Part.createFormData("accessToken", token));
        }

        //公有参数timesamp
        if (noTimeStamp) {
            if (mParts.contains("timestamp"))
                mParts.remove("timestamp");
            if (AppNetDelegate.signWithPartsParam) {
                String time = mParams.get("timestamp");
                // Reuses the signed map's timestamp so the map and the parts carry the same value,
                // or 0 if the map has none.
                mParts.add(MultipartBody.Part.createFormData("timestamp", time == null ? "0" : time));
            } else {
                mParts.add(MultipartBody.Part.createFormData("timestamp", String.valueOf(TokenManager.getInstance().getTimestamp())));
            }
        }
        if (noSign) {
            if (mParts.contains("sign"))
                mParts.remove("sign");
            // Without signWithPartsParam the sign covers mParams only; values added with addPart
            // are not part of it.
            String sign = AppNetDelegate.signWithPartsParam ? mParams.get("sign") : sign();
            mParts.add(MultipartBody.Part.createFormData("sign", sign));
        }

        return this;
    }

    //最终形成的apiurl
    private String urlToUri() {
        Logc.d("mUrl=" + mUrl);
        //合成url
        if (!mUrl.contains("://")) {  //没带http协议时
            if (isHttps) {
                mUrl = "https://" + mUrl;
            } else {
                mUrl = "http://" + mUrl;
            }
        }

        if (!isHttps) {
            if (mUrl.contains("://")) {
                mUrl = mUrl.replace("https://", "http://");
            }
        } else {
            if (mUrl.contains("://")) {
                mUrl = mUrl.replace("http://", "https://");
            }
        }

        Uri.Builder builder = Uri.parse(mUrl).buildUpon();
        // The rebuilt Uri string is what sign places right after the method.
        String httpUri = builder.build().toString();

        Logc.d("httpUri=" + httpUri);
        return httpUri;
    }

    /**
     * With method GET, final URL U and params b=2 and a=1, the hashed string is GET, then U, then
     * a=1&b=2&, then the app secret, with nothing between these pieces.
     */
    public String sign() {

        //公有参数sign

        StringBuilder stringBasBuilder = new StringBuilder(method);
        String uri = urlToUri();
        stringBasBuilder.append(uri);
        // When body fields exist, they are merged with the map into one sorted table, and a body
        // value wins when the keys are equal.
        if (bodyMap != null) {
            TreeMap<String, Object> tableMap = new TreeMap<String, Object>();
            tableMap.putAll(mParams);
            tableMap.putAll(bodyMap);
            Set<String> keys = tableMap.keySet();

            for (String key : keys) {
                stringBasBuilder.append(key).append("=").append(tableMap.get(key)).append("&");
            }
        } else {
            Set<String> keys = mParams.keySet();
            for (String key : keys) {
                stringBasBuilder.append(key).append("=").append(mParams.get(key)).append("&");
            }
        }
        // logged before the app secret is appended
        Logc.e("uuok.sign:" + method + getRequest(uri, mParams));
        stringBasBuilder.append(AppConstant.APP_SECRET);
        return MD5.encode(stringBasBuilder.toString());
    }

    /**
     * Rewrites mUrl at once. sign runs urlToUri again, so the final scheme follows the last value
     * set here.
     */
    public HetParamsMerge isHttps(boolean forceHttps) {
        this.isHttps = forceHttps;
        //强制修改url
        urlToUri();
        return this;
    }

    /**
     * Acts only when isHttps is false, turning an https URL into http.
     */
    public HetParamsMerge forceHttp() {
        if (isHttps)
            return this;
        if (mUrl.contains("://")) {
            mUrl = mUrl.replace("https://", "http://");
        }
        return this;
    }

    /*实现对sign参数配置的动态设置*/
    public HetParamsMerge fixConfig(@Nullable AppNetDelegate.ApiConfig config) {
        if (config != null) {
            path = config.getPath();
            if (config.isGet()) {
                signget(true);
            } else if (config.isPost()) {
                method = "POST";
            } else {
                Logc.e("ERROR! Slipped in unknown method " + config.getMethod());
            }
        }
        return this;
    }


    /**
     * 添加文件
     */
    public HetParamsMerge addFiles(String key, final File file, UploadProgressListener uploadProgressListener) {
        // With signWithPartsParam, the file name is also added to the signed map under the same
        // key, so the signature covers it.
        if (AppNetDelegate.signWithPartsParam) {
            add(key, file.getName());
        }
        if (mParts == null) {
            mParts = new ArrayList<>();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/*"), file);
        if (uploadProgressListener != null) {
            // With a listener, the body is wrapped in UploadProgressRequestBody together with that
            // listener.
            UploadProgressRequestBody requestBody2 = new UploadProgressRequestBody(requestBody, uploadProgressListener);
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, file.getName(), requestBody2);
            mParts.add(partBody);
        } else {
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
            mParts.add(partBody);

        }
        return this;
    }

    public HetParamsMerge addFile(String key, final File file, UploadProgressListener uploadProgressListener) {
        if (AppNetDelegate.signWithPartsParam) {
            add(key, file.getName());
        }
        if (mParts == null) {
            mParts = new ArrayList<>();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        if (uploadProgressListener != null) {
            UploadProgressRequestBody requestBody2 = new UploadProgressRequestBody(requestBody, uploadProgressListener);
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, file.getName(), requestBody2);
            mParts.add(partBody);
        } else {
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
            mParts.add(partBody);
        }
        return this;
    }


    /**
     * Call this last, like getParams: mergeParts appends the common fields after every part added
     * so far.
     */
    public List<MultipartBody.Part> buildParts() {
        mergeParts();
        return mParts;
    }

    /**
     * parts 形式中添加bitmap 图片
     */
    public HetParamsMerge addBitmap(String key, @NonNull Bitmap bitmap, @NonNull String fileName, UploadProgressListener uploadProgressListener) {
        if (AppNetDelegate.signWithPartsParam) {
            add(key, fileName);
        }
        if (mParts == null) {
            mParts = new ArrayList<>();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is compressed in memory to PNG at quality 100, and the bytes are sent under
        // the given file name.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] buf = out.toByteArray();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), buf);
        if (uploadProgressListener != null) {
            UploadProgressRequestBody requestBody2 = new UploadProgressRequestBody(requestBody, uploadProgressListener);
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, fileName, requestBody2);
            mParts.add(partBody);
        } else {
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, fileName, requestBody);
            mParts.add(partBody);

        }

        return this;
    }

    public HetParamsMerge addBytes(String key, byte[] bytes) {
        if (mParts == null) {
            mParts = new ArrayList<>();
        }

        MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, "streamfile.png", RequestBody.create(MediaType.parse("image/*"), bytes));
        mParts.add(partBody);
        return this;
    }

    /**
     * mediaType image/jpg
     *
     * @param mediaType
     * @param key
     * @param bytes
     */
    public HetParamsMerge addBytes(String mediaType, String fileName, String key, byte[] bytes) {
        if (mParts == null) {
            mParts = new ArrayList<>();
        }

        MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, fileName, RequestBody.create(MediaType.parse(mediaType), bytes));
        mParts.add(partBody);
        return this;
    }

    public HetParamsMerge addInputStream(String key, InputStream inputStream, UploadProgressListener uploadProgressListener) {
        if (mParts == null) {
            mParts = new ArrayList<>();
        }
        // The stream becomes a body through RequestBodyUtils with its markdown media type and is
        // sent under the fixed name tortanex.png.
        RequestBody requestBody = RequestBodyUtils.create(RequestBodyUtils.MEDIA_TYPE_MARKDOWN, inputStream);
        if (uploadProgressListener != null) {
            UploadProgressRequestBody requestBody2 = new UploadProgressRequestBody(requestBody, uploadProgressListener);
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, "tortanex.png", requestBody2);
            mParts.add(partBody);
        } else {
            MultipartBody.Part partBody = MultipartBody.Part.createFormData(key, "tortanex.png", requestBody);
            mParts.add(partBody);

        }
        return this;
    }

    private void addJson(String key, String value) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), value);
    }
}
