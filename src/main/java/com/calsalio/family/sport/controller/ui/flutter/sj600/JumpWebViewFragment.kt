/*
 * Shows a web page inside a fragment with its own title bar and progress bar, and lets the page's
 * scripts drive that native UI through a bridge object registered as "bindJavaScript". newInstance
 * stores the title and URL in the arguments. onViewCreated reads them back, sets up the WebView
 * and loads the URL after buildUrl has resolved it. Bridge callbacks post their work to
 * lifecycleScope on Dispatchers.Main, so view updates run on the main thread whichever thread
 * calls them. Both the system back press and the title-bar arrow go back through WebView history
 * first and finish the host activity only when no history remains.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.H5ImageItem
import com.calsalio.family.sport.controller.databinding.JumpFragmentWebviewBinding
import com.calsalio.family.sport.controller.listener.ICommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.CommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class JumpWebViewFragment : Fragment(), View.OnClickListener, ICommonJavaScriptBridge {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws,
     * so use it only while the view exists.
     */
    private var _binding: JumpFragmentWebviewBinding? = null
    private val binding: JumpFragmentWebviewBinding
        get() = _binding!!

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_URL = "arg_url"

        /**
         * The arguments bundle is kept when the fragment is recreated, so the title and URL are
         * read back from it rather than held in fields.
         */
        @JvmStatic
        fun newInstance(title: String, url: String): JumpWebViewFragment {
            return JumpWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                }
            }
        }
    }

    /**
     * Enabled from construction; it is registered with viewLifecycleOwner, so it is removed again
     * when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        WebView.enablePlatformNotifications()
        _binding = JumpFragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.ivBack.setOnClickListener(this)
        // Both top-bar image slots start hidden; setTopBarImages shows a slot only when the page
        // supplies an item for it.
        binding.ivWebImg0.isVisible = false
        binding.ivWebImg1.isVisible = false
        // A missing title argument shows an empty title.
        binding.tvTitle.text = arguments?.getString(ARG_TITLE).orEmpty()
        initWebView()
        binding.autoWebView.loadUrl(buildUrl(arguments?.getString(ARG_URL)))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar styling is restored after other screens change
        // it; titleBar is passed so the library can fit the bar under the status bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .titleBar(binding.titleBar)
            .init()
    }

    /**
     * Same setup as onResume except that the status bar color is white instead of transparent.
     */
    fun initBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBar(binding.titleBar)
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> handleBackEvent()
        }
    }

    /**
     * Example: after loading page A and then B, the first back press returns to A and the second
     * finishes the activity.
     */
    private fun handleBackEvent() {
        if (binding.autoWebView.canGoBack()) {
            binding.autoWebView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    private fun initWebView() {
        binding.autoWebView.settings.apply {
            mixedContentMode = 2
            javaScriptEnabled = true
            useWideViewPort = true
            supportZoom()
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            loadsImagesAutomatically = true
        }
        // The fragment is passed to the bridge, and the ICommonJavaScriptBridge overrides below
        // handle the page's calls.
        val javaScripInterface = CommonJavaScriptBridge(this, this, "")
        javaScripInterface.setWebView(binding.autoWebView)
        javaScripInterface.setActivity(requireActivity())
        binding.autoWebView.addJavascriptInterface(javaScripInterface, "bindJavaScript")
        binding.autoWebView.webViewClient = object : WebViewClient() {
            // Only pages of the same host load here, where the bridge is attached; others open
            // outside the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Example: a link from a page on host X to another path on X loads in place, while
                // a link to host Y goes to an ACTION_VIEW intent; returning true in both cases
                // stops the WebView from also loading the URL itself.
                if (Uri.parse(url).host == Uri.parse(view?.url).host) view?.loadUrl(url)
                else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }

            override fun onPageStarted(webView: WebView?, url: String?, bmp: Bitmap?) {
                super.onPageStarted(webView, url, bmp)
                // Shown on each page start and made INVISIBLE on finish, which keeps its layout
                // space, so the title bar does not shift.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
        binding.autoWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // Progress runs from 0 to 100 while the page loads.
                binding.progressBar.progress = newProgress
            }
        }
    }

    // Blank input falls back to the default page; relative paths are resolved against the API host.
    private fun buildUrl(rawUrl: String?): String {
        // Example: "/news/1" becomes the API host followed by "/news/1", while null, "" or "   "
        // load the default page.
        val url = rawUrl?.takeIf { it.isNotBlank() }
            ?: "https://cms.company.example/sports-health-message/page/index.html"
        return when {
            url.startsWith("https://") || url.startsWith("http://") -> url
            else -> "https://api.company.example$url"
        }
    }

    override fun navigateTo(
        name: String?,
        params: String?,
        successCallbackId: String?,
        failCallbackId: String?
    ) {
        // Only the "back" name is acted on; every other name, its params and the callback ids are
        // ignored.
        if (name == "back") {
            lifecycleScope.launch(Dispatchers.Main) {
                handleBackEvent()
            }
        }
    }

    override fun sendRequest(url: String?, data: String?, type: String?) {}

    override fun setNavigationBarTitle(
        title: String?,
        frontColor: String?,
        backgroundColor: String?,
        leftImgColor: String?,
        image: String?,
        successCallbackId: String?,
        failCallbackId: String?,
        completeCallbackId: String?
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // A null or blank title keeps the current one, whereas setTitleBar turns null into an
            // empty title.
            if (!title.isNullOrBlank()) {
                binding.tvTitle.text = title
            }
        }
    }

    override fun setTitleBar(title: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvTitle.text = title.orEmpty()
        }
    }

    override fun setNavigationBarButton(
        colorStyle: String?,
        rightButtonHide: String?,
        sucCallbackId: String?,
        failCallbackId: String?,
        completeCallbackId: String?
    ) {
    }

    override fun setRightImg(url: String?) {}

    override fun setTopBarImages(list: List<H5ImageItem>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Only indexes 0 and 1 fill the two slots; further items are ignored, a null list
            // changes nothing, and each item's action is kept as the view's tag.
            list?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        binding.ivWebImg0.tag = item.action
                        binding.ivWebImg0.isVisible = true
                        binding.ivWebImg0.loadByUrl(item.image)
                    }

                    1 -> {
                        binding.ivWebImg1.tag = item.action
                        binding.ivWebImg1.isVisible = true
                        binding.ivWebImg1.loadByUrl(item.image)
                    }
                }
            }
        }
    }

    override fun sendData(params: String?, success: String?, failure: String?) {}

    override fun clipboardAction(
        type: Int,
        value: String?,
        successCallbackId: String?,
        failCallbackId: String?
    ) {
        // Returns without effect when the clipboard service is unavailable; type 0 reads the
        // clipboard back to the page, type 1 writes value, and other types do nothing.
        val manager = requireContext().getSystemService(ClipboardManager::class.java) ?: return
        when (type) {
            0 -> {
                // Example: clipboard text it's gives {"value":"it's"}, which the escaping turns
                // into {"value":"it\'s"} before it is placed in the script call.
                val json = JSONObject().put("value", getClipboardContent(manager)).toString()
                // Escaped so the JSON survives inside the single-quoted JavaScript literal
                val jsArg = json.replace("\\", "\\\\").replace("'", "\\'")
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.autoWebView.evaluateJavascript(
                        "javascript:webInterface.selfExtendFuncResponse('$jsArg','$successCallbackId')",
                        null
                    )
                }
            }

            // The clip is stored as plain text with an empty label.
            1 -> manager.setPrimaryClip(ClipData.newPlainText("", value))
        }
    }

    private fun getClipboardContent(manager: ClipboardManager): String {
        // Yields an empty string when there is no clip, when the clip is not plain text, or when
        // its first item has no text; only the first item is read.
        if (!manager.hasPrimaryClip()) {
            return ""
        }
        val clipDescription = manager.primaryClipDescription ?: return ""
        if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            val clipText = manager.primaryClip?.getItemAt(0)?.text ?: return ""
            return clipText.toString()
        }
        return ""
    }

    override fun finishActivity() {
        // Posted to the main thread like the other bridge callbacks before it touches the
        // activity.
        lifecycleScope.launch(Dispatchers.Main) {
            requireActivity().finish()
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    override fun showLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Loading is stopped and both clients are detached before destroy, so no later page event
        // reaches handlers that read binding; binding is cleared only after that.
        binding.autoWebView.apply {
            stopLoading()
            webViewClient = null
            webChromeClient = null
            destroy()
        }
        _binding = null
        super.onDestroyView()
    }
}
