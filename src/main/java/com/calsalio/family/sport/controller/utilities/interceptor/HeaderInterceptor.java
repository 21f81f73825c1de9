/*
 * Adds two headers to every outgoing OkHttp request: a User-Agent that StorageUtil builds from the
 * context, AppConstant.APPID and the host app code read from ShareSpManager, and a cookie value
 * from SystemInfoUtils.getTortanexStrategy().
 */
package com.calsalio.family.sport.controller.utilities.interceptor;

import android.content.Context;

import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.utils.SystemInfoUtils;
import com.calsalio.family.sport.controller.preference.ShareSpManager;
import com.calsalio.family.sport.controller.utilities.StorageUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private final ShareSpManager shareSpManager;
    private final Context context;

    public HeaderInterceptor(Context context, ShareSpManager shareSpManager) {
        this.shareSpManager = shareSpManager;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Both values are computed on each call, so a changed host app code applies to the next
        // request. addHeader appends, so any User-Agent or cookie already on the request stays
        // next to the new one.
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("User-Agent", StorageUtil.getUserAgent(context, AppConstant.APPID, shareSpManager.getHostAppCode()))
                .addHeader("cookie", SystemInfoUtils.getTortanexStrategy());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

}
