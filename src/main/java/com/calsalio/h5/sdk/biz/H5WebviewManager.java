/*
 * Wraps one WebView for a host activity and drives its setup, loading and failure handling.
 * initWebView attaches the page and chrome clients defined here, enables JavaScript, registers the
 * native bridge and event-tracking objects, and applies cache settings. loadUrl records the
 * address and starts the load. The page client sends some URLs to other apps or back to the host.
 * On a load error it marks the load as failed and shows a dialog that either reloads the last URL
 * or finishes the activity. The chrome client notifies the host through IH5BridgeInterface at 100%
 * progress, at most once per instance, unless an error was seen.
 */
package com.calsalio.h5.sdk.biz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.callback.IH5BridgeInterface;
import com.calsalio.h5.sdk.utils.CommonUtil;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.log.Logc;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.CommonDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileNotFoundException;

public class H5WebviewManager {
    /**
     * Prefixed with the shared SDK tag so every log line from the SDK can be filtered together.
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG
            + H5WebviewManager.class.getSimpleName();

    private WebSettings webSetting;
    private Activity activity;
    private CommonDialog commonDialog;
    private WebView mWebView;
    /**
     * Address passed to the most recent loadUrl call; the retry button of the failure dialog loads
     * it again.
     */
    private String lastUrl;
    /**
     * Consulted only for URLs that none of the built-in rules in shouldOverrideUrlLoading handled;
     * its return value becomes that method's result.
     */
    public UrlInterceptListener urlInterceptListener;

    public interface UrlInterceptListener {
        boolean urlIntercept(String url);
    }

    // ui 宿主页面 - 用于调用ui回调
    private IH5BridgeInterface ih5BridgeInterface;
    //H5 调用Android 端控制处理类
    private H5NativeBridge h5NativeBridge;

