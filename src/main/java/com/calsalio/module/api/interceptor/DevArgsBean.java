/*
 * Serializable argument bag carrying an untyped device object, an Android Context and a product
 * id.
 */
package com.calsalio.module.api.interceptor;

import android.content.Context;

import java.io.Serializable;

/**
 * 设备所需的参数类
 */

public class DevArgsBean implements Serializable {
    /**
     * Typed as Object, so callers must cast it to the concrete device type they expect.
     */
    private Object deviceBean;
    private Context context;
    private int productId;

    public Context getContext() {
        return context;
    }

    public Object getDeviceBean() {
        return deviceBean;
    }

    public int getProductId() {
        return productId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDeviceBean(Object deviceBean) {
        this.deviceBean = deviceBean;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public DevArgsBean(int productId) {
        this.productId = productId;
    }
    /**
     * Leaves productId at 0 and both references null until the setters run.
     */
    public DevArgsBean() {
    }
}
