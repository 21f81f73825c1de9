/*
 * Statistics-event facts: the device id is delegated to HetLogAndroidDeviceUtil, and manufacturer
 * and model are joined by one space.
 */
package com.calsalio.log.utils;

import android.content.Context;
import android.os.Build;

/**
 * System facts for the statistics events.
 */
public class SystemInfoUtils {

    public static String getDeviceId(Context context) {
        return HetLogAndroidDeviceUtil.getDeviceId(context);
    }

    public static String getModelName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Returns the numeric API level, not the release string.
     */
    public static int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
