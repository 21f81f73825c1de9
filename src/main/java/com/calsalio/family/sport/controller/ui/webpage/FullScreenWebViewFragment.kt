/*
 * Shows a web page or an HTML message full screen in an X5 WebView and lets the page drive native
 * behaviour through a JavaScript bridge. onCreateView sets up the toolbar from the toolBarVisible
 * and titleColor arguments. onViewCreated then configures the WebView, registers
 * CommonJavaScriptBridge as bindJavaScript, and loads either the MessageData description or a URL
 * argument. The page calls back into the ICommonJavaScriptBridge methods here; they post UI work
 * to the main thread and reply through webInterface functions in the page. RxBus events reload the
 * page, close it or forward statistics codes, and view-model results route to content or app
 * detail screens.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import b4.LogHelper
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.H5ImageItem
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.FragmentWebviewFullscreenBinding
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.event.CallJavaScriptEvent
import com.calsalio.family.sport.controller.event.QuitWebPageEvent
import com.calsalio.family.sport.controller.event.ReloadWebEvent
import com.calsalio.family.sport.controller.listener.ICommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.CommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.GsonUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import com.calsalio.h5.sdk.biz.H5NativeBridge
import com.calsalio.h5.sdk.utils.H5Util
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One instance serves as the page's bridge callback target, the WeChat SDK response handler and
 * the click listener for the toolbar views, so all three share the binding and the questionnaire
 * flag.
 */
