package com.calsalio.h5.sdk.biz;

import android.content.Context;

import com.calsalio.h5.sdk.utils.H5FileUtils;

import java.io.File;

/**
 * Whether device pages use the web cache (LOAD_DEFAULT) or not, and clearing that cache.
 */
public class WebviewCacheManager {

    private static volatile WebviewCacheManager instance;
    private boolean cache = true;

    public static WebviewCacheManager getInstance() {
        if (instance == null) {
            synchronized (WebviewCacheManager.class) {
                if (instance == null) {
                    instance = new WebviewCacheManager();
                }
            }
        }
        return instance;
    }

    public boolean getCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /** Deletes the web view cache folder and the app's cache entries of the web view. */
    public void clearWebViewCache(Context context) {
        H5FileUtils.deleteDirctory(new File(H5FileUtils.getWebviewCachefolderPath(context)));
        File webviewCache = new File(context.getCacheDir(), "WebView");
        if (webviewCache.exists()) {
            H5FileUtils.deleteDirctory(webviewCache);
        }
    }
}
