/*
 * Converts between query strings and parameter maps and holds the request rewriting hook.
 * getMapParams and getStringParams are meant to be used as a pair.
 */
package com.calsalio.basic.data.http.okhttp.util;

import android.text.TextUtils;

import com.calsalio.basic.data.http.okhttp.listener.RequestCallBack;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Query-string helpers and the request rewriting hook; the default hook changes nothing.
 */
public class RequestUtils {
    /**
     * Public and mutable: assigning another callback changes rewriting for every later request.
     * The default returns path and params unchanged and null for the verb.
     */
    public static RequestCallBack sRequestCallBack = new RequestCallBack() {
        @Override
        public String resetPath(String path) {
            return path;
        }

        @Override
        public <M extends Map<String, String>> M resetParams(String path, M params) {
            return params;
        }

        @Override
        public String requestMethod(String path) {
            return null;
        }
    };

    /** "a=1&b=2" to a sorted map; values are URL-decoded, items without '=' are dropped. */
    public static Map<String, String> getMapParams(String query) {
        // TreeMap sorts keys and keeps the last value of a repeated key. Example:
        // "b=2&a=%20x&c&=v" gives {a=" x", b="2"}; "c" lacks '=' and "=v" has an empty name, so
        // both are dropped.
        TreeMap<String, String> map = new TreeMap<>();
        if (TextUtils.isEmpty(query)) return map;
        for (String item : query.split("&")) {
            int i = item.indexOf('=');
            if (i <= 0) continue;
            String value = item.substring(i + 1);
            try {
                // '+' becomes a space; a malformed escape makes decode throw
                // IllegalArgumentException, and the raw text is kept.
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
            map.put(item.substring(0, i), value);
        }
        return map;
    }

    /** A map back to "a=1&b=2". */
    public static String getStringParams(Map<String, String> params) {
        // Values are written without URL encoding, so getStringParams(getMapParams(q)) can differ
        // from q; a null value becomes empty, e.g. {a=null} gives "a=".
        StringBuilder sb = new StringBuilder();
        if (params == null) return "";
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
            if (it.hasNext()) sb.append('&');
        }
        return sb.toString();
    }
}
