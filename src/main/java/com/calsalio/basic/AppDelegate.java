/*
 * Sets up the app's shared services as static state: it stores the Application, restores the API
 * host from a cached "switchNet" choice or from the current host, builds the HTTP clients, starts
 * Fresco when its class can be loaded, and records network time on a background thread. Every
 * method shares the static fields app and appAcache, so init or initHttp has to run before
 * anything that relies on getAppContext or app. Host changes go through setHost into
 * AppGlobalHost, and the choice is saved under "switchNet" so loadHost can restore it on the next
 * start. onTerminate shuts down Fresco, the database, login status, the network helpers and the
 * Bluetooth receiver.
 */
package com.calsalio.basic;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.calsalio.basic.base.NetWorkSwitchActivity;
import com.calsalio.basic.base.helper.INetWorkChangeCallback;
import com.calsalio.basic.base.helper.INetWorkChangeListener;
import com.calsalio.basic.base.helper.InternetManager;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.UserLoginStatusManager;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.StrategyBean;
import com.calsalio.basic.receiver.BluetoothBroadcastReceiver;
import com.calsalio.basic.utils.ACache;
import com.calsalio.basic.utils.DateTimeUtils;
import com.calsalio.basic.utils.ImagePipelineConfigUtils;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.log.Logc;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.HashSet;
import java.util.Set;

import rx.functions.Action1;

/**
 *
 * 项目初始化代理类
 *
 */
public class AppDelegate {

    /**
     * Set by init or initHttp and null until then, so getAppContext returns null and initFacebook
     * does nothing before either runs.
     */
    private static Application app;

    /**
     * Cache holding the "switchNet" host choice; whichever of init, initHttp, loadHost or
     * switchNet1 runs first creates it.
     */
    private static ACache appAcache;

    /**
     * Only init registers this receiver; onTerminate unregisters it when both it and app are set.
     */
    private static BluetoothBroadcastReceiver bluetoothBroadcastReceiver;

    public static void addModelClass(Class... classes) {
        AppSqliteDelegate.addModelClass(classes);
    }

    public static Context getAppContext() {
        // Returns null instead of throwing when called before init or initHttp.
        if (app == null) {
            return null;
        }
        return app.getApplicationContext();
    }

    /**
     * Holds the value loadHost assigns: 2 for test, 1 for pre, 0 for release.
     */
    public static int getHostType() {
        return AppConstant.hostType;
    }

    public static String getHttpVersion() {
        return AppNetDelegate.getHttpVersion();
    }

    private static Set<Class> activeAndroidModelClasses = new HashSet<Class>();

    /**
     * 获取策略
     */
    public static void getStrategy(String version) {
        // Only a result with code 0 and a non-empty value is saved under the "strategy"
        // preference; any other result keeps the previous value, and errors are only logged.
        Api.getInstance().getStrategy(version).subscribe(new Action1<ApiResult<StrategyBean>>() {
            @Override
            public void call(ApiResult<StrategyBean> result) {
                if (null != result && result.getCode() == 0 && null != result.getData() && !TextUtils.isEmpty(result.getData().getHetTest())) {
                    SharePreferencesUtil.putString(getAppContext(), "strategy", result.getData().getHetTest());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.e(throwable.getMessage(), false);
            }
        });
    }

    /**
     * 是否集成了Fresco
     */
    private static boolean hasFresco() {
        // Fresco is optional: this reports whether the named class can be loaded, and initFacebook
        // and onTerminate both skip their Fresco calls when it cannot.
        try {
            Class.forName("h.q.f.a.a.a");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void init(Application application) {
        app = application;
        //加载接口切换数据
        loadHost(application);

        // Runs after loadHost, so the host restored from the cache is already in AppGlobalHost
        // when the clients are set up.
        AppNetDelegate.initOkHttps(application);

        // Must come after app is assigned, because initFacebook does nothing while app is null.
        initFacebook();

        if (null == appAcache) {
            appAcache = ACache.get(getAppContext());
        }

        // Fetches network time off the calling thread so init returns without waiting, then passes
        // the timestamp to TokenManager.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Long timestamp = DateTimeUtils.getNetTime();
                TokenManager.getInstance().setTimestamp(timestamp);
            }
        }).start();

        // One receiver gets both package-added and Bluetooth state-change broadcasts, and it stays
        // registered until onTerminate.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver();
        app.registerReceiver(bluetoothBroadcastReceiver, intentFilter);
    }

    /**
     * This and the overloads below pass the stored app, so they must follow init or initHttp.
     */
    public static void initActiveAndroid() {
        AppSqliteDelegate.initActiveAndroid(app);
    }

    public static void initActiveAndroid(Application app) {
        AppSqliteDelegate.initActiveAndroid(app);
    }

    public static void initActiveAndroid(int version) {
        AppSqliteDelegate.initActiveAndroid(app, version);
    }

    public static void initActiveAndroid(String name, int version) {
        AppSqliteDelegate.initActiveAndroid(app, name, version);
    }

