package com.calsalio.h5.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The local record (jsversion.json) of the H5 packages a user has: the common package and the
 * device plug-ins, one entry per product.
 */
public class JsVersionBean implements Serializable {

    private JsCommVersionBean common;
    private List<JsDeviceVersionBean> devices = new ArrayList<>();

    public JsVersionBean addCommon(JsCommVersionBean common) {
        this.common = common;
        return this;
    }

    /** Replaces the entry of the same product, else adds one. */
    public JsVersionBean addDevice(JsDeviceVersionBean device) {
        if (device == null) {
            return this;
        }
        if (devices == null) {
            devices = new ArrayList<>();
        }
        for (int i = 0; i < devices.size(); i++) {
            String pid = devices.get(i).getProductId();
            if (pid != null && pid.equals(device.getProductId())) {
                devices.set(i, device);
                return this;
            }
        }
        devices.add(device);
        return this;
    }

    public JsCommVersionBean getCommon() {
        return common;
    }

    public List<JsDeviceVersionBean> getDevices() {
        return devices;
    }
}
