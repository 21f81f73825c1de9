/*
 * Builds the shared screen for H5 pages in code: a full-screen WebView in a RelativeLayout, with a
 * custom title bar laid over it and padded for a translucent status bar. It fixes portrait
 * orientation and records a start time that printDownTime measures against. The back key walks web
 * history, and the WebView is torn down on destroy. Subclasses configure the title through
 * initCustomTitleConfig, which runs at the end of layout.
 */
package com.calsalio.h5.sdk.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calsalio.basic.base.HetBaseActivity;
import com.calsalio.basic.utils.ScreenUtils;
import com.calsalio.h5.sdk.widget.HetH5CustomTitle;
import com.calsalio.log.Logc;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;

/**
 * @Desc 绘制通用标题栏页面
 */
public abstract class H5CommonBaseUiActivity extends HetBaseActivity {

    private int titleHeight;
    private int topPpadding;

    public HetH5CustomTitle mCustomTitle;
    public WebView mWebView;
    private RelativeLayout relativeLayout;
    /**
     * Reset again after super.onCreate, so timing starts from layout creation.
     */
    public long start = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set. The translucent status flag
        // lets content draw under the status bar, and the title's top padding makes room for it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        super.onCreate(savedInstanceState);
        start = System.currentTimeMillis();
        handleTitleBar();
        mContext = this;
        ScreenUtils.setScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    public void printDownTime() {
        long end = System.currentTimeMillis();
        // For example, a start of 1000 and an end of 1750 logs 750 ms.
        long spent = end - start;
        Logc.w("===加载JS耗时:" + spent + "毫秒");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (relativeLayout != null) relativeLayout.removeAllViews();
        if (mWebView != null) {
            // Runs after super.onDestroy; the WebView is detached, destroyed and nulled so later
            // null checks skip it.
            mWebView.removeJavascriptInterface("bindJavaScript");
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * 处理标题栏
     */
    private void handleTitleBar() {

        // 50 dp converted to pixels: at density 3.0 this is 150 px, and with a 72 px status bar
        // the total is 222 px.
        titleHeight = (int) (50 * getResources().getDisplayMetrics().density);

        topPpadding = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            topPpadding = ScreenUtils.getStatusBarHeight(this);

            titleHeight += topPpadding;
        }

        relativeLayout = new RelativeLayout(this);
        // Built with the application context rather than the activity.
        mWebView = new WebView(getApplicationContext());

        if (mWebView.getSettings() != null) {
            mWebView.getSettings().setTextZoom(100);

            String ua = mWebView.getSettings().getUserAgentString();
            // The check is case-sensitive, so a user agent containing only "Android" still gets
            // the suffix.
            if (!ua.contains("android")) {
                ua += ";android " + Build.VERSION.RELEASE;
                mWebView.getSettings().setUserAgentString(ua);
            }
        }

        mWebView.setFocusable(true);

        RelativeLayout.LayoutParams wrapLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        relativeLayout.addView(mWebView, wrapLp);

        IX5WebViewExtension ix5 = mWebView.getX5WebViewExtension();
        if(ix5!=null){
            ix5.setScrollBarFadingEnabled(false);
        }

        mCustomTitle = new HetH5CustomTitle(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
        mCustomTitle.setLayoutParams(layoutParams);
        mCustomTitle.setClipToPadding(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mCustomTitle.setPadding(0, topPpadding, 0, 0);
        } else {
            mCustomTitle.setPadding(0, 0, 0, 0);
        }

        // Added after the WebView, so the title draws on top of the page's upper area.
        relativeLayout.addView(mCustomTitle);
        setContentView(relativeLayout);
        initCustomTitleConfig();
    }

    public abstract void initCustomTitleConfig();


    /**
     * 返回键监听，使H5返回操作可以回退上一层页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes Back while the page has history; otherwise it falls through to the default
            // handling.
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
