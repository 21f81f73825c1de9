package com.calsalio.h5.sdk.bean;

import android.app.Activity;

/**
 * Posted when a control page is opened from a home-screen shortcut: the page and the device id
 * it was opened for.
 */
public class ShortCutArgsBean {

    private final Activity activity;
    private final String deviceId;

    public ShortCutArgsBean(Activity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
