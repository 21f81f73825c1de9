/*
 * Calls JavaScript in a web view by building a javascript: URL from an object name, a method name
 * and arguments, then passing it to the view's loadUrl by reflection. setActivityAndWebview must
 * come first. invoke posts the work to the activity's UI thread, and an optional OnArgsCallback
 * can rewrite each argument before it is written into the call.
 */
package com.calsalio.library.hfive.js;

import android.app.Activity;
import android.util.Log;

import com.calsalio.library.hfive.js.inter.JsBridge;
import com.calsalio.library.hfive.js.inter.OnArgsCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JsBridgeImpl implements JsBridge {
    @Override
    public void invoke(
            final String obj,
            final String method, final Object... args) {
        // With no activity set, or with one that is finishing, the call is dropped without error.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("javascript:");
                    // An empty object name gives a bare global call; for example obj "app", method
                    // "show" and args 1 and 2 yield javascript:app.show(1,2).
                    if (obj != null && !obj.equalsIgnoreCase("")) {
                        buffer.append(obj).append(".");
                    }
                    if (method != null && !method.equalsIgnoreCase("")) {
                        buffer.append(method);
                    }

                    buffer.append("(");
                    if (args != null) {
                        int argLen = args.length;
                        for (int i = 0; i < argLen; i++) {
                            Object arg = args[i];
                            if (onArgsCallback != null) {
                                arg = onArgsCallback.onArgsDeal(arg);
                            }
                            // Arguments are appended by their string form with no quoting, so
                            // string values must arrive already quoted, for example through the
                            // OnArgsCallback.
                            buffer.append(arg);
                            buffer.append(",");
                        }
                        // drop the trailing comma, but never the opening parenthesis
                        if (argLen > 0) {
                            buffer.deleteCharAt(buffer.length() - 1);
                        }
                    }
                    buffer.append(")");
                    String url = buffer.toString();
                    Log.e(TAG, "webview.loadUrl:" + url);
                    loadUrl(url);
                }
            });
        }

    }

    public void loadUrl(String url) {
        if (webView == null) {
            Log.e(TAG, "webview is null");
            throw new IllegalArgumentException("webView is null");
        }

        // Reflection lets webView be any object with a public loadUrl(String) method, not only one
        // fixed view type.
        Class clazz = webView.getClass();
        if (clazz == null) {
            Log.e(TAG, "webview getClass is null");
            throw new IllegalArgumentException("webView getClass is null");
        }
        try {
            Method method = clazz.getMethod("loadUrl", String.class);
            if (method == null) {
                Log.e(TAG, "webview getMethod is null");
                return;
            }
            Object invoke = method.invoke(webView, url);
            Log.e(TAG, "call js sucess " + (invoke == null ? "" : invoke));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private Activity activity;
    private Object webView;
    private OnArgsCallback onArgsCallback;

    public final String TAG = "#tortanex#";

    @Override
    public void setActivityAndWebview(Activity activity, Object webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void setOnArgsCallback(OnArgsCallback onArgsCallback) {
        this.onArgsCallback = onArgsCallback;
    }
}
