package com.calsalio.library.hfive.js.inter;

import android.app.Activity;

/**
 * Calls JavaScript functions in the H5 page shown by a web view.
 */
public interface JsBridge {
    /** Calls obj.method(args...) in the page. */
    void invoke(String obj, String method, Object... args);

    void setActivityAndWebview(Activity activity, Object webView);

    void setOnArgsCallback(OnArgsCallback onArgsCallback);
}
