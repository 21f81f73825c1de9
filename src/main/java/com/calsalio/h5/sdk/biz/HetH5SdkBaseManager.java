/*
 * Process-wide singleton that runs the one-time setup of the H5 SDK and passes cache switches on
 * to WebviewCacheManager. inith5Sdk registers the JS bridge implementation with LibraryService,
 * starts X5 environment initialisation, and then stores the app sign in shared preferences under
 * CURRENT_APP_SIGN. An empty sign throws, but only after the first two steps have already run.
 */
package com.calsalio.h5.sdk.biz;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.library.hfive.js.JsBridgeImpl;
import com.calsalio.log.Logc;
import com.calsalio.sdk.LibraryService;
import com.tencent.smtt.sdk.QbSdk;

public class HetH5SdkBaseManager {
    private final String TAG = COMMON_TAG + HetH5SdkBaseManager.class.getSimpleName();

    /**
     * Mutable static prefix; instance TAG values copy it when each object is created.
     */
    public static String COMMON_TAG = "heth5sdk";

    private HetH5SdkBaseManager() {
    }

    private static HetH5SdkBaseManager instance;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * from each creating one.
     */
    public static HetH5SdkBaseManager getInstance() {
        if (instance == null) {
            synchronized (HetH5SdkBaseManager.class) {
                if (instance == null) {
                    instance = new HetH5SdkBaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * webview初始化
     */
    private void initX5(Context context) {
        //x5内核初始化接口
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean x5CoreLoaded) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Logc.d("app", " onViewInitFinished is " + x5CoreLoaded);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        // The application context is passed so that initialisation does not hold on to a caller
        // activity.
        QbSdk.initX5Environment(context.getApplicationContext(), preInitCallback);
    }

    /**
     * 清空h5的缓存
     *
     * @param context
     */
    public void clearCache(Context context) {
        WebviewCacheManager.getInstance().clearWebViewCache(context);
    }

    /**
     * H5初始化 - webview 相关
     *
     * @param context
     */
    public void inith5Sdk(Context context, String appSign) {
        LibraryService.registerService(JsBridgeImpl.class);
        initX5(context);
        if (TextUtils.isEmpty(appSign)) {
            Logc.e(TAG, "appSign null");
            throw new IllegalArgumentException("appSign is null");
        } else {
            SharePreferencesUtil.putString(context, "CURRENT_APP_SIGN", appSign);
        }
    }

    /**
     * H5WebviewManager reads this flag when initWebView runs, so set it first for it to apply to a
     * WebView.
     */
    public void setWebviewCache(boolean isCache) {
        WebviewCacheManager.getInstance().setCache(isCache);
    }
}
