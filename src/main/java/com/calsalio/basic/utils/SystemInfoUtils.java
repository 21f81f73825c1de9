package com.calsalio.basic.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.calsalio.basic.AppNetDelegate;

/**
 * Device and app facts the HTTP layer sends: user agent, device id, app version, network type,
 * and the stored "strategy" cookie (AppDelegate.getStrategy keeps it).
 */
public class SystemInfoUtils {

    public static String getUserAgent(Context context, String appId) {
        String version = "";
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName;
            } catch (Exception ignored) {
            }
        }
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ") appId/" + appId + " version/" + version;
    }

    public static String getDeviceId(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** "wifi", "mobile", another type name in lower case, or "none". */
    public static String getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "none";
        return info.getTypeName().toLowerCase();
    }

    /** The "strategy" value the back end handed out, sent as cookie; "" when none. */
    public static String getTortanexStrategy() {
        Context context = AppNetDelegate.getAppContext();
        if (context == null) return "";
        String strategy = SharePreferencesUtil.getString(context, "strategy");
        return strategy == null ? "" : strategy;
    }
}
