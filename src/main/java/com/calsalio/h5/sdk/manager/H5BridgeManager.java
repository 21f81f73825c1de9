/*
 * Wraps a web view and the H5NativeBridge that talks to its page. The constructor wires the
 * activity, the bridge and the IH5BridgeInterface into an H5WebviewManager and initialises the web
 * view; pages are then loaded with loadUrl. Device data given to the update methods is wrapped in
 * a DataBean with a numeric type, turned into JSON by repaintJson and sent to the page under a
 * fixed event name. Most other methods forward to the bridge or the web view manager and do
 * nothing when the bridge field is null. The synchronized methods share the instance lock.
 */
package com.calsalio.h5.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.DataBean;
import com.calsalio.h5.sdk.biz.H5NativeBridge;
import com.calsalio.h5.sdk.biz.H5WebviewManager;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IGetBleDataInterface;
import com.calsalio.h5.sdk.callback.IH5BridgeInterface;
import com.calsalio.h5.sdk.callback.IH5BridgeInterfaceEx;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi;
import com.calsalio.log.Logc;
import com.tencent.smtt.sdk.WebView;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * h5 native 桥接管理类
 */

public class H5BridgeManager {
    private IH5BridgeInterface ih5BridgeInterface;
    private H5WebviewManager h5WebviewManager;
    private H5NativeBridge h5NativeBridge;
    /**
     * Built on first use by repaintJson and reused afterwards; it is reached only from the
     * synchronized update methods.
     */
    private Gson gson;
    public Activity activity;
    /**
     * Prefixes every log line from this class with the shared SDK tag.
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5BridgeManager.class.getSimpleName();

    public H5BridgeManager(Activity activity, WebView webview, IH5BridgeInterface ih5BridgeInterface) {
        this(activity, webview, ih5BridgeInterface, null);
    }

    /**
     * The activity and the interface are required; if either is missing, an
     * IllegalArgumentException is thrown before any web view setup.
     */
    public H5BridgeManager(Activity activity, WebView mWebView, IH5BridgeInterface ih5BridgeInterface, Object appIntegrateJsInterface) {
        if (activity == null) throw new IllegalArgumentException("activity is null...");
        this.activity = activity;
        if (ih5BridgeInterface == null) throw new IllegalArgumentException("ih5BridgeInterface is null...");
        this.ih5BridgeInterface = ih5BridgeInterface;

        // A caller-supplied H5NativeBridge is reused and rebound to this activity, interface and
        // web view. An object of any other type, or null, leads to a new bridge, and the argument
        // is ignored.
        if (appIntegrateJsInterface != null && appIntegrateJsInterface instanceof H5NativeBridge) {
            h5NativeBridge = (H5NativeBridge) appIntegrateJsInterface;
            h5NativeBridge.setActivity(activity);
            h5NativeBridge.setIh5BridgeInterface(ih5BridgeInterface);
            h5NativeBridge.setWebView(mWebView);
        } else {
            h5NativeBridge = new H5NativeBridge(ih5BridgeInterface, activity, mWebView);
        }

        // Runs after the bridge exists because the web view manager is given that bridge;
        // initWebView is called here, before any loadUrl.
        h5WebviewManager = new H5WebviewManager(activity, mWebView, h5NativeBridge, ih5BridgeInterface);
        h5WebviewManager.initWebView();
    }

    /**
     * 判断是不是json字符串
     *
     * @param object
     */
    private Object isStringNotObject(Object object) {
        // Tries to parse a string as a JSON object so it nests as an object instead of a quoted
        // string. On a parse failure it logs the error and keeps the original string. For example
        // "{\"a\":1}" becomes a JSONObject, while "[1]" or "on" stays a string; non-strings are
        // returned unchanged.
        Object result = null;
        if (object instanceof String) {
            String str = (String) object;
            try {
                result = new JSONObject(str);
            } catch (JSONException e) {
                Logc.e(TAG, e.toString());
                result = object;
            }
        } else {
            result = object;
        }
        return result;
    }

    /**
     * 拼接一个完整的json
     *
     * @param dataBean
     * @return
     */
    private String packageJson(DataBean dataBean) {
        // Builds {"data": ..., "type": n} by hand so a parsed JSONObject nests as an object; if
        // put throws, it returns null, which the callers treat as nothing to send.
        String jsonText = null;
        try {
            JSONObject object = new JSONObject();
            object.put("data", dataBean.getData());
            object.put("type", dataBean.getType());
            jsonText = object.toString();
        } catch (JSONException e) {
            Logc.e(TAG, e.toString());
        }
        return jsonText;
    }

