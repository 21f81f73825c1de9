/*
 * Serializable parameter holder grouping a module id, the calling Activity, and the Wi-Fi SSID and
 * password to use. Build it with the four-argument constructor or fill it through the setters.
 */
package com.calsalio.module.api.interceptor;

import android.app.Activity;

import java.io.Serializable;

/**
 * Camera connect wifi need filed
 */

public class WiFiInputParamBean implements Serializable {
    private int moduleId;
    private Activity activity;
    private String ssid;
    private String password;

    public Activity getActivity() {
        return activity;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getPassword() {
        return password;
    }

    public String getSsid() {
        return ssid;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Leaves moduleId at 0 and activity, ssid and password null until they are set.
     */
    public WiFiInputParamBean() {
    }

    /**
     * Assigns every field at once and takes each argument as given, without checks.
     */
    public WiFiInputParamBean(int moduleId, Activity activity, String ssid, String password) {
        this.moduleId = moduleId;
        this.activity = activity;
        this.ssid = ssid;
        this.password = password;
    }
}
