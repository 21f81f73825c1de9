/*
 * Collects request parameters in a sorted map and holds a base URL that starts as the app's global
 * host and can be extended with a path or given a scheme. The builder-style methods add, isHttps
 * and setPath return the same instance, so calls can be chained. getParams then hands back the
 * parameter map, whose keys come out in ascending string order rather than insertion order because
 * it is a TreeMap.
 */
package com.calsalio.thirdlogin.constant;

import android.net.Uri;

import com.calsalio.basic.constact.AppGlobalHost;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WXParamsMerge {
    private TreeMap<String, String> mParams = new TreeMap<>();
    private String mUrl = null;
    private boolean isHttps = false;
    private String path = null;

    public WXParamsMerge() {
        mUrl = AppGlobalHost.getHost();
    }

    private void addJson(String key, String value) {
        MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("application/json; charset=UTF-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, value);
    }

    /**
     * Builds url?k1=v1&k2=v2 in the map's iteration order; for a TreeMap {b=2, a=1} and url x this
     * gives x?a=1&b=2, and an empty map gives x? with a bare question mark. Keys and values are
     * appended as they are, with no URL encoding.
     */
    private String getRequest(String url, Map<String, String> parmas) {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append("?");
        Iterator iterator = parmas.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            builder.append(key);
            builder.append("=");
            builder.append(parmas.get(key));
            // The separator goes only between pairs, so there is no trailing ampersand.
            if (iterator.hasNext()) {
                builder.append("&");
            }
        }
        return builder.toString();
    }

    /**
     * 合并参数
     */
    private WXParamsMerge mergeParams() {
        if (mParams == null) {
            mParams = new TreeMap<>();
        }

        return this;
    }

    /**
     * Adds a scheme only when the URL has none, picked by the isHttps flag. This rewrites mUrl
     * itself, so later setPath calls append to the prefixed form.
     */
    private String urlToUri(){
        if (!mUrl.contains("://")) {
            if (isHttps)
                mUrl = "https://" + mUrl;
            else
                mUrl = "http://" + mUrl;


        }

        return Uri.parse(mUrl).buildUpon().build().toString();
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public WXParamsMerge add(String key, String value) {
        if (mParams == null) {
            mParams = new TreeMap<>();
        }
        mParams.put(key, value);
        return this;
    }

    public TreeMap getParams(){
        mergeParams();
        getRequest(mUrl,mParams);
        return mParams;
    }

    public WXParamsMerge isHttps(boolean https){
        this.isHttps = https;

        return this;

    }

    public WXParamsMerge setPath(String path){
        this.path = path;
        if (path.startsWith("http://") || path.startsWith("https://")){
            mUrl = path;
        }else {
            mUrl += path;

        }
        return this;
    }


}
