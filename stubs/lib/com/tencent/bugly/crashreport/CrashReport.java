package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport, not served): there is
 * no crash-report server here, so it keeps the device id and model the app sets, which Bugly
 * would attach to its reports. Members: the ones the app calls.
 */
public final class CrashReport {
    private static volatile String deviceId;
    private static volatile String deviceModel;

    private CrashReport() {
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }
}
