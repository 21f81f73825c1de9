/*
 * Rebuilds each outgoing request with "User-Agent" and "cookie" entries and then continues the
 * chain with it. The User-Agent value is built from the context, AppConstant.APPID and the host
 * app code, which is read from shareSpManager on every call, so a changed host app code affects
 * the next request.
 */
package com.calsalio.family.sport.controller.utilities;

import android.content.Context;

import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.utils.SystemInfoUtils;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import java.io.IOException;

import p.a0;
import p.g0;
import p.i0;

/**
 * 功能描述： 为每个网络请求添加header
 */
public class HeaderInterceptor implements a0 {


    private final Context context;
    private final ShareSpManager shareSpManager;

    public HeaderInterceptor(Context context, ShareSpManager shareSpManager) {
        this.shareSpManager = shareSpManager;
        this.context = context;
    }

    @Override
    public i0 intercept(a0.a chain) throws IOException {
        g0 request = chain.request();

        g0.a authorised = request.h()
                .a("User-Agent", StorageUtil.getUserAgent(context, AppConstant.APPID, shareSpManager.getHostAppCode()))
                .a("cookie", SystemInfoUtils.getTortanexStrategy());
        return chain.c(authorised.b());
    }
}