    /**
     * 构造json
     *
     * @param dataBean
     * @return
     */
    private String repaintJson(DataBean dataBean) {
        String jsonText = null;
        // Strings take the JSONObject route and everything else takes the Gson route. The string
        // branch also replaces the bean's data with the parsed value. Example: data "{\"a\":1}"
        // with type 1 gives {"data":{"a":1},"type":1}.
        if (dataBean.getData() != null && dataBean.getData() instanceof String) {
            dataBean.setData(isStringNotObject(dataBean.getData()));
            jsonText = packageJson(dataBean);
        } else {
            if (gson == null) {
                // IDENTITY keeps the DataBean Java field names as the JSON keys, so renaming those
                // fields changes what the page receives.
                gson = new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                        .create();
            }
            jsonText = gson.toJson(dataBean);
        }
        return jsonText;
    }

    public void getControlPageStartupParam() {

    }

    //调用h5方法
    public void getDeviceConfig(String jsonStr) {
        if (h5NativeBridge != null)
            h5NativeBridge.getDeviceConfig(jsonStr);
    }

    /**
     * Returns null when there is no web view manager.
     */
    public WebView getWebView() {
        if (h5WebviewManager != null)
            return h5WebviewManager.getWebView();
        return null;
    }

    /**
     * 加载H5页面
     *
     * @param path
     * @param needUrlRepaint H5页面是否需要进行URL拼接
     */
    public synchronized void loadUrl(String path, boolean needUrlRepaint) {
        // TextUtils.isEmpty covers both null and ""; either one is rejected with
        // IllegalArgumentException before the web view manager is touched.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path is null");
        }