    public static void initActiveAndroidRelative(int version) {
        AppSqliteDelegate.initActiveAndroidRelative(app, version);
    }

    private static void initFacebook() {
        //初始化Fresco
        if (null != app && hasFresco()) {
            Fresco.initialize(app, ImagePipelineConfigUtils.getDefaultImagePipelineConfig(app));
        }
    }

    /**
     * 此 init 方法不会加载接口切换数据，请使用 AppDelegate.loadHost 方法加载
     */
    public static void initHttp(Application app) {

        // Unlike init, this skips loadHost and the Bluetooth receiver, and it builds clients with
        // initOkHttp instead of initOkHttps.
        AppDelegate.app = app;

        AppNetDelegate.initOkHttp(app);

        initFacebook();

        if (null == appAcache) {
            appAcache = ACache.get(getAppContext());
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Long timestamp = DateTimeUtils.getNetTime();
                TokenManager.getInstance().setTimestamp(timestamp);
            }
        }).start();
    }

    /**
     * 设置是否开放平台环境，接入开发平台要设置此值为true
     */
    public static void isOpenPlatform(boolean isOpenPlatform) {
        // Only true is written, so passing false leaves IS_OPEN_PLATFORM at whatever value it
        // already holds.
        if (isOpenPlatform) {
            AppNetDelegate.IS_OPEN_PLATFORM = isOpenPlatform;
        }
    }

    public static boolean isPreHost() {
        // When a cached choice exists, it alone decides the answer, and the host prefix is checked
        // only when nothing is cached; for example, a cached "PRE" returns true here even if the
        // current host starts with RELEASE_HOST.
        if (appAcache != null && appAcache.getAsString("switchNet") != null) {
            if (appAcache.getAsString("switchNet").equalsIgnoreCase("pre")) {
                return true;
            }
        } else {
            if (AppGlobalHost.getHost() != null && AppGlobalHost.getHost().startsWith(AppGlobalHost.PRE_HOST)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isReleaseHost() {
        // Same rule as isPreHost, matching "release" in the cache or RELEASE_HOST as the prefix.
        if (appAcache != null && appAcache.getAsString("switchNet") != null) {
            if (appAcache.getAsString("switchNet").equalsIgnoreCase("release")) {
                return true;
            }
        } else {
            if (AppGlobalHost.getHost() != null && AppGlobalHost.getHost().startsWith(AppGlobalHost.RELEASE_HOST)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTestHost() {
        // Same rule as isPreHost, matching "test" in the cache or TEST_HOST as the prefix.
        if (appAcache != null && appAcache.getAsString("switchNet") != null) {
            if (appAcache.getAsString("switchNet").equalsIgnoreCase("test")) {
                return true;
            }
        } else {
            if (AppGlobalHost.getHost() != null && AppGlobalHost.getHost().startsWith(AppGlobalHost.TEST_HOST)) {
                return true;
            }
        }
        return false;
    }

    public static void loadHost(Context context) {
        if (appAcache == null) {
            appAcache = ACache.get(context);
        }
        // Matching ignores case, so "TEST" and "test" both select TEST_HOST with hostType 2; an
        // unknown value such as "dev" changes neither the host nor hostType.
        String switchHost = appAcache.getAsString("switchNet");
        if (!TextUtils.isEmpty(switchHost)) {
            if (switchHost.equalsIgnoreCase("test")) {
                AppConstant.hostType = 2;
                setHost(AppGlobalHost.TEST_HOST);
            } else if (switchHost.equalsIgnoreCase("pre")) {
                AppConstant.hostType = 1;
                setHost(AppGlobalHost.PRE_HOST);
            } else if (switchHost.equalsIgnoreCase("release")) {
                AppConstant.hostType = 0;
                setHost(AppGlobalHost.RELEASE_HOST);
            }
        } else {

            // With no cached choice, a current host that starts with one of the three base hosts
            // is reset to that base host and its hostType; a host matching none of them is left as
            // it is.
            if (AppGlobalHost.getHost() != null) {
                if (AppGlobalHost.getHost().startsWith(AppGlobalHost.TEST_HOST)) {
                    AppConstant.hostType = 2;
                    setHost(AppGlobalHost.TEST_HOST);
                } else if (AppGlobalHost.getHost().startsWith(AppGlobalHost.PRE_HOST)) {
                    AppConstant.hostType = 1;
                    setHost(AppGlobalHost.PRE_HOST);
                }
                if (AppGlobalHost.getHost().startsWith(AppGlobalHost.RELEASE_HOST)) {
                    AppConstant.hostType = 0;
                    setHost(AppGlobalHost.RELEASE_HOST);
                }
            }
        }
    }

    public static void onTerminate() {
        //清理fresco
        if (hasFresco()) {
            Fresco.shutDown();
        }

        //清理数据库
        AppSqliteDelegate.onTerminate();

        UserLoginStatusManager.getInstance().onTerminate();

        InternetManager.getInstnce().release();

        AppNetDelegate.onTerminate();

        // This guard lets onTerminate run without a prior init, in which case no receiver was
        // registered.
        if (null != app && null != bluetoothBroadcastReceiver) {
            app.unregisterReceiver(bluetoothBroadcastReceiver);
        }
    }

    public static void savaHostType(String host) {
        // Before the cache exists the value is dropped; loadHost and the is*Host checks act only
        // on "test", "pre" or "release", in any case.
        if (null != appAcache) {
            appAcache.put("switchNet", host);
        }
    }

    public static void setAppId(String appId) {
        if (TextUtils.isEmpty(appId)) return;
        AppConstant.APPID = appId;
    }

    public static void setAppIdInfo(String appId, String appSecret) {
        // An empty appId returns before the secret is read, so setAppIdInfo("", "s") changes
        // neither value.
        if (TextUtils.isEmpty(appId)) return;
        AppConstant.APPID = appId;
        if (TextUtils.isEmpty(appSecret)) return;
        AppConstant.APP_SECRET = appSecret;
    }

    public static void setAppSecret(String appSecret) {
        if (TextUtils.isEmpty(appSecret)) return;
        AppConstant.APP_SECRET = appSecret;
    }

    public static void setDatabaseName(String name) {
        AppSqliteDelegate.setDatabaseName(name);
    }

    public static void setDatabaseVersion(int version) {
        AppSqliteDelegate.setDatabaseVersion(version);
    }

    /**
     * Plain setHost uses the HTTPS setter, the same one setHostHttps calls.
     */
    public static void setHost(String host) {
        if (TextUtils.isEmpty(host)) return;
        AppGlobalHost.setHostHttps(host);
    }

    public static void setHostHttp(String host) {
        if (TextUtils.isEmpty(host)) return;
        AppGlobalHost.setHostHttp(host);
    }

    public static void setHostHttps(String host) {
        if (TextUtils.isEmpty(host)) return;
        AppGlobalHost.setHostHttps(host);
    }


    public static void startToAddImei(String imei) {
        Api.getInstance().addImei(imei).subscribe(new Action1<ApiResult<StrategyBean>>() {
            @Override
            public void call(ApiResult<StrategyBean> result) {
                // On success the strategy is saved and initOkHttps runs again with the stored app,
                // unlike getStrategy, which only saves.
                if (null != result && result.getCode() == 0 && null != result.getData() && !TextUtils.isEmpty(result.getData().getHetTest())) {
                    SharePreferencesUtil.putString(getAppContext(), "strategy", result.getData().getHetTest());
                    AppNetDelegate.initOkHttps(app);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.e(throwable.getMessage(), false);
            }
        });
    }

    public static void switchNet(Context context, String extra) {
        // The "host" extra is handed to NetWorkSwitchActivity; this variant sets no listener or
        // callback.
        Intent intent = new Intent(context, NetWorkSwitchActivity.class);
        intent.putExtra("host", extra);
        context.startActivity(intent);
    }

    public static void switchNet(Context context, String extra, INetWorkChangeListener listener) {
        Intent intent = new Intent(context, NetWorkSwitchActivity.class);
        intent.putExtra("host", extra);
        // The listener reaches the activity through a static field on it, not through the Intent,
        // and is set before startActivity.
        NetWorkSwitchActivity.listener = listener;
        context.startActivity(intent);
    }

    public static void switchNet(Context context, String extra, INetWorkChangeCallback netWorkChangeCallback) {
        Intent intent = new Intent(context, NetWorkSwitchActivity.class);
        intent.putExtra("host", extra);
        // Same hand-off as the listener variant, using the activity's static callback field.
        NetWorkSwitchActivity.netWorkChangeCallback = netWorkChangeCallback;
        context.startActivity(intent);
    }

    public static void switchNet1(Context context, final Handler.Callback callback) {
        // The cache is created first because the click handler below writes the choice into it.
        if (null == appAcache) {
            appAcache = ACache.get(getAppContext());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(new String[]{context.getString(R.string.common_basic_test_address), context.getString(R.string.common_basic_pre_address), context.getString(R.string.common_basic_product_address)}, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Index 0 picks test, 1 picks pre and any other index picks release; the choice is
                // applied through setHost and saved so that loadHost restores it on the next
                // start.
                if (which == 0) {
                    setHost(AppGlobalHost.TEST_HOST);
                    appAcache.put("switchNet", "test");
                } else if (which == 1) {
                    setHost(AppGlobalHost.PRE_HOST);
                    appAcache.put("switchNet", "pre");
                } else {
                    setHost(AppGlobalHost.RELEASE_HOST);
                    appAcache.put("switchNet", "release");
                }
                if (callback != null) {
                    // The callback receives the saved string in msg.obj, for example "pre" for the
                    // second item.
                    Message msg = Message.obtain();
                    msg.obj = appAcache.getAsString("switchNet");
                    callback.handleMessage(msg);
                }
                // Both client managers are released and then rebuilt with initOkHttp after the
                // host change, before the dialog closes.
                OkHttpManager.release();
                RetrofitManager.release();
                AppNetDelegate.initOkHttp(app);
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
