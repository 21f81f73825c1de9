/*
 * Two fields set through setters: the device is null and hasNewVersion false until set.
 * isHasNewVersion follows the JavaBean is-prefix form for a boolean field named hasNewVersion.
 */
package com.calsalio.h5.sdk.bean;

/**
 * What starts H5PlugIntentService: the device and whether a newer plug-in is known.
 */
public class H5PlugIntentBean implements java.io.Serializable {

    private com.calsalio.basic.model.DeviceBean deviceBean;
    private boolean hasNewVersion;

    public com.calsalio.basic.model.DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(com.calsalio.basic.model.DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }
}
