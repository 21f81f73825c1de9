// Stand-in for com.tencent.smtt.sdk.WebChromeClient (Tencent X5 TBS SDK, not served).
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onCloseWindow(WebView window) {
    }
}
