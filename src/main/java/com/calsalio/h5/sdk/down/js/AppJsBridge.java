/*
 * Sends method calls from Android code to JavaScript in a WebView through a JsBridge service.
 * Every invoke overload ends in the one taking the callback before the names. That overload binds
 * the activity and WebView, sets the argument callback, then asks the bridge to run the method.
 * The shorter overloads supply a callback that maps arguments through H5JsonUtil.json, and the one
 * without an interface name uses "webInterface".
 */
package com.calsalio.h5.sdk.down.js;

import android.app.Activity;

import com.calsalio.h5.sdk.utils.H5JsonUtil;
import com.calsalio.library.hfive.js.JsBridgeImpl;
import com.calsalio.library.hfive.js.inter.JsBridge;
import com.calsalio.library.hfive.js.inter.OnArgsCallback;
import com.calsalio.log.Logc;
import com.calsalio.sdk.LibraryService;
import com.tencent.smtt.sdk.WebView;

public class AppJsBridge {
    private JsBridge jsBridge = null;

    public AppJsBridge()
    {
        // Uses the bridge registered with LibraryService; the fallback below keeps jsBridge
        // non-null, so invoke never dereferences null.
        jsBridge = LibraryService.getService(JsBridge.class);
        if (jsBridge == null){
            Logc.e("ERROR!! jsBridge is null! Using default JsBridgeImpl");
            jsBridge = new JsBridgeImpl();
        }
    }

    /**
     * @param activity  处理 js调用者的所在的 activity
     * @param webView   js调用者的所在的 webview
     * @param methodName 要调用的 js 方法名
     * @param params     传给 js 方法的参数
     */
    public void invoke(final Activity activity, final WebView webView, final String methodName, final Object... params)
    {
        invoke(activity, webView, new OnArgsCallback() {
            public Object onArgsDeal(Object argObject) {
                return H5JsonUtil.json(argObject);
            }
        }, "webInterface", methodName, params);
    }

    public void invoke(final Activity activity, final WebView webView, final String interfaceName, final String methodName, final Object... params)
    {
        invoke(activity, webView, new OnArgsCallback() {
            public Object onArgsDeal(Object argObject) {
                return H5JsonUtil.json(argObject);
            }
        }, interfaceName, methodName, params);
    }

    /**
     * Only reorders arguments so interfaceName follows the callback, as the final overload
     * expects.
     */
    public void invoke(final Activity activity, final WebView webView, final String interfaceName, final OnArgsCallback argsCallback, final String methodName, final Object... params)
    {
        invoke(activity, webView, argsCallback, interfaceName, methodName, params);
    }

    public void invoke(final Activity activity, final WebView webView, final OnArgsCallback argsCallback, final String interfaceName, final String jsMethodName, final Object... params)
    {
        // The bridge keeps the activity, WebView and callback as state, so they are set again
        // before every call to apply to this page and these arguments.
        jsBridge.setActivityAndWebview(activity, webView);
        jsBridge.setOnArgsCallback(argsCallback);
        jsBridge.invoke(interfaceName, jsMethodName, params);
    }
}