    /**
     * Set to true once initWebView has applied every setting.
     */
    private boolean isWebviewLoadingFinish = false;
    /**
     * Cleared by onReceivedError; while it is false, reaching 100% progress does not notify the
     * host.
     */
    private boolean isLoadingUrlSuccess = true;

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
            super.doUpdateVisitedHistory(webView, s, b);
        }

        // Any main-frame error is logged as code plus URL, blocks the show event and opens the
        // retry-or-leave dialog.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logc.e(TAG, errorCode + failingUrl);
            isLoadingUrlSuccess = false;
            showLoadingFailedDialog();
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the request, so a page with certificate problems does not
            // load and no dialog is shown from here.
            handler.cancel();
        }

        // Rules are checked in order: the pay scheme goes to an external app, hetpaysuccess or
        // hetpayfail goes to urlRouter, which finishes the activity, and any URL containing tel:
        // opens the dialer. Returning true stops the WebView from loading the URL itself.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                // A null URL is left to the WebView's normal handling.
                return false;
            }
            Logc.e("shouldOverrideUrlLoading " + url);
            try {
                if (url.startsWith("weixin://wap/pay?")) {
                    Logc.e("跳转微信支付 " + url);
                    //手机安装微信时，处理微信支付
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                } else if (url.contains("hetpaysuccess") || url.contains("hetpayfail")) {
                    //自定义协议回调
                    urlRouter(url);
                    return true;
                } else if (url.contains("tel:")) {
                    //调用拨号库
                    callPhone(url);
                    return true;
                }
            } catch (Exception e) {
                // If startActivity throws, for example because no installed app handles the
                // intent, the URL still counts as handled, so the WebView does not try to load the
                // custom scheme.
                return true;
            }
            //外部绑定拦截事件
            if (urlInterceptListener != null) {
                return urlInterceptListener.urlIntercept(url);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

    };

    /**
     * Ensures onWebViewShow fires only once for the life of this manager, even when later pages
     * also reach 100%.
     */
    private boolean progressCompleteEventSent = false;

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onCloseWindow(WebView webView) {
            Logc.d(TAG, "webview is close");
        }

        //网页加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // When the last loadUrl asked for it, history is cleared on the first progress
            // callback that finds a back entry, so the new page becomes the bottom of the back
            // stack. The flag then drops so later navigations keep their history.
            if (clearHistoryAfterLoadingUrl && mWebView.canGoBack()) {

                if (mWebView != null) {
                    mWebView.clearHistory();
                } else {
                    Logc.e("Something's up. WebView is null!");
                }
                clearHistoryAfterLoadingUrl = false;
            }

            if (newProgress == 100) {
                // The clear request ends at 100% even if nothing was cleared, so it cannot wipe
                // the history of a later page.
                clearHistoryAfterLoadingUrl = false;
                if (isLoadingUrlSuccess && !progressCompleteEventSent) {
                    progressCompleteEventSent = true;
                    Logc.d(TAG, "webview loading progess=" + newProgress);
                    //发送事件 显示webview
                    if (ih5BridgeInterface != null)
                        ih5BridgeInterface.onWebViewShow();
                }
            }
        }
    };

    /**
     * Set by loadUrl(url, true) and consumed by the progress callback.
     */
    public boolean clearHistoryAfterLoadingUrl = false;

    /**
     * The native bridge stays null here unless setH5NativeBridge runs before initWebView, because
     * initWebView registers whatever the field holds at that moment.
     */
    public H5WebviewManager(Activity activity, WebView mWebView, IH5BridgeInterface ih5BridgeInterface) {
        if (mWebView == null) {
            throw new IllegalArgumentException("webview instance is null...");
        }
        this.mWebView = mWebView;
        if (ih5BridgeInterface == null) {
            throw new IllegalArgumentException("ih5BridgeInterface is null...");
        }
        this.ih5BridgeInterface = ih5BridgeInterface;
        this.activity = activity;
        isLoadingUrlSuccess = true;
        progressCompleteEventSent = false;
    }

    /**
     * A null WebView, bridge or host callback throws IllegalArgumentException before the manager
     * is usable.
     */
    public H5WebviewManager(Activity activity, WebView mWebView, H5NativeBridge h5NativeBridge, IH5BridgeInterface ih5BridgeInterface) {
        if (mWebView == null) {
            throw new IllegalArgumentException("webview instance is null...");
        }
        this.mWebView = mWebView;
        if (h5NativeBridge == null) {
            throw new IllegalArgumentException("h5NativeBridge instance is null...");
        }
        this.h5NativeBridge = h5NativeBridge;
        if (ih5BridgeInterface == null) {
            throw new IllegalArgumentException("ih5BridgeInterface is null...");
        }
        this.ih5BridgeInterface = ih5BridgeInterface;
        this.activity = activity;
        isLoadingUrlSuccess = true;
        progressCompleteEventSent = false;
    }

    private void saveBitmap(WebView.HitTestResult result) {
        if (result == null) {
            return;
        }
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // A sample size of 1 decodes the image at full resolution.
            bmOptions.inSampleSize = 1;
            bmOptions.inJustDecodeBounds = false;

            String sourcePath = result.getExtra();
            if (!TextUtils.isEmpty(sourcePath)) {
                sourcePath = sourcePath.replace("file://", "");
                int indexForPng = sourcePath.lastIndexOf(".png");
                int indexForImg = sourcePath.lastIndexOf(".img");
                if (indexForPng > 0 || indexForImg > 0) {
                    sourcePath = sourcePath.substring(
                            0, indexForPng > 0 ? indexForPng + 4 : indexForImg + 4);
                }
            }
            Uri imageUri = Uri.fromFile(new File(sourcePath));
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(
                        activity.getContentResolver().openInputStream(imageUri), null, bmOptions);
                CommonUtil.saveBitmap2file(bitmap, activity);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caching settings are applied only when WebviewCacheManager reports caching as on; otherwise
     * the WebView keeps its default cache behaviour.
     */
    private void setCache(WebSettings webSetting) {
        boolean isCache = WebviewCacheManager.getInstance().getCache();
        if (isCache) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSetting.setDomStorageEnabled(true);

            webSetting.setDatabaseEnabled(true);
            String cacheDirPath = H5FileUtils.getWebviewCachefolderPath(activity);
            webSetting.setAppCachePath(cacheDirPath);
            webSetting.setAppCacheEnabled(true);
            webSetting.setAllowFileAccess(true);
        }
    }

    /**
     * The positive button saves the hit-test image through saveBitmap; the negative button just
     * closes the dialog.
     */
    private void showDialog(final WebView.HitTestResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.common_h5_dialog_msg))
                .setPositiveButton(activity.getString(R.string.common_h5_dialog_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                saveBitmap(result);
                            }
                        })
                .setNegativeButton(activity.getString(R.string.common_h5_dialog_no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        builder.show();
    }

    /**
     * Each call builds a new dialog and stores it in commonDialog, which both buttons dismiss and
     * clear. Cancel finishes the activity; confirm reloads lastUrl if one was recorded.
     */
    private void showLoadingFailedDialog() {
        if (activity == null) {
            return;
        }
        commonDialog = new CommonDialog(this.activity);
        String noticeTitle = activity.getString(R.string.common_h5_loading_url_failed_message);
        commonDialog.setTitle(noticeTitle);
        commonDialog.setConfirmText(activity.getString(R.string.common_h5_loading_url_failed_btn_again));
        commonDialog.setMessage("");
        commonDialog.setCancleText(activity.getString(R.string.common_h5_loading_url_failed_btn_back));
        // Touching outside does not close the dialog, so the user has to pick retry or back.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onCancelClick() {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                    commonDialog = null;
                }
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onConfirmClick(String... content) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                    commonDialog = null;
                }
                if (!TextUtils.isEmpty(lastUrl)) {
                    loadUrl(lastUrl);
                }

            }
        });
        commonDialog.show();
    }

    /**
     * Hands the payment-result URL to whatever activity handles it, with CLEAR_TOP, and then
     * closes the current page.
     */
    private void urlRouter(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. The
     * whole URL, such as tel:123, is used as the data.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNum));
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        //---wabview设置-begin----
        webSetting = mWebView.getSettings();
        webSetting.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:54.0) Gecko/20100101 Firefox/54.0");
        // Attaching the clients here is what enables the URL routing, the error dialog and the
        // show event; pages loaded before initWebView get none of this.
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);


        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setSavePassword(false);

        // JS 使用
        mWebView.addJavascriptInterface(h5NativeBridge, "bindJavaScript");

        //定义页面事件
        HetEventTrack hetEventTrack = new HetEventTrack();
        // Page scripts reach HetEventTrack as hetEventTrack and can call its annotated eventTrack
        // and pageTrack methods.
        mWebView.addJavascriptInterface(hetEventTrack, "hetEventTrack");

        // 以下几个方法是为了去除5.0 的跨域攻击危机性
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        // This is a process-wide switch; remote debugging is on only when the app is built
        // debuggable, and off when there is no activity.
        WebView.setWebContentsDebuggingEnabled(activity != null
                && (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        //防止accessibilityTraversal 跨域漏洞
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Consuming the long press suppresses the WebView's default long-press handling, such as
        // text selection.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        //设置自适应屏幕，两者合用
        webSetting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Cache settings are applied last, after the base settings above.
        setCache(webSetting);
        //---wabview设置-end----
        isWebviewLoadingFinish = true;
    }

    /**
     * Loads the URL and keeps the existing back history.
     */
    public synchronized void loadUrl(String url) {
        loadUrl(url, false);
    }

    public void setH5NativeBridge(H5NativeBridge h5NativeBridge) {
        this.h5NativeBridge = h5NativeBridge;
    }

    public void setUrlInterceptListener(UrlInterceptListener listener) {
        this.urlInterceptListener = listener;
    }

    /**
     * An empty or null URL throws. The clear-history flag is set right after the load starts, and
     * the progress callback acts on it.
     */
    public synchronized void loadUrl(String url, boolean clearnHistory) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("path is null");
        }
        if (mWebView != null) {
            Logc.d(TAG, "webview load url=" + url);
            lastUrl = url;
            mWebView.loadUrl(url);
            clearHistoryAfterLoadingUrl = clearnHistory;
        }
    }

}
