/*
 * A process-wide entry point that forwards SDK setup, H5 plug lookup, web view cache settings and
 * the location provider to other singleton managers. It holds no state of its own beyond the
 * lazily created instance.
 */
package com.calsalio.h5.sdk.manager;

import android.content.Context;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.biz.H5PlugManager;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.biz.OnH5DownloadListener;
import com.calsalio.h5.sdk.biz.WebviewCacheManager;
import com.calsalio.h5.sdk.callback.IUserLocationInterface;

public class HetH5SdkManager {

    private static HetH5SdkManager instance;
    /**
     * Set per instance, after the static COMMON_TAG below has been assigned, so it reads
     * "heth5sdkHetH5SdkBaseManager".
     */
    private final String TAG = COMMON_TAG + HetH5SdkBaseManager.class.getSimpleName();
    public static String COMMON_TAG = "heth5sdk";


    private HetH5SdkManager() {
    }

    public static HetH5SdkManager getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check, made under the HetH5SdkBaseManager class lock, stops two threads that both
        // saw null from creating two instances.
        if (instance == null) {
            synchronized (HetH5SdkBaseManager.class) {
                if (instance == null) {
                    instance = new HetH5SdkManager();
                }
            }
        }
        return instance;
    }

    public void inith5Sdk(Context context, String dirFile) {
        HetH5SdkBaseManager.getInstance().inith5Sdk(context, dirFile);
    }

    /**
     * 获取H5配置项
     */
    public void getH5Plug(Context context, DeviceBean deviceBean) {
        H5PlugManager.getInstance().checkH5plug(context, deviceBean);
    }

    public void getH5Plug(Context context, DeviceBean deviceBean, OnH5DownloadListener onH5DownloadListener) {
    }

    /**
     * 清除webview 缓存
     *
     * @param context
     */
    public void clearCache(Context context) {
        WebviewCacheManager.getInstance().clearWebViewCache(context);
    }

    /**
     * 设置webview 缓存
     *
     * @param isCache
     */
    public void setWebviewCache(boolean isCache) {
        WebviewCacheManager.getInstance().setCache(isCache);
    }

    /**
     * app定位接口
     */
    public void setUserLocation(IUserLocationInterface userLocation) {
        AppJsNativeManager.getInstance().setUserLocationInterface(userLocation);
    }
}
