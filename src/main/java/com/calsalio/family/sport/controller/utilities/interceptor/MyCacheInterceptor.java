package com.calsalio.family.sport.controller.utilities.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.utils.NetworkUtil;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For GET requests carrying a "cacheKey" header: remembers the URL while online,
 * and when offline replays the remembered URL from the HTTP cache only.
 */
public class MyCacheInterceptor implements Interceptor {
    private final Context context;
    private final MyPrivateSpManager myPrivateSpManager;

    public MyCacheInterceptor(MyPrivateSpManager myPrivateSpManager) {
        this.myPrivateSpManager = myPrivateSpManager;
        // The app context is read once here; if it is null, every tagged request is handled as
        // offline.
        this.context = AppNetDelegate.getAppContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        boolean networkConnected = false;
        if("get".equalsIgnoreCase(request.method())) {
            String cacheKey = request.header("cacheKey");
            if(!TextUtils.isEmpty(cacheKey)) {
                // 无网络时，设置超时为4周
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                networkConnected = context != null && NetworkUtil.isConnected(context);
                if (!networkConnected) {
                    // When offline, the URL saved under this key replaces the request URL and
                    // cache-only control is forced. With nothing saved, the request keeps its URL.
                    String cache = myPrivateSpManager.getKey(cacheKey, "");
                    if(!TextUtils.isEmpty(cache)) {
                        request = request.newBuilder()
                                .url(cache)
                                .cacheControl(CacheControl.FORCE_CACHE)
                                .build();
                    }
                }

                Response originalResponse = chain.proceed(request);
                // When online, this copies the request's own cache control, and putKeyApply stores
                // the URL from before any rewrite.
                String responseCacheControl = request.cacheControl().toString();
                //有网络的时候读接口上的@Headers里的配置
                if(networkConnected) {
                    myPrivateSpManager.putKeyApply(cacheKey, url);
                } else {
                    responseCacheControl = "public, only-if-cached, max-stale=" + maxStale;
                }

                //设置拦截器处理后的Response的Cache-Control数据
                return originalResponse.newBuilder().header("Cache-Control", responseCacheControl).removeHeader("Pragma").build();
            }
        }
        return chain.proceed(request);
    }
}