        if (h5WebviewManager != null) {
            h5WebviewManager.loadUrl(path, needUrlRepaint);
        }
    }

    /**
     * 加载H5页面
     *
     * @param path
     */
    public synchronized void loadUrl(String path) {
        // Loads the path as given, without URL joining.
        loadUrl(path, false);
    }

    /**
     * Results come back through iMethodCallBack, which may be null; on success it gets code 0 and
     * the whole ApiResult.
     */
    public void relNativeProxyHttp(String path, TreeMap<String, String> params, int userid, int apptype, final IMethodCallBack iMethodCallBack) {
        H5HttpRequestApi.getInstance().relNativeProxyHttp(path, params, userid, apptype)
                .subscribe(new Action1<ApiResult<Object>>() {
                    @Override
                    public void call(ApiResult<Object> objectApiResult) {
                        if (iMethodCallBack != null) {
                            iMethodCallBack.onSucess(0, objectApiResult);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // An ApiException keeps its own code and message; any other failure
                        // becomes code -1 with the fixed text "server error".
                        if (error instanceof ApiException) {
                            if (iMethodCallBack != null) {
                                iMethodCallBack.onFailed(((ApiException) error).getCode(), error.getMessage());
                            }
                        } else {
                            if (iMethodCallBack != null) {
                                iMethodCallBack.onFailed(-1, "server error");
                            }
                        }
                    }
                });
    }

    /**
     * 向Js端传递设备数据
     */
    public synchronized <T> void updateData(T t) {

        // Null data is ignored here, while updateConfigData throws on null.
        if (t != null) {
            DataBean dataBean = new DataBean<T>();
            dataBean.setData(t);
            // Type codes used by the update methods: 0 control, 1 run, 2 error, 3 config; this one
            // is sent under "updataConfigData".
            dataBean.setType(3);
            String json = repaintJson(dataBean);
            if (!TextUtils.isEmpty(json)) {
                if (!TextUtils.isEmpty(json) && h5NativeBridge != null) {
                    h5NativeBridge.sendDataToH5("updataConfigData", json);
                }
            }
        }

    }


    /**
     * 向Js端传递设备控制数据
     */
    public synchronized <T> void updateConfigData(T t) {
        // This is the only update method that rejects null with an exception; its payload goes out
        // with type 0 under "updataControlData".
        if (t == null) {
            throw new IllegalArgumentException("config is null");
        }

        DataBean dataBean = new DataBean<T>();
        dataBean.setData(t);
        dataBean.setType(0);
        String json = repaintJson(dataBean);
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(json)) {
            if (h5NativeBridge != null)
                h5NativeBridge.sendDataToH5("updataControlData", json);
        }
    }

    /**
     * 向Js端传递设备运行数据
     */
    public synchronized <T> void updateRunData(T t) {

        if (t != null) {
            DataBean dataBean = new DataBean<T>();
            dataBean.setData(t);
            // Type 1 marks run data, which the page receives under "updataRunData".
            dataBean.setType(1);
            String json = repaintJson(dataBean);
            if (!TextUtils.isEmpty(json)) {
                if (h5NativeBridge != null)
                    h5NativeBridge.sendDataToH5("updataRunData", json);
            }
        }

    }

    /**
     * 向Js端传递设备错误控制数据
     */
    public synchronized <T> void updateErrorData(T t) {
        if (t != null) {
            DataBean dataBean = new DataBean<T>();
            dataBean.setData(t);
            // Type 2 marks error data, sent under "updataErrorData"; a null or empty result from
            // repaintJson stops the send.
            dataBean.setType(2);
            String json = repaintJson(dataBean);
            if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(json)) {
                if (h5NativeBridge != null)
                    h5NativeBridge.sendDataToH5("updataErrorData", json);
            }
        }

    }

    /**
     * 通知Js代表蓝牙状态变化
     **/
    public void sendBLEStatusData(String bleStatus) {
        if (h5NativeBridge != null)
            h5NativeBridge.sendDataToH5("sendBLEStatusData", bleStatus);
    }

    /**
     * 通知Js蓝牙状态类型
     *
     * @param status
     */
    public void sendBleState(int status) {
        if (h5NativeBridge != null) {
            // The int is sent as its decimal string, so 2 becomes "2"; sendBLEPower and
            // updateDeviceState convert their ints the same way.
            h5NativeBridge.sendDataToH5("sendBLEStateType", status +"");
        }
    }

    /**
     * 返回具体的蓝牙功率
     *
     * @param blePower
     */
    public void sendBLEPower(int blePower) {
        if (h5NativeBridge != null)
            h5NativeBridge.sendDataToH5("sendBLEPower", blePower + "");
    }

    /**
     * 通知Js设备开关状态
     **/
    public void updateDeviceState(int state) {
        if (h5NativeBridge != null)
            h5NativeBridge.sendDataToH5("updataOnOffState", state + "");
    }

    /**
     * view appear
     */
    public void viewAppear() {
        if (h5NativeBridge != null) {
            h5NativeBridge.viewAppear();
        }
    }

    /**
     * view DisAppear
     */
    public void viewDisAppear() {
        if (h5NativeBridge != null) {
            h5NativeBridge.viewDisAppear();
        }
    }

    /**
     * 解注册蓝牙搜索监听
     */
    public void unregisterBleStateChange() {
        if (h5NativeBridge != null) {
            h5NativeBridge.unregisterBleStateChange();
        }
    }

    /**
     * 返回数据监听，绑定监听
     *
     * @param iGetBleeDataInterface
     */
    public void setGetBleeDataInterface(IGetBleDataInterface iGetBleeDataInterface) {
        if (h5NativeBridge != null)
            h5NativeBridge.setGetBleeDataInterface(iGetBleeDataInterface);
    }

    /**
     * 设置标题
     *
     * @param umlTitle
     */
    public void setTitle(String umlTitle) {
        // An empty title is rejected first. A null bridge then throws instead of being skipped,
        // unlike most forwarders here.
        if (TextUtils.isEmpty(umlTitle)) {
            throw new IllegalArgumentException("title is null");
        }
        if (h5NativeBridge == null) {
            throw new IllegalArgumentException("please call repaint after init webview...");
        }
        h5NativeBridge.setTitle(umlTitle);
    }

    public void setUrlInterceptListener(H5WebviewManager.UrlInterceptListener urlInterceptListener) {
        if (h5WebviewManager != null) {
            h5WebviewManager.setUrlInterceptListener(urlInterceptListener);
        }
    }

    /**
     * 设置扩展方法
     *
     * @param extensionMethods
     * @param domain
     */
    public void setExtensionMethods(String extensionMethods, String domain) {
        // Both strings must be non-empty; they are passed to the bridge unchanged.
        if (TextUtils.isEmpty(extensionMethods) || TextUtils.isEmpty(domain)) {
            throw new IllegalArgumentException("args is null");
        }
        if (h5NativeBridge == null) {
            throw new IllegalArgumentException("please call repaint after init webview...");
        }
        h5NativeBridge.setExtensionMethods(extensionMethods, domain);
    }

    public void setExtraInterface(IH5BridgeInterfaceEx iH5BridgeInterfaceEx) {
        if (h5NativeBridge != null) {
            h5NativeBridge.setExtraInterface(iH5BridgeInterfaceEx);
        }
    }

    /**
     * 发送状态栏和导航栏高度
     *
     * @param statusBarHeight
     * @param navigationBarHeight
     */
    public void sendNavigationBarHeight(int statusBarHeight, int navigationBarHeight) {
        if (h5NativeBridge != null) {
            h5NativeBridge.sendNavigationBarHeight(statusBarHeight, navigationBarHeight);
        }
    }


    /**
     * 发送网络类型给js
     */
    public void sendNetworkState() {
        if (h5NativeBridge != null) {
            h5NativeBridge.sendNetworkType();
        }
    }

    /**
     * 设置设备详情
     *
     * @param deviceBean
     */
    public void setDeviceBean(DeviceBean deviceBean) {
        // The bean is checked even though the call to the bridge is skipped when the bridge is
        // null.
        if (deviceBean == null) {
            throw new IllegalArgumentException("eviceBean is null");
        }
        if (h5NativeBridge != null) {
            h5NativeBridge.setDeviceBean(deviceBean);
        }
    }
}
