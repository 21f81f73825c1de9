/*
 * Holds a device and a JsDeviceVersionBean set once in the constructor; with no setters the pair
 * cannot be replaced afterwards, though either may be null if passed so.
 */
package com.calsalio.h5.sdk.bean;

import com.calsalio.basic.model.DeviceBean;

import java.io.Serializable;

/**
 * A device and the newer plug-in version the server offers for it.
 */
public class DevPluginBean implements Serializable {

    private DeviceBean deviceBean;
    private JsDeviceVersionBean jsDeviceVersionBean;

    public DevPluginBean(DeviceBean deviceBean, JsDeviceVersionBean jsDeviceVersionBean) {
        this.deviceBean = deviceBean;
        this.jsDeviceVersionBean = jsDeviceVersionBean;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public JsDeviceVersionBean getJsDeviceVersionBean() {
        return jsDeviceVersionBean;
    }
}