@AndroidEntryPoint
class FullScreenWebViewFragment : BaseFragment(), ICommonJavaScriptBridge, IWXAPIEventHandler,
    View.OnClickListener {

    /**
     * TITLE, URL_STRING and QUESTIONNAIRE are argument keys read in onViewCreated; TAG labels log
     * lines.
     */
    companion object {
        const val TAG = "WebViewFragment"
        const val TITLE = "TITLE"
        const val URL_STRING = "URL_STRING"
        const val QUESTIONNAIRE = "QUESTIONNAIRE"
    }

    /**
     * Set in onCreateView and read by every later callback, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentWebviewFullscreenBinding
    private val detailViewModel: AppDetailViewModel by viewModels()
    /**
     * Only the from field is read, in the calendar click branch.
     */
    private val args: WebViewFragmentArgs by navArgs()
    @Inject
    internal lateinit var clipboardManager: ClipboardManager
    /**
     * Filled from the QUESTIONNAIRE argument in onViewCreated; when true, both the system back and
     * the back icon leave the page without walking the web history.
     */
    private var isQuestionnaire = false

    /**
     * Created enabled. onDestroyView disables it and onViewCreated enables it again, so a
     * recreated view registers it in a working state.
     */
    private val mBackDispatcher = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            if (isQuestionnaire) {
                closeQuestionnaire()
                return
            }
            handleBackEvent()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before the layout with the WebView is inflated.
        WebView.enablePlatformNotifications()
        binding = FragmentWebviewFullscreenBinding.inflate(layoutInflater, container, false)
        // Lets data-bound LiveData in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.ivBack.setOnClickListener(this)
        binding.ivWebImg0.setOnClickListener(this)
        binding.ivWebImg1.setOnClickListener(this)
        // A missing toolBarVisible argument counts as false, which hides the back icon, the title
        // and the spacer together.
        val toolBarVisible = arguments?.getBoolean("toolBarVisible") ?: false
        val titleColor = arguments?.getString("titleColor")
        LogUtils.debug("FullScreenWebViewFragment", "titleColor =$titleColor.")
        if (!toolBarVisible) {
            binding.ivBack.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.space.visibility = View.GONE
        } else {
            binding.ivBack.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.space.visibility = View.VISIBLE
        }
        // Color.parseColor accepts forms such as "#FF0000" and throws on text like "#12"; the
        // catch only logs, leaving the default tint and text colour, so a bad argument cannot stop
        // the view from being created.
        if (!titleColor.isNullOrEmpty()) {
            try {
                binding.ivBack.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(titleColor))
                binding.tvTitle.setTextColor(Color.parseColor(titleColor))
            } catch (e: Exception) {
                LogUtils.debug("FullScreenWebViewFragment", "titleColor set error:${e.message}.")
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        mBackDispatcher.isEnabled = false
        super.onDestroyView()
    }

    private fun closeQuestionnaire() {
        findNavController().navigateUp()
    }

    /**
     * 获取剪切板内容
     */
    private fun getClipboardContent(): String {
        // Text is returned only when the clip is described as plain text. An empty clipboard,
        // another MIME type or a null text all give an empty string, which is what clipboardAction
        // then sends to the page.
        if (clipboardManager.hasPrimaryClip() &&
            clipboardManager.primaryClipDescription
                ?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true
        ) {
            return clipboardManager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        }
        return ""
    }

    private fun handleBackEvent() {
        // Steps back through the page's own history first and pops this fragment only when no web
        // history is left.
        if (binding.autoWebView.canGoBack()) {
            binding.autoWebView.goBack()
        } else {
            popBackStack()
        }
    }

    private fun imageReset(view: WebView) {
        // Injects a script that sets every img element to max-width 100% with automatic height, so
        // wide images fit the viewport width.
        view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" + " var img = objs[i];" + "img.style.maxWidth = '100%';img.style.height = 'auto';" + "}" + "})()")
    }

    /**
     * Draws the view into a bitmap of the given size and clears a 1px border around it.
     */
    fun capture(view: View, width: Float, height: Float, scroll: Boolean, config: Bitmap.Config?): Bitmap {
        // Turns on the drawing cache if it was off and leaves it on afterwards.
        if (!view.isDrawingCacheEnabled) {
            view.isDrawingCacheEnabled = true
        }
        // config must not be null, since the !! throws otherwise. Width and height are truncated
        // to whole pixels, e.g. 720.9 becomes 720; the bitmap starts white.
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), config!!)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        var left = view.left.toFloat()
        var top = view.top.toFloat()
        // With scroll set, the drawing origin is the view's scroll offset, capturing what is
        // currently scrolled into view, instead of the view's position in its parent.
        if (scroll) {
            left = view.scrollX.toFloat()
            top = view.scrollY.toFloat()
        }
        val save = canvas.save()
        canvas.translate(-left, -top)
        // Scales the whole view width into the requested width, e.g. a 1080-wide view captured at
        // width 540 gives scale 0.5, applied around the chosen origin.
        val scale = width / view.width
        canvas.scale(scale, scale, left, top)
        view.draw(canvas)
        canvas.restoreToCount(save)
        val paint = Paint()
        paint.color = Color.TRANSPARENT
        canvas.drawRect(0f, 0f, 1f, height, paint)
        canvas.drawRect(width - 1f, 0f, width, height, paint)
        canvas.drawRect(0f, 0f, width, 1f, paint)
        canvas.drawRect(0f, height - 1f, width, height, paint)
        // Detaches the bitmap from the canvas before it is handed back.
        canvas.setBitmap(null)
        return bitmap
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // The back icon follows the same rule as the system back callback.
                if (isQuestionnaire) {
                    closeQuestionnaire()
                } else {
                    handleBackEvent()
                }
            }
            R.id.iv_web_img0, R.id.iv_web_img1 -> {
                // The two image buttons act by their tag rather than their id, so either view can
                // be the share or the calendar button.
                if (v?.tag == "share") {
                    //Returns a new picture containing the recorded operations. Note: this may allocate a large amount of memory.
                    val picture = binding.autoWebView.capturePicture();
                    // RGB_565 uses 2 bytes per pixel with no alpha; a 1080 by 6000 page needs
                    // about 13 MB.
                    val draw = Bitmap.createBitmap(
                        picture.width,
                        picture.height,
                        Bitmap.Config.RGB_565
                    );
                    val canvas = Canvas(draw)
                    picture.draw(canvas)
                    val mContext = requireContext()
                    val shareDialog = ShareDialog(mContext)//分享弹窗,在这里选择不同平台
                    // The dialog reports the chosen platform. WX and FEIENDS both share the bitmap
                    // through shareWX, differing only in the flag, while QQ shares the file path
                    // the dialog supplies.
                    shareDialog.createView(draw) { status, path ->
                        try {
                            when (status) {
                                ShareDialog.WX -> {
                                    shareWX(false, draw)
                                }
                                ShareDialog.QQ -> {
                                    qqShare(path)
                                }
                                ShareDialog.FEIENDS -> {
                                    shareWX(true, draw)
                                }
                            }
                        } catch (e: Exception) {
                            // A failure in any share call is only logged, so the dialog callback
                            // never throws.
                            printLog("tryCatch:$e")
                        }

                    }
                    shareDialog.show()
                    return
                }
                if (v?.tag == "calendar") {
                    // The calendar button navigates only when the from argument equals 5; any
                    // other value just consumes the click.
                    if (args.from == 5) {
                        findMyNavController()?.let {
                            navigateSafely(it, R.id.navigation_sport_calendar)
                        }
                    }
                    return
                }
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing QUESTIONNAIRE argument means normal back handling.
        isQuestionnaire = arguments?.getBoolean(QUESTIONNAIRE, false) ?: false
        mBackDispatcher.isEnabled = true
        // Added with the view lifecycle owner, so the dispatcher drops the callback when this view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, mBackDispatcher)
        val messageData: MessageData? = arguments?.getParcelable("MSG_ARG")
        // JavaScript and DOM storage are required for the bridge and the page scripts.
        // Compatibility mode lets some insecure content load on secure pages. displayZoomControls
        // false keeps pinch zoom but hides the on-screen zoom buttons.
        binding.autoWebView.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            useWideViewPort = true
            supportZoom()
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }
        // The page starts at 50 percent scale.
        binding.autoWebView.setInitialScale(50)
        // The message is serialised to JSON and handed to the bridge as its data string for the
        // page to read.
        val dataStr: String = GsonUtil.toJson(messageData)
        val js: H5NativeBridge =
            CommonJavaScriptBridge(this, this, dataStr)
        js.setWebView(binding.autoWebView)
        js.setActivity(requireActivity())
        // Page scripts reach the bridge under the name bindJavaScript.
        binding.autoWebView.addJavascriptInterface(js, "bindJavaScript")
        binding.autoWebView.webViewClient = object : com.tencent.smtt.sdk.WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.let { imageReset(it) }
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, bmp: Bitmap?) {
                super.onPageStarted(view, url, bmp)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: com.tencent.smtt.sdk.WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true;
            }
        }


        binding.autoWebView.webChromeClient = object : WebChromeClient() {
            // Mirrors load progress, 0 to 100, onto the progress bar.
            override fun onProgressChanged(wb: com.tencent.smtt.sdk.WebView?, progress: Int) {
                super.onProgressChanged(wb, progress)
                LogHelper.a(TAG, "onProgressChanged() >>> " + progress)
                binding.progressBar.progress = progress
            }
        }

        // A MessageData argument wins: its title is shown and its description is rendered as HTML
        // with no base URL. Only without it are the TITLE and URL_STRING arguments used.
        messageData?.let {
            binding.tvTitle.text = it.title
            binding.autoWebView.loadDataWithBaseURL(
                null,
                messageData.description, "text/html", "UTF-8", null
            )
        } ?: run {
            // A few specific title strings also send one analytics event each through sendUMEvent;
            // any other title only sets the text.
            val placeToken:String? = arguments?.getString(TITLE, null)
            if (null != placeToken){
                binding.tvTitle.text = placeToken
                when(placeToken){
                    "激活信息" ->{ sendUMEvent("device_active_date") }
                    "心率连接引导" ->{ sendUMEvent("device_armband") }
                    "商城" ->{ sendUMEvent("sport_me_shop") }
                    "添加官方福利官" ->{ sendUMEvent("sport_me_customerservice") }
                }
            }
            // The built-in address is used only when URL_STRING is absent from the arguments or
            // stored as null.
            val url: String? = arguments?.getString(
                URL_STRING,
                "https://cms.vendor.example/sports-health-message/page/index.html"
            )
            binding.autoWebView.loadUrl(url)
        }

        binding.autoWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                // tel: links are handed to the system through an ACTION_VIEW intent, so a dialer
                // app handles them. Every other URL falls back to the WebView's default handling.
                if (null != p1 && p1.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(p1))
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(p0, p1)
            }
        }

        // Selection and focus on the title are what TextView needs before marquee scrolling can
        // run on a long title.
        binding.tvTitle.isSelected = true
        binding.tvTitle.requestFocus()

        /**
         * Functionality to support reload the web page
         */
        RxBus.observeOnPostingThread(ReloadWebEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                reloadWeb()
            }.apply {
                // If the view lifecycle is already DESTROYED, the subscription is disposed at
                // once; otherwise it is registered on the view lifecycle through
                // DisposableLifecycleObserver together with the current state.
                viewLifecycleOwner.lifecycle.run {
                    if (currentState === Lifecycle.State.DESTROYED) {
                        dispose()
                    } else {
                        addObserver(DisposableLifecycleObserver(this@apply, currentState))
                    }
                }
            }

        /**
         * Functionality to support quit web page
         */
        RxBus.observeOnPostingThread(QuitWebPageEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A QuitWebPageEvent always pops this fragment, even when the page still has web
                // history.
                popBackStack()
            }.apply {
                // Same disposal rule as the reload subscription.
                viewLifecycleOwner.lifecycle.run {
                    if (currentState === Lifecycle.State.DESTROYED) {
                        dispose()
                    } else {
                        addObserver(DisposableLifecycleObserver(this@apply, currentState))
                    }
                }
            }

        /**
         * Forwards statistics message codes to the web page
         */
        RxBus.observeOnPostingThread(CallJavaScriptEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogHelper.a(TAG, "CallJavaScriptEvent >>> " + it.msgCode)
                // msgCode is concatenated into the script text as it is, so the page receives it
                // as a JavaScript literal.
                binding.autoWebView.evaluateJavascript(
                    "javascript:webInterface.receivesStatisticsMessage(" + it.msgCode + ")",
                    null
                )
            }.apply {
                // Same disposal rule as the reload subscription.
                viewLifecycleOwner.lifecycle.run {
                    if (currentState === Lifecycle.State.DESTROYED) {
                        dispose()
                    } else {
                        addObserver(DisposableLifecycleObserver(this@apply, currentState))
                    }
                }
            }

        detailViewModel.loading.observe(viewLifecycleOwner) {
            // Only an explicit true shows the loading view; false or null cancels it.
            if (it == true) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }
        detailViewModel.contentDetail.observe(viewLifecycleOwner) { contentDetail ->
            findMyNavController()?.let {
                // A missing listCycle defaults to "3" and a missing scoringMethod to "0" before
                // navigating to content detail.
                val bundle = Bundle().apply {
                    putSerializable("detail", contentDetail)
                    putString("listCycle", contentDetail.listCycle ?: "3")
                    putString("scoringMethod", contentDetail.scoringMethod ?: "0")
                }
                navigateSafely(it, R.id.navigation_content_detail, bundle)
            }
        }
        detailViewModel.appDetail.observe(viewLifecycleOwner) {
            with(it.videoType) {
                val ids = it.videoIds
                // Inside with, this is the video type and it is still the app detail. A showDetail
                // other than 0, including a null video type, together with exactly one video id,
                // fetches content detail, whose result reaches the contentDetail observer above.
                // Any other case, such as two ids, opens app detail with the whole object.
                if (this?.showDetail != 0 && ids?.size == 1) {
                    val id = ids[0].toString()
                    val listCycle = this?.listCycle?.toString()
                    val scoringMethod = this?.scoringMethod?.toString()
                    detailViewModel.getContentDetail(id, listCycle, scoringMethod)
                } else {
                    findMyNavController()?.let { nav ->
                        val args = Bundle()
                        args.putSerializable("detail", it)
                        navigateSafely(nav, R.id.navigation_new_app_detail, args)
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // Bridge callbacks may arrive off the main thread, so the dialog work is posted to
        // Dispatchers.Main within the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(true)
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(false)
        }
    }

    override fun setTitleBar(title: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvTitle.text = title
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

    /**
     * Closing from the page pops this fragment rather than finishing the hosting activity.
     */
    override fun finishActivity() {
        popBackStack()
    }

    override fun navigateTo(
        name: String?,
        params: String?,
        successCallbackId: String?,
        failCallbackId: String?
    ) {
        LogHelper.a(TAG, "navigateTo >>> $name, params = $params")
        lifecycleScope.launch(Dispatchers.Main) {
            // Navigation runs on the main thread through the base class, passing the page's name
            // and raw params.
            super.navigateToPage(name, this@FullScreenWebViewFragment, params)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.debug(TAG, "onResume()")
        // Re-applied on every resume so the status and navigation bars stay transparent, with
        // light status icons, after returning from other screens.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.transparent)
            .init()
    }

    override fun onPause() {
        super.onPause()
        // Hides any bridge-triggered loading dialog so it does not outlive the visible page.
        hideLoading()
        LogUtils.debug(TAG, "onPause()")
    }


    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {

        when (resp?.type) {
            // launch mini program response
            19 -> {
                // The cast is valid only because the when branch already matched this response
                // type; the response is logged and nothing else.
                val launchResp = resp as WXLaunchMiniProgram.Resp

                val extMsg = launchResp.extMsg//回退字段。具体字段由小程序侧定义。

                LogHelper.a(TAG, "onResp >>> " + extMsg + " " + launchResp.errCode + " " + launchResp.errStr)

            }
        }
    }

    override fun clipboardAction(
        type: Int,
        value: String?,
        successCallbackId: String?,
        failCallbackId: String?
    ) {
        when (type) {
            // Type 0 reads the clipboard and type 1 writes it; any other type does nothing.
            0 -> {//读取剪切板
                val jsonObject = JSONObject()
                jsonObject.put("value", getClipboardContent())
                // escaped for embedding in a single-quoted JavaScript string
                val valueStr = jsonObject.toString()
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                // The reply goes to the page's selfExtendFuncResponse with the success callback
                // id, so the page can match it to its request.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.autoWebView.evaluateJavascript(
                        "javascript:webInterface.selfExtendFuncResponse('$valueStr','$successCallbackId')",
                        null
                    )
                }


            }

            1 -> {//写入剪切板
                // Writes the value as a plain-text clip with an empty label, replacing the current
                // clip.
                val mClipData = ClipData.newPlainText("", value)
                clipboardManager.setPrimaryClip(mClipData)
            }
        }
    }

    private fun launchWXMiniProgram() {
        context?.let {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "TODO"//拉起的小程序的username
            req.path = "TODO"//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0//拉起小程序的类型：正式版
            WXAPIFactory.createWXAPI(it, "YOUR_WECHAT_APP_ID").sendReq(req)//填移动应用（App）的 AppID
        }
    }


    private fun reloadWeb() {
        // Asks the loaded page to run its own window.updateSports function instead of reloading
        // the document.
        binding.autoWebView.loadUrl("javascript:window.updateSports()")
    }


    override fun setRightImg(url: String?) {

    }

    override fun setTopBarImages(list: List<H5ImageItem>?) {
        // The toolbar image views are filled on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            showTopBarImages(list)
        }
    }


    override fun sendData(params: String?, success: String, failure: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            findMyNavController()?.let {
                // This page is removed first, so back from the evaluation screen skips it; the
                // evaluation then starts with reEvaluate and startInMobile set.
                it.popBackStack()
                LogUtils.debug(
                    "log_common",
                    "FullScreenWebViewFragment.sendData -> navigate posture evaluate reEvaluate=true without id/videoId"
                )
                val bundle = Bundle().apply {
                    putBoolean("reEvaluate", true)
                    putBoolean("startInMobile", true)
                    putString("packageName", "com.calsalio.family.sport.posture")
                    putString("name", getString(R.string.ttpg))
                }
                navigateSafely(it, R.id.navigation_area_evaluate, bundle)
            }
        }
    }

    override fun sendRequest(url: String?, data: String?, type: String?) {
    }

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
        LogUtils.debug(
            "log_common",
            "Set setNavigationBarTitle title=$title,frontColor=$frontColor,backgroundColor=$backgroundColor."
        )

        // A null or empty title leaves the current title unchanged.
        title?.let {
            if (it.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvTitle.text = it
                }
            }
        }

        frontColor?.let {
            if (it.isNotEmpty() && H5Util.isColor(it)) {
                // "0" selects the white colour resource. A 9-character value is read as #RRGGBBAA
                // and reordered into the #AARRGGBB form Color.parseColor expects, e.g. "#11223380"
                // becomes "#80112233". Here H5Util.isColor checks the value before the reorder.
                val frontColorState = if (it == "0") {
                    resources.getColor(R.color.white)
                } else {
                    var frontColor = it
                    val length: Int = it.length
                    if (it.length == 9) {
                        val allHex = it.substring(length - 2, length)
                        val restHex = it.substring(1, length - 2)
                        frontColor = "#$allHex$restHex"
                    }
                    Color.parseColor(frontColor)
                }
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        applyFrontColor(frontColorState)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        backgroundColor?.let {
            if (it.isNotEmpty()) {
                // "0" selects the primary colour resource, and a 9-character value is reordered
                // the same way as the front colour. A value that still fails H5Util.isColor
                // becomes 0, which as a colour int is fully transparent.
                val backgroundColorState = if (it == "0") {
                    resources.getColor(R.color.colorPrimary)
                } else {
                    var backgroundColor = it
                    val length: Int = it.length
                    if (it.length == 9) {
                        val allHex = it.substring(length - 2, length)
                        val restHex = it.substring(1, length - 2)
                        backgroundColor = "#$allHex$restHex"
                    }
                    if (H5Util.isColor(backgroundColor)) {
                        Color.parseColor(backgroundColor)
                    } else 0
                }
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The title and the spacer always get the same background, so the bar
                        // reads as one strip.
                        binding.tvTitle.setBackgroundColor(backgroundColorState)
                        binding.space.setBackgroundColor(backgroundColorState)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }
}
