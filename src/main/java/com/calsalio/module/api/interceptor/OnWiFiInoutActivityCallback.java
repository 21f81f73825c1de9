/*
 * Single-method callback that receives an untyped result object.
 */
package com.calsalio.module.api.interceptor;

public interface OnWiFiInoutActivityCallback {
    void onResultCallback(Object result);
}
