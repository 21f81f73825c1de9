// Stand-in for com.sina.weibo.sdk.utils.LogUtil (Weibo SDK, not served).
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
