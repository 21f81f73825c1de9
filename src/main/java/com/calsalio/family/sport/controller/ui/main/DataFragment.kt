/*
 * Hosts a web statistics page in a Tencent X5 WebView and serves as the native side of that page's
 * JavaScript bridge. onViewCreated configures the WebView, registers a CommonJavaScriptBridge
 * under the name "bindJavaScript" with this fragment as its handler, and loads START_URL. Link
 * clicks stay inside the WebView only for https pages on START_URL's host. Bridge callbacks such
 * as navigateTo, sendData and clipboardAction switch to the main thread through lifecycleScope,
 * then navigate, ask AppDetailViewModel for data, or answer the page through evaluateJavascript.
 * Every method that touches the views relies on binding, which onCreateView assigns first.
 */
package com.calsalio.family.sport.controller.ui.main

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import b4.Logger

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.H5ImageItem
import com.calsalio.family.sport.controller.databinding.DataFragmentBinding
import com.calsalio.family.sport.controller.listener.ICommonJavaScriptBridge
import com.calsalio.family.sport.controller.model.SportRecordMember
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity
import com.calsalio.family.sport.controller.utilities.CommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.GsonUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ICommonJavaScriptBridge so the web page can call back into native code, and
 * IWXAPIEventHandler so WeChat SDK results can be delivered through onResp.
 */
class DataFragment : BaseFragment(), ICommonJavaScriptBridge, IWXAPIEventHandler {

    companion object {
        const val QUESTIONNAIRE = "QUESTIONNAIRE"
        const val TAG = "WebViewFragment"
        const val TITLE = "TITLE"
        const val URL_STRING = "URL_STRING"
        /**
         * This is the only page loaded on start, and its host is the reference isOwnPage compares
         * links against.
         */
        private const val START_URL = "https://api.sport-app.example/h5-metago/page/#/sports-statistics"
    }

    /**
     * Accepts a link only if its scheme is https, case-insensitively, and its host equals
     * START_URL's host. For example, https on the same host passes, while http on the same host or
     * https elsewhere fails. A URI without a host compares null against a non-null host and fails.
     */
    private fun isOwnPage(uri: Uri): Boolean {
        val startHost = Uri.parse(START_URL).host ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
                uri.host.equals(startHost, ignoreCase = true)
    }

    /**
     * Enabled from construction and registered with viewLifecycleOwner in onViewCreated, so it
     * intercepts back presses only while this fragment's view exists.
     */
    private val mBackDispatcher: OnBackPressedCallback = object : OnBackPressedCallback(
            true
    ) {
        override fun handleOnBackPressed() {
            if (isQuestionnaire) {
                closeQuestionnaire()
            } else {
                handleBackEvent()
            }
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DataFragmentBinding
    private var isQuestionnaire = false
    /**
     * Scoped to this fragment, so navigateTo's detail requests share one view model instance for
     * the fragment's lifetime.
     */
    private val detailViewModel: AppDetailViewModel by viewModels()

    /**
     * Steps back through the WebView's own history first, and leaves the fragment only when the
     * page has no earlier entry.
     */
    private fun handleBackEvent() {
        if (binding.autoWebView.canGoBack()) {
            binding.autoWebView.goBack()
        } else {
            popBackStack()
        }
    }

    private fun closeQuestionnaire() {
        findNavController().navigateUp()
    }

    /**
     * Has to be assigned from outside before getClipboardContent or clipboardAction type 1 runs;
     * otherwise the lateinit access throws.
     */
    internal lateinit var clipboardManager: ClipboardManager

    /**
     * Returns only the first item of the primary clip, and only when the clip is described as
     * plain text. A missing clip, a non-text clip or an item without text all yield an empty
     * string.
     */
    private fun getClipboardContent(): String {
        if (clipboardManager.hasPrimaryClip()
                && clipboardManager.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true
        ) {
            val item = clipboardManager.primaryClip?.getItemAt(0)
            return item?.text?.toString() ?: ""
        }
        return ""
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.data_fragment, container, false)
        return binding.root
    }

    /**
     * Injected as a javascript: URL, this loops over every img element and caps its width at the
     * container with auto height, so large images scale down instead of overflowing.
     */
    private fun imageReset(wb: WebView) {
        val js =
                "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  { var img = objs[i];img.style.maxWidth = '100%';img.style.height = 'auto';}})()"
        wb.loadUrl(js)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, which still works because the binding stays assigned. It
        // drops the WebView's cached files, including disk files, once the view goes away.
        binding.autoWebView.clearCache(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackDispatcher)
        with(binding.autoWebView) {
            // 1: never allow mixed content
            settings.mixedContentMode = 1
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.supportZoom()
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setAppCacheEnabled(false)
            settings.databaseEnabled = false
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.domStorageEnabled = true
            // 缩小加载程度
            setInitialScale(50)
            // The same fragment is passed twice as the bridge's handlers. The bridge also receives
            // the WebView and activity so it can act on them when the page calls in.
            val commonJavaScriptBridge = CommonJavaScriptBridge(this@DataFragment, this@DataFragment, "")
            commonJavaScriptBridge.setWebView(binding.autoWebView)
            commonJavaScriptBridge.setActivity(requireActivity())
            addJavascriptInterface(commonJavaScriptBridge, "bindJavaScript")
            webViewClient = object : WebViewClient() {
                // Image sizing is reapplied after every finished load, because each new document
                // brings its own img elements.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.run { imageReset(this) }
                    binding.progressBar.visibility = View.INVISIBLE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                // Always returns true, so the WebView never follows a link by itself. A null URL
                // is simply dropped. Own pages are loaded explicitly, and anything else goes to an
                // ACTION_VIEW intent. If no app can handle that intent, startActivity throws and
                // the exception is only printed.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url == null) {
                        return true
                    }
                    val target = Uri.parse(url)
                    if (isOwnPage(target)) {
                        view?.loadUrl(url)
                    } else {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, target))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return true
                }
            }

