// Stand-in for com.tencent.smtt.sdk.WebView (Tencent X5 TBS SDK, not served): a view around the system WebView, passing the
// X5 client callbacks through. There is no X5 core, so getX5WebViewExtension() is null.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebView extends FrameLayout {

    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int SRC_ANCHOR_TYPE = 7;
        public static final int IMAGE_TYPE = 5;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
        private final int type;
        private final String extra;

        HitTestResult(int type, String extra) {
            this.type = type;
            this.extra = extra;
        }

        public int getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }

    private final android.webkit.WebView inner;
    private final WebSettings settings;
    private WebViewClient webViewClient = new WebViewClient();
    private WebChromeClient webChromeClient = new WebChromeClient();

    public WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inner = new android.webkit.WebView(context);
        settings = new WebSettings(inner.getSettings());
        addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only these six callbacks reach the X5-style client; every other event the system WebView
        // raises gets the system's default handling.
        inner.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return webViewClient.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                webViewClient.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                webViewClient.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                webViewClient.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                           final android.net.http.SslError error) {
                webViewClient.onReceivedSslError(WebView.this, new SslErrorHandler() {
                    @Override
                    public void proceed() {
                        handler.proceed();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                }, new SslError() {
                    @Override
                    public int getPrimaryError() {
                        return error.getPrimaryError();
                    }

                    @Override
                    public String getUrl() {
                        return error.getUrl();
                    }
                });
            }

            @Override
            public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
                webViewClient.doUpdateVisitedHistory(WebView.this, url, isReload);
            }
        });
        // Only progress, title and close-window reach the X5-style chrome client; file choosers,
        // console messages and other chrome events fall to the system WebView's default handling,
        // unlike X5, which forwards them.
        inner.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                webChromeClient.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                webChromeClient.onReceivedTitle(WebView.this, title);
            }

            @Override
            public void onCloseWindow(android.webkit.WebView window) {
                webChromeClient.onCloseWindow(WebView.this);
            }
        });
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The system WebView inside. */
    /** Android's WebView made this a no-op (API 18); X5 keeps the call. */
    public static void enablePlatformNotifications() {
    }

    public android.webkit.WebView getView() {
        return inner;
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public WebSettings getSettings() {
        return settings;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(WebViewClient client) {
        this.webViewClient = client == null ? new WebViewClient() : client;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        this.webChromeClient = client == null ? new WebChromeClient() : client;
    }

    public void loadUrl(String url) {
        inner.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        inner.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * This takes the system ValueCallback type rather than the X5 one; the X5-style ValueCallback
     * here extends it, so callers passing one still compile.
     */
    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        inner.evaluateJavascript(script, callback);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        inner.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        inner.removeJavascriptInterface(name);
    }

    public String getUrl() {
        return inner.getUrl();
    }

    public boolean canGoBack() {
        return inner.canGoBack();
    }

    public void goBack() {
        inner.goBack();
    }

    public void reload() {
        inner.reload();
    }

    public void clearHistory() {
        inner.clearHistory();
    }

    public void clearCache(boolean includeDiskFiles) {
        inner.clearCache(includeDiskFiles);
    }

    public void stopLoading() {
        inner.stopLoading();
    }

    public void setInitialScale(int scale) {
        inner.setInitialScale(scale);
    }

    @SuppressWarnings("deprecation")
    public Picture capturePicture() {
        return inner.capturePicture();
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult r = inner.getHitTestResult();
        return r == null ? new HitTestResult(HitTestResult.UNKNOWN_TYPE, null)
                : new HitTestResult(r.getType(), r.getExtra());
    }

    public void destroy() {
        removeView(inner);
        inner.destroy();
    }
}
