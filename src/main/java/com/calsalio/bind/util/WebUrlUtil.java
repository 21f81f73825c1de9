package com.calsalio.bind.util;

import android.net.Uri;
import android.text.TextUtils;

public class WebUrlUtil {

    /** The device guide page URL with the device id as its deviceId parameter. */
    public static String getDevGuedeUrl(String url, Object deviceId) {
        if (TextUtils.isEmpty(url) || deviceId == null || TextUtils.isEmpty(deviceId.toString())) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("deviceId", deviceId.toString()).build().toString();
    }
}
