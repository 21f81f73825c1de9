/*
 * Hosts an H5 page in a supplied Activity and WebView and pushes data into it. The constructor
 * checks its three arguments and then runs initWebView, which configures the settings and
 * registers an AppJavaScriptsBridge under the script name "bindJavaScript". It also turns on
 * caching when WebviewCacheManager reports it enabled. Callers show a page with loadUrl and send
 * data with the update*Data methods. Each of those wraps its payload in a DataBean, which repaint
 * serializes to JSON and hands to the bridge, while setTitle and setExtensionMethods forward
 * straight to the same bridge.
 */
package com.calsalio.h5.sdk.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calsalio.h5.sdk.bean.DataBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.biz.WebviewCacheManager;
import com.calsalio.h5.sdk.callback.IAppJavaScriptsInterface;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.log.Logc;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:h5通用控制类
 **/

@SuppressWarnings("unused")
public class HtmlFiveManager {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + HtmlFiveManager.class.getSimpleName();
    private Activity activity;
    private WebView mWebView;
    private WebSettings webSetting;
    private IAppJavaScriptsInterface appJavaScriptsInterface;
    /**
     * Built lazily the first time repaint serializes a non-string payload, then reused.
     */
    private Gson gson;

    /**
     * The App java scripts bridge.
     */
    public AppJavaScriptsBridge appJavaScriptsBridge;
    /**
     * The web view client.
     */
    public com.tencent.smtt.sdk.WebViewClient webViewClient = new com.tencent.smtt.sdk.WebViewClient() {


        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String
                failingUrl) {
            Logc.e(TAG, Integer.toString(errorCode) + failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            // Every navigation is loaded in this same WebView, and returning true tells the
            // WebView the client has handled the URL itself.
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * The Web chrome client.
     */
    public com.tencent.smtt.sdk.WebChromeClient webChromeClient = new com.tencent.smtt.sdk.WebChromeClient() {

        // Only logs; the WebView is neither removed nor destroyed here.
        @Override
        public void onCloseWindow(com.tencent.smtt.sdk.WebView window) {
            Logc.d(TAG, "webview is close");
        }

    };

    /**
     * @param activity                activity
     * @param mWebView                WebView
     * @param appJavaScriptsInterface IAppJavaScriptsInterface
     */
    public HtmlFiveManager(Activity activity, WebView mWebView, IAppJavaScriptsInterface appJavaScriptsInterface) {
        // The arguments are checked in order: activity, then webview, then interface. The first
        // null throws IllegalArgumentException, so initWebView never runs on a partly filled
        // instance.
        if (activity == null) {
            throw new IllegalArgumentException("activity is null...");
        }
        this.activity = activity;
        if (mWebView == null) {
            throw new IllegalArgumentException("webview instance is null...");
        }
        this.mWebView = mWebView;

        if (appJavaScriptsInterface == null) {
            throw new IllegalArgumentException("appJavaScriptsInterface is null...");
        }
        this.appJavaScriptsInterface = appJavaScriptsInterface;
        // Must come after all three assignments, because the bridge is built from activity,
        // mWebView and appJavaScriptsInterface.
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webSetting = mWebView.getSettings();
        mWebView.setWebChromeClient(webChromeClient);
        // Lets script open windows, paired with multiple-window support on the next lines;
        // onCloseWindow above only logs those closes.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        // Stops the WebView from offering to store form passwords.
        webSetting.setSavePassword(false);
        appJavaScriptsBridge = new AppJavaScriptsBridge(appJavaScriptsInterface, activity, mWebView);
        // Page script reaches the bridge's exposed methods through the global object named
        // bindJavaScript.
        mWebView.addJavascriptInterface(appJavaScriptsBridge, "bindJavaScript");
        // Drops any objects registered under these three names so page script cannot reach them,
        // leaving bindJavaScript as the object added here.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Returning true consumes every long press, so the WebView's own long-press handling, such
        // as text selection, does not run.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // A wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        setCache(webSetting);
    }

    /**
     * 字符串数据尝试转换为JSONObject,失败时原样返回
     *
     * @param obj the obj
     * @return JSONObject or the original object
     */
    private Object isStringNotObject(Object obj) {
        // Only strings are parsed. Text such as "{\"k\":1}" becomes a JSONObject, while "abc" or
        // "[1]" fail to parse, are logged, and come back unchanged as strings.
        if (obj instanceof String) {
            String data = (String) obj;
            try {
                return new JSONObject(data);
            } catch (JSONException e) {
                Logc.e(TAG, e.toString());
            }
        }
        return obj;
    }

    /**
     * 打包json
     *
     * @param dataBean the data bean
     * @return string string
     */
    private String packageJson(DataBean dataBean) {
        // Stays null if building the object throws, and repaint then passes that null on to the
        // bridge.
        String json = null;
        try {
            JSONObject data = new JSONObject();
            data.put("data", dataBean.getData());
            data.put("type", dataBean.getType());
            json = data.toString();
        } catch (JSONException e) {
            Logc.e(TAG, e.toString());
        }
        return json;
    }

    /**
     * A string payload goes through isStringNotObject and packageJson, so JSON text is nested as
     * an object instead of a quoted string. For example, "{\"k\":1}" yields
     * {"data":{"k":1},"type":...}. Any other payload is serialized whole by Gson. The bridge is
     * only checked after the serialization step.
     */
    private void repaint(DataBean dataBean) {
        String data;
        if (dataBean.getData() != null && dataBean.getData() instanceof String) {
            dataBean.setData(isStringNotObject(dataBean.getData()));
            data = packageJson(dataBean);
        } else {
            if (gson == null) {
                // IDENTITY keeps Java field names unchanged as JSON keys.
                gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
            }
            data = gson.toJson(dataBean);
        }
        if (appJavaScriptsBridge == null) {
            throw new IllegalStateException("please call repaint after init webview...");
        }
        appJavaScriptsBridge.repaint(data);
    }

    private void setCache(WebSettings webSettings) {
        // Caching settings are applied only when the shared flag is true; otherwise the WebView
        // keeps its default cache behaviour.
        if (WebviewCacheManager.getInstance().getCache()) {
            // LOAD_DEFAULT serves cached resources while they are valid and goes to the network
            // otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            // The app cache folder path is derived from the activity, which is why the constructor
            // must set activity before initWebView runs.
            webSettings.setAppCachePath(H5FileUtils.getWebviewCachefolderPath(activity));
            webSettings.setAppCacheEnabled(true);
            webSettings.setAllowFileAccess(true);
        }
    }

    /**
     * Load local or online.
     *
     * @param url the path
     */
    @SuppressWarnings("deprecation")
    public synchronized void loadUrl(String url) {
        // A null or empty url throws before anything is logged or loaded.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("path is null");
        }
        if (mWebView != null) {
            Logc.d(TAG, "webview load it=" + url);
            mWebView.loadUrl(url);
        }
    }

    /**
     * 设置扩展方法
     *
     * @param name the name
     * @param args the args
     */
    public void setExtensionMethods(String name, String args) {
        // Both values must be non-empty; an empty one of either throws the same "args is null"
        // message.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(args)) {
            throw new IllegalArgumentException("args is null");
        }
        if (appJavaScriptsBridge == null) {
            throw new IllegalArgumentException("please call repaint after init webview...");
        }
        appJavaScriptsBridge.setExtensionMethods(name, args);
    }