            webChromeClient = object : WebChromeClient() {
                // Mirrors the page's load progress (0 to 100) into the progress bar that
                // onPageStarted shows and onPageFinished hides.
                override fun onProgressChanged(wb: WebView?, progress: Int) {
                    super.onProgressChanged(wb, progress)
                    Logger.log(TAG, "onProgressChanged() >>> $progress")
                    binding.progressBar.progress = progress
                }
            }
        }

        binding.autoWebView.loadUrl(START_URL)
    }

    /**
     * Calls the page's global updateSports function in place, without reloading the document, so
     * it only has an effect once START_URL has finished loading.
     */
    private fun reloadWeb() {
        binding.autoWebView.loadUrl("javascript:window.updateSports()")
    }

    /**
     * Renders a view into a new bitmap of outwidth by outheight pixels on a white background. Both
     * floats are truncated to Int, and config must be non-null because of the !! assertion. The
     * drawing is scaled so the view's width fills outwidth. For example, a 540 px wide view with
     * outwidth 1080 gives a scale of 2.0.
     */
    fun capture(view: View, outwidth: Float, outheight: Float, ddcl: Boolean, config: Bitmap.Config?): Bitmap {
        if (!view.isDrawingCacheEnabled) {
            view.isDrawingCacheEnabled = true
        }
        val bitmap = Bitmap.createBitmap(outwidth.toInt(), outheight.toInt(), config!!)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        val left = view.left
        val top = view.top
        var toffset: Float = left.toFloat()
        var loffset: Float = top.toFloat()
        // With ddcl set, the offsets come from the view's scroll position, so the currently
        // scrolled-in area is captured. Otherwise the view's left and top positions within its
        // parent are used.
        if (ddcl) {
            loffset = view.scrollY.toFloat()
            toffset = view.scrollX.toFloat()
        }
        // The canvas state is saved so translate and scale apply only to view.draw, and later
        // drawing on the canvas uses unscaled bitmap coordinates.
        val state = canvas.save()
        canvas.translate(-toffset, -loffset)
        val scale = outwidth / view.width
        // Scaling pivots on the same offset point used by the translate, so the translated origin
        // stays fixed while the content grows or shrinks.
        canvas.scale(scale, scale, toffset, loffset)
        view.draw(canvas)
        canvas.restoreToCount(state)

        //去除边框
        val paint = Paint()
        paint.color = Color.TRANSPARENT
        canvas.drawRect(0f, 0f, 1f, outheight, paint)
        canvas.drawRect(outwidth - 1, 0f, outwidth, outheight, paint)
        canvas.drawRect(0f, 0f, outwidth, 1f, paint)
        canvas.drawRect(0f, outheight - 1, outwidth, outheight, paint)
        // Detaches the bitmap from the canvas before returning it, so the caller owns the only
        // live reference used for drawing.
        canvas.setBitmap(null)
        return bitmap
    }

    override fun setNavigationBarButton(
            colorStyle: String?,
            rightButtonHide: String?,
            sucCallbackId: String?,
            failCallbackId: String?,
            completeCallbackId: String?
    ) {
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
        if (!title.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }
    }

    @Throws(JSONException::class)
    override fun clipboardAction(
            type: Int,
            value: String?,
            successCallbackId: String?,
            failCallbackId: String?
    ) {
        // Type 0 reads the clipboard and sends it back to the page, type 1 writes value to the
        // clipboard, and any other type is ignored.
        when (type) {
            // The clipboard text is wrapped as {"value": text}, so the page receives a JSON string
            // rather than raw text.
            0 -> JSONObject().apply {
                put("value", getClipboardContent())
            }
                    .toString()
                    .also {
                        // Escape for embedding in a single-quoted JS string
                        val escaped = it.replace("\\", "\\\\").replace("'", "\\'")
                        // evaluateJavascript is a WebView call, so it is posted to the main thread
                        // instead of running on the bridge's calling thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.autoWebView.evaluateJavascript(
                                    "javascript:webInterface.selfExtendFuncResponse('$escaped','$successCallbackId')",
                                    null
                            )
                        }
                    }
            1 -> {
                // A plain-text clip with an empty label; a null value produces a clip whose text
                // is null.
                val clipboard = ClipData.newPlainText("", value)
                clipboardManager.setPrimaryClip(clipboard)
            }
        }
    }

    override fun showLoading() {
        // Switches to the main thread because showLoadingDialog touches the UI and bridge calls
        // can come from elsewhere.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(show = true)
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(show = false)
        }
    }

    override fun finishActivity() {
        popBackStack()
    }

    /**
     * params, success and failure are not read. When a nav controller is found, the current
     * destination is popped first and then the posture evaluation screen opens with re-evaluation
     * and in-mobile start flags, so back does not return here.
     */
    override fun sendData(params: String?, success: String, failure: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@DataFragment.findMyNavController()?.run {
                popBackStack()
                // 直接进入体态评估
                LogUtils.debug(
                    "log_common",
                    "DataFragment.sendData -> navigate posture evaluate reEvaluate=true without id/videoId"
                )
                navigateSafely(
                    destinationId = R.id.navigation_area_evaluate,
                    args = Bundle().apply {
                        putBoolean("reEvaluate", true)
                        putBoolean("startInMobile", true)
                        putString("packageName", "com.calsalio.family.sport.posture")
                        putString("name", getString(R.string.ttpg))
                    }
                )
            }
        }
    }

    override fun navigateTo(
            name: String?, params: String?, successCallbackId: String?, failCallbackId: String?
    ) {
        Logger.log(TAG, "navigateTo >>> $name, params = $params")
        // All routing runs on the main thread because it navigates and shows toasts. A null name
        // ends it early, and names not listed below fall through the when without effect.
        lifecycleScope.launch(Dispatchers.Main) {
            if (name == null) {
                return@launch
            }
            when (name) {
                "appDetail" -> {
                    if (params != null) {
                        try {
                            val json = JSONObject(params)
                            // videoId is read as a string and converted with toInt. A missing key
                            // or non-numeric text throws, and the request is skipped with only a
                            // stack trace.
                            val appId = json.getString("videoId")
                            detailViewModel.getAppDetail(appId.toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "contentDetail" -> {
                    if (params != null) {
                        try {
                            val json = JSONObject(params)
                            val appId = json.getString("videoId")
                            // All three keys are required; if any is missing, the JSONException is
                            // caught and its message shown as a toast.
                            val listCycle = json.getString("listCycle")
                            val scoringMethod = json.getString("scoringMethod")
                            detailViewModel.getContentDetail(appId, listCycle, scoringMethod)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToast(e.message)
                        }
                    }
                }
                "weightRecord" -> {
                    UMUtils().buildEvent("me_plan").buildAction("记录体重").send()
                    this@DataFragment.findMyNavController()?.run {
                        navigateSafely(R.id.navigation_weight_record)
                    }
                }
                "activityItem" -> {
                    if (!params.isNullOrEmpty()) {
                        try {
                            val json = JSONObject(params)
                            val targetType = json.getInt("targetType")
                            // A missing or non-integer videoId becomes -1, which selects the
                            // app-detail branch below.
                            val videoIdStr = try {
                                json.getInt("videoId")
                            } catch (e: JSONException) {
                                -1
                            }
                            val videoType = json.getInt("videoType")
                            // name is required even though its value goes unused: if it is
                            // missing, the JSONException aborts the whole item.
                            val bizType = json.getString("name")
                            // For example, {"targetType":1,"videoId":12,"videoType":3} requests
                            // content detail "12". With targetType 2, or with no videoId, it
                            // requests app detail 3.
                            when {
                                targetType == 2 -> detailViewModel.getAppDetail(videoType)
                                videoIdStr != -1 -> detailViewModel.getContentDetail(videoIdStr.toString())
                                else -> detailViewModel.getAppDetail(videoType)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                "mainPage" -> {
                    // moveTo is optional. An absent key, empty params or unparsable JSON all pass
                    // null to the tab switch.
                    val moveTo = if (!params.isNullOrEmpty()) {
                        try {
                            val json = JSONObject(params)
                            if (json.has("moveTo")) json.getString("moveTo") else null
                        } catch (e: Exception) {
                            LogUtils.debug(
                                "log_common",
                                "parse params failed,params=${params},e=${e.message}."
                            )
                            null
                        }
                    } else null
                    (parentFragment as? IChooseTab)?.chooseTab(
                        HomeFragmentTabs.MAIN,
                        bundleOf("moveTo" to moveTo)
                    )
                }
                "calendar" -> {
                    // This branch navigates with the parent fragment's nav controller and an
                    // action ID, unlike the other branches, which use this fragment's controller
                    // and destination IDs.
                    this@DataFragment.parentFragment?.findNavController()?.run {
                        navigateSafely(R.id.action_video_mine_to_sport_calendar)
                    }
                }
                "trainingPlan" -> {
                    this@DataFragment.findMyNavController()?.run {
                        navigateSafely(R.id.navigation_area_training_plan)
                    }
                }
                "wechatShop" -> launchWXMiniProgram()
                "search" -> {
                    if (params != null) {
                        try {
                            val json = JSONObject(params)
                            val textId = json.getString("id")
                            val textType = json.getString("type")
                            this@DataFragment.findMyNavController()?.run {
                                navigateSafely(
                                    destinationId = R.id.navigation_search,
                                    args = Bundle().apply {
                                        // Both keys must exist, but empty values are left out of
                                        // the bundle. A non-numeric id makes toInt throw, and the
                                        // caught message is shown as a toast.
                                        if (textId.isNotEmpty()) {
                                            putInt("id", textId.toInt())
                                        }
                                        if (textType.isNotEmpty()) {
                                            putString("type", textType)
                                        }
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToast(e.message)
                        }
                    }
                }

                "addFamilyMember" -> {
                    UMUtils().buildEvent("me_plan").buildAction("添加家庭成员").send()
                    val intent = Intent(requireContext(), AddFamilyMemberActivity::class.java)
                    startActivity(intent)
                }
                "selectFamilyMember" -> {
                    UMUtils().buildEvent("me_plan").buildAction("添加关联成员").send()
                    try {
                        // Gson turns params into the member object passed to the next screen. A
                        // parse failure, or a member type that bundleOf cannot store, is caught
                        // and only printed.
                        val member =
                            GsonUtil.fromJson(params, SportRecordMember::class.java)
                        Logger.log(TAG, "selectFamilyMember json = $params")
                        this@DataFragment.findMyNavController()?.run {
                            navigateSafely(
                                destinationId = R.id.navigation_add_or_relate_member,
                                args = bundleOf(
                                    "sportRecordMember" to member
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "resetTarget" -> {
                    UMUtils().buildEvent("me_plan").buildAction("重设体重").send()
                    this@DataFragment.findMyNavController()?.run {
                        navigateSafely(R.id.navigation_target_reset)
                    }
                }
                "feedBack" -> {
                    this@DataFragment.findMyNavController()?.run {
                        navigateSafely(R.id.navigation_feedback)
                    }
                }
                "sportRecordDetail" -> {
                    if (params != null) {
                        try {
                            val json = JSONObject(params)
                            // recordId is passed on as a string, exactly as the page sent it.
                            val id = json.getString("recordId")
                            this@DataFragment.findMyNavController()?.run {
                                navigateSafely(
                                    destinationId = R.id.navigation_sport_record_detail,
                                    args = bundleOf(
                                        "recordId" to id
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    // 打开小程序
    private fun launchWXMiniProgram() {
        // Runs only while the fragment is attached. The WeChat API is created from the context for
        // each call, and the request targets the release build of the mini program.
        context?.apply {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "TODO"
            req.path = "TODO"
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").sendReq(req)
        }
    }

    override fun setTopBarImages(list: MutableList<H5ImageItem>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (list.isNullOrEmpty()) {
                return@launch
            }
            for (imageItem in list) {
            }
        }
    }

    override fun sendRequest(url: String?, data: String?, type: String?) {
        // DO NOT NEED IMPLEMENT
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Only mini-program launch responses are handled, and they are only logged with their
        // extra message and error fields. Other response types are ignored.
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp: WXLaunchMiniProgram.Resp = resp as WXLaunchMiniProgram.Resp
            Logger.log(TAG, "onResp >>> ${launchMiniProResp.extMsg} ${launchMiniProResp.errCode} ${launchMiniProResp.errStr}")
        }
    }

    override fun setRightImg(imgUrl: String?) {

    }

    override fun setTitleBar(title: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

}
