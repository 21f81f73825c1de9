/*
 * Static helpers that read the device and app facts fresh from the Context, Settings or Build on
 * every call; nothing is cached. Each call that could fail or return nothing turns that into a
 * fixed string, so a log record gets a text value rather than an exception.
 */
package com.calsalio.log.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts written into every log record.
 */
public class HetLogAndroidDeviceUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so a caller can use the result without a null
        // check.
        return id == null ? "" : id;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /** "WIFI", "MOBILE", another network's type name, or "NONE" without a connection. */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the system returns no ConnectivityManager, the result is the same as having no active
        // network: "NONE".
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            default:
                // Any other connected type returns its type name in upper case; a null name
                // returns "UNKNOWN".
                return info.getTypeName() == null ? "UNKNOWN" : info.getTypeName().toUpperCase();
        }
    }

    /**
     * The pixel count comes from the display metrics of the Context's resources; the height in the
     * next method is read the same way.
     */
    public static int getResolution_Width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getResolution_Height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