    /**
     * 设置标题
     *
     * @param title H5页面的标题
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("title is null");
        }
        if (appJavaScriptsBridge == null) {
            throw new IllegalArgumentException("please call repaint after init webview...");
        }
        appJavaScriptsBridge.setTitle(title);
    }

    /**
     * Update config data.
     *
     * @param <T>    the type parameter
     * @param config the config
     */
    public synchronized <T> void updateConfigData(T config) {
        // The type is never set here, so the config payload carries DataBean's default type. The
        // error and run payloads use 2 and 1.
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        // The three update methods are synchronized on this instance and are repaint's only
        // callers here, so the lazy Gson creation never runs concurrently.
        DataBean dataBean = new DataBean();
        dataBean.setData(config);
        repaint(dataBean);
    }

    /**
     * Update error data.
     *
     * @param <T>   the type parameter
     * @param error the error
     */
    public synchronized <T> void updateErrorData(T error) {
        if (error == null) {
            throw new IllegalArgumentException("error is null");
        }
        DataBean dataBean = new DataBean();
        dataBean.setData(error);
        // Type 2 distinguishes this payload from run data (1) and config (DataBean's default) on
        // the page side.
        dataBean.setType(2);
        repaint(dataBean);
    }

    /**
     * Update run data.
     *
     * @param <T> the type parameter
     * @param run the run
     */
    public synchronized <T> void updateRunData(T run) {
        if (run == null) {
            throw new IllegalArgumentException("run is null");
        }
        DataBean dataBean = new DataBean();
        dataBean.setData(run);
        dataBean.setType(1);
        repaint(dataBean);
    }

}
