package com.calsalio.family.sport.controller.utilities;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.utils.NetworkUtil;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import java.io.IOException;

import p.a0;
import p.g0;
import p.i0;
import p.i_2;

public class MyCacheInterceptor implements a0 {


    private final Context context;
    private final MyPrivateSpManager myPrivateSpManager;

    public MyCacheInterceptor(MyPrivateSpManager helper) {
        this.myPrivateSpManager = helper;
        this.context = AppNetDelegate.getAppContext();
    }

    //设置缓存
    @Override
    public i0 intercept(a0.a chain) throws IOException {
        g0 request = chain.request();
        String url = request.j().toString();
        if ("get".equalsIgnoreCase(request.g())) {
            String cacheKey = request.c("cacheKey");
            if (!TextUtils.isEmpty(cacheKey)) {
                // A null context counts as offline, so the stored-URL path and the only-if-cached
                // value are used.
                boolean isNetConnected = context != null && NetworkUtil.isConnected(context);
                if (!isNetConnected) {
                    // When offline with nothing stored under the key (the empty default), the
                    // request is sent unchanged.
                    String value = myPrivateSpManager.getKey(cacheKey, "");
                    if (!TextUtils.isEmpty(value))
                        request = request.h()
                                .n(value)
                                .c(i_2.b)
                                .b();
                }
                i0 originalResponse = chain.c(request);
                String cacheControl = request.b().toString();
                if (isNetConnected) {
                    // This step runs only after chain.c returns, so a call that throws records
                    // nothing. The stored value is the URL read at the start, before any
                    // rewriting.
                    myPrivateSpManager.putKeyApply(cacheKey, url);
                } else {
                    // max-stale is in seconds under HTTP caching rules, so 2419200 s is 28 days.
                    cacheControl = "public, only-if-cached, max-stale=2419200";
                }
                return originalResponse.w()
                        .i("Cache-Control", cacheControl)
                        .q("Pragma")
                        .c();
            }
        }
        return chain.c(request);
    }
}
