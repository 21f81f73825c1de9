/*
 * Shows a web page inside the app under a title bar whose back button closes the screen. onCreate
 * styles the status bar, sets the lazily inflated binding as the content view, then calls the
 * no-argument initView. That method reads the URL and title extras, fills in defaults, configures
 * the WebView through the overload that takes a WebView, and only then loads the URL, so the
 * settings apply to the first load. The cache mode is chosen once, from network availability when
 * the screen is created.
 */
package com.calsalio.family.sport.controller.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.NetworkUtil
import com.calsalio.family.sport.controller.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; initView later reads views
     * from this same instance.
     */
    private val binding by lazy {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Intent extra keys: callers put the page URL under cmpNameUrl and the page title under
         * titleUrl.
         */
        const val cmpNameUrl = "cmpNameUrl"
        const val titleUrl = "titleUrl"
    }

    private fun initTitle(title: String) {
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.title.tvTitle.text = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        var cmpName = intent.getStringExtra(cmpNameUrl)
        // A missing or empty URL extra falls back to a fixed default page.
        if (cmpName == null || cmpName == "") {
            cmpName = "https://cms.sportapp.example/sports-health-message/page/index.html"
        }
        // Relative paths are resolved against the API host
        if (!cmpName.startsWith("https") && !cmpName.startsWith("http")) {
            // No separator is added, so a relative path must carry its own leading slash, e.g.
            // "/a.html" is appended as is.
            cmpName = "https://api.sportapp.example" + cmpName
        }
        var titleContent = intent.getStringExtra(titleUrl)
        // A null extra becomes an empty string, so the title bar always gets a non-null value.
        titleContent = if (titleContent == null || titleContent == "") {
            ""
        } else {
            titleContent
        }
        initTitle(titleContent)
        val webview = binding.webview
        // Resolves to the WebView overload, which applies the settings; it must run before
        // loadUrl.
        initView(webview)
        webview.loadUrl(cmpName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar styling is applied before the layout is set.
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true).init()
        setContentView(binding.root)
        initView()
    }

    private fun initView(webView: WebView) {
        val set: WebSettings = webView.settings
        webView.run {
            set.apply {
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                javaScriptEnabled = true
                setDefaultTextEncodingName("utf-8")
                builtInZoomControls = true// 启动内置缩放装置
                setSaveFormData(true)//保存表格数据
                setBlockNetworkImage(false)//是否阻塞加载网络图片
                setRenderPriority(WebSettings.RenderPriority.HIGH)//优先加载
                allowFileAccess = true// 运行WebView使用File协议
                setSupportZoom(false)
                setPluginState(WebSettings.PluginState.ON)
                setLoadWithOverviewMode(true);
                useWideViewPort = true
                builtInZoomControls = true
                javaScriptCanOpenWindowsAutomatically = true
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)//优先缩放位置
                // Online uses the normal cache rules; offline, cached pages are used even when
                // stale, falling back to the network.
                cacheMode =
                    if (NetworkUtil.isNetworkAvailable(this@WebViewActivity)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                databaseEnabled = true

            }
            // Both scrollbars are hidden and their overlay mode turned off.
            isVerticalScrollBarEnabled = false
            setVerticalScrollbarOverlay(false)
            isHorizontalScrollBarEnabled = false
            setHorizontalScrollbarOverlay(false)
        }
    }
}
