/*
 * Serializable result of a successful bind, holding a user key and a device id as strings.
 */
package com.calsalio.module.bean;

import java.io.Serializable;

/**
 * 绑定成功后的回调的结果bean
 */

public class BindSucessBean implements Serializable {
    private String userKey;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * Prints deviceId before userKey, and a null field shows as the text null.
     */
    @Override
    public String toString() {
        return "BindSucessBean{" +
                "deviceId='" + deviceId + '\'' +
                ", userKey='" + userKey + '\'' +
                '}';
    }
}
