/*
 * Shows a toast when a POST, DELETE or PUT request is made without network connectivity, or with a
 * null context. The request still continues through chain.c either way. GET and other methods
 * never trigger the toast.
 */
package com.calsalio.family.sport.controller.utilities;

import android.content.Context;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.utils.NetworkUtil;
import com.calsalio.basic.utils.ToastUtil;

import java.io.IOException;

import p.a0;
import p.g0;
import p.i0;

public class NetworkInterceptor implements a0 {


    private final Context context;

    public NetworkInterceptor() {
        this.context = AppNetDelegate.getAppContext();
    }

    @Override
    public i0 intercept(a0.a chain) throws IOException {
        g0 request = chain.request();

        if (("post".equalsIgnoreCase(request.g()) ||
                "delete".equalsIgnoreCase(request.g()) ||
                "put".equalsIgnoreCase(request.g())) &&
                !(context != null && NetworkUtil.isConnected(context))) {
            ToastUtil.showToast(context, "网络异常，请检查网络");
        }
        return chain.c(request);
    }
}
