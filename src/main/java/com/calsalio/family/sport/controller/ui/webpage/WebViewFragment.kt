/*
 * Hosts a web page inside a fragment and lets the page's script drive native features through a
 * JavaScript bridge: clipboard access, navigation to app screens, title-bar styling, a loading
 * dialog, screenshot sharing and a mini-program launch. onViewCreated sets up the WebView,
 * registers the bridge under the name "bindJavaScript", and loads either HTML from a MessageData
 * argument or a URL argument. Bridge callbacks post their view work to the main dispatcher through
 * lifecycleScope. Back presses are handled first by the questionnaire flag, then by web history,
 * then by leaving the fragment. RxBus reload and quit events are tied to the view lifecycle
 * through DisposableLifecycleObserver.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.calsalio.basic.utils.GsonUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.FragmentWebviewBinding
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.event.QuitWebPageEvent
import com.calsalio.family.sport.controller.event.ReloadWebEvent
import com.calsalio.family.sport.controller.listener.ICommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.CommonJavaScriptBridge
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.h5.sdk.utils.H5Util
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both the bridge callbacks that CommonJavaScriptBridge forwards from page script and
 * the WeChat SDK response handler.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), ICommonJavaScriptBridge,
        IWXAPIEventHandler {

    /**
     * Created enabled, but it only takes effect once onViewCreated registers it against
     * viewLifecycleOwner. It is disabled again in onDestroyView so a dead view never handles back
     * presses.
     */
    private val mBackDispatcher = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            //问卷界面点击返回时，点X关闭
            if (isQuestionnaire) {
                closeQuestionnaire()
            }
            else {
                handleBackEvent()
            }
        }
    }

    /**
     * Read from the QUESTIONNAIRE argument in onViewCreated. When true, both the system back press
     * and the title back icon close the screen through navigateUp and skip web history.
     */
    private var isQuestionnaire = false

    private lateinit var binding: FragmentWebviewBinding

    /**
     * Hilt injects this field. It is used both to read the clipboard for page script (type 0) and
     * to write to it (type 1).
     */
    @Inject
    internal lateinit var clipboardManager: ClipboardManager

    private val viewModel: WebViewModel by viewModels()

    /**
     * Renders a view into a new bitmap of the requested size, scaled by width. For example, width
     * 540 with a view 1080 wide gives scale 0.5. The height is not scaled separately, so content
     * taller than height times 2 is cut off. The config parameter must not be null.
     */
    fun capture(view: View, width: Float, height: Float, scroll: Boolean, config: Bitmap.Config?): Bitmap {
        if (!view.isDrawingCacheEnabled) {
            view.isDrawingCacheEnabled = true
        }
        // The bitmap is cleared to white first, so any area the view does not cover comes out
        // white instead of transparent.
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), config!!)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        var left = view.left.toFloat()
        var top = view.top.toFloat()
        // With scroll set, drawing starts from the view's scroll offset so the visible part of the
        // content is captured. Without it, drawing starts from the view's position in its parent.
        if (scroll) {
            left = view.scrollX.toFloat()
            top = view.scrollY.toFloat()
        }
        val save = canvas.save()
        canvas.translate(-left, -top)
        // 按宽度等比缩放
        val scale = width / view.width
        // Scaling pivots on the translated origin, so the captured region stays anchored at the
        // bitmap's top-left corner.
        canvas.scale(scale, scale, left, top)
        view.draw(canvas)
        canvas.restoreToCount(save)
        // 用透明色覆盖四周 1 像素边框
        val paint = Paint()
        // Paints the four one-pixel edge strips of the bitmap using this paint.
        paint.color = Color.TRANSPARENT
        canvas.drawRect(0f, 0f, 1f, height, paint)
        canvas.drawRect(width - 1f, 0f, width, height, paint)
        canvas.drawRect(0f, 0f, width, 1f, paint)
        canvas.drawRect(0f, height - 1f, width, height, paint)
        canvas.setBitmap(null)
        return bitmap
    }

    /**
     * Type 0 reads the clipboard and sends the text back to the page. Type 1 writes value as plain
     * text. Any other type is ignored.
     */
    override fun clipboardAction(
            type: Int,
            value: String?,
            successCallbackId: String?,
            failCallbackId: String?
    ) {
        // The reply payload is JSON of the form {"value": text}, and the text is an empty string
        // when the clipboard has no usable plain text.
        if (type == 0) {
            val jsonObject = JSONObject()
            jsonObject.put("value", getClipboardContent())
            val s = jsonObject.toString()
            lifecycleScope.launch(Dispatchers.Main) {
                // Both arguments are quoted as JS string literals before being passed to
                // webInterface.selfExtendFuncResponse. A null successCallbackId becomes the string
                // "null" through toString.
                binding.autoWebview.evaluateJavascript(
                        "javascript:webInterface.selfExtendFuncResponse(" + JSONObject.quote(s) + "," + JSONObject.quote(successCallbackId.toString()) + ")",
                        null
                )
            }
        }
        else if (type == 1) {
            // The label is empty, and a null value is passed through as the clip text.
            val clipData = ClipData.newPlainText("", value)
            clipboardManager.setPrimaryClip(clipData)
        }
    }

    /**
     * Lets page script close the screen the same way the QUIT event and the final back step do.
     */
    override fun finishActivity() {
        popBackStack()
    }

    /**
     * Wrapped in a main-dispatcher coroutine so it can be called from the bridge or from onPause
     * regardless of thread.
     */
    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(false)
        }
    }

    /**
     * Maps a screen name from page script to an app destination. Unknown names do nothing. All
     * work runs on the main dispatcher because it touches navigation.
     */
    override fun navigateTo(
            name: String?,
            params: String?,
            successCallbackId: String?,
            failCallbackId: String?
    ) {
        // 跳转
        lifecycleScope.launch(Dispatchers.Main) {
            // The two plan entries send an analytics event before navigating. Feedback and the
            // others navigate directly.
            when (name) {
                "resetTarget" -> {
                    UMUtils()
                            .buildEvent("me_plan")
                            .buildAction("重设体重")
                            .send()
                    findMyNavController()?.navigateSafely(
                            R.id.navigation_target_reset
                    )
                }
                "weightRecord" -> {
                    UMUtils()
                            .buildEvent("me_plan")
                            .buildAction("记录体重")
                            .send()
                    findMyNavController()?.navigateSafely(
                            R.id.navigation_weight_record
                    )
                }

                //跳转反馈
                "feedBack" -> {
                    findMyNavController()?.navigateSafely(R.id.navigation_feedback)

                }

                //活动跳转

                "activityItem" -> {
                    // A null or empty params string does nothing. Missing targetType, videoType or
                    // name raises JSONException, which is caught, so no navigation happens.
                    if (!params.isNullOrEmpty()) {

                        try {
                            val j = JSONObject(params)

                            val targetType = j.getInt("targetType")//2 是游戏
                            // A missing or non-integer videoId falls back to -1. This value
                            // decides between the detail screen and the list screen below.
                            val videoId = try {
                                j.getInt("videoId")
                            }
                            catch (ex: JSONException) {
                                -1
                            }
                            val videoType = j.getInt("videoType")
                            val name = j.getString("name")
                            // For example, {"targetType":2,"videoId":7,...} opens the game detail
                            // screen with id "7". When videoId is absent, this branch still runs
                            // and passes "-1".
                            if (targetType == 2) {
                                findMyNavController()?.navigateSafely(
                                        R.id.navigation_game_detail,
                                        bundleOf("id" to videoId.toString())
                                )
                            }
                            else if (videoId != -1) {
                                // Reached when targetType is not 2 and videoId is present: opens
                                // the video detail screen with type, name and id, all as strings.
                                findMyNavController()?.navigateSafely(
                                        R.id.navigation_video_detail, bundleOf(
                                        "type" to videoType.toString(),
                                        "name" to name,
                                        "videoId" to videoId.toString()
                                )
                                )
                            }
                            else {
                                // Reached when videoId is absent: the list screen gets targetType
                                // as "type" and videoType as "id".
                                findMyNavController()?.navigateSafely(
                                        R.id.navigation_video_list, bundleOf(
                                        "type" to targetType.toString(),
                                        "name" to name,
                                        "id" to videoType.toString()

                                )
                                )

                            }

                        }
                        catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                //跳转微信小程序
                "wechatShop" -> {
                    // Launches the mini-program through the WeChat SDK. The page does not receive
                    // any callback.
                    launchWXMiniProgram()
                }
            }
        }
    }

    /**
     * Only inflates the binding and wires the title back icon. WebView setup waits for
     * onViewCreated, which needs the view lifecycle owner.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        WebView.enablePlatformNotifications()
        binding = FragmentWebviewBinding.inflate(
                layoutInflater,
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Mirrors the system back callback so the on-screen icon and the hardware back button
        // behave the same.
        binding.title.ivBack.setOnClickListener {
            //问卷界面点击返回时，点X关闭
            if(isQuestionnaire){
                closeQuestionnaire()
            }else{
                handleBackEvent()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the enable in onViewCreated, so a recreated view starts with a freshly
        // enabled callback.
        mBackDispatcher.isEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the loading dialog when the fragment leaves the foreground, so it is not left
        // showing if the page never reports it has finished.
        hideLoading()
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * Only mini-program launch responses are logged. All other response types are ignored.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast matches the type check above: that command type is answered with
            // WXLaunchMiniProgram.Resp.
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
            Log.d(
                "WebViewFragment",
                "onResp >>> ${launchMiniProResp.openId} ${launchMiniProResp.errCode} ${launchMiniProResp.errStr}"
            )
        }
    }

    override fun sendRequest(url: String?, data: String?, type: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or missing key counts as false.
        isQuestionnaire = arguments?.getBoolean(QUESTIONNAIRE, false)==true

        mBackDispatcher.isEnabled = true
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, mBackDispatcher)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        with(binding.autoWebview) {
            webChromeClient = WebChromeClient()
            settings.textZoom = 100
            if (Build.VERSION.SDK_INT > 20) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            settings.javaScriptEnabled = true
            // When present, this MessageData is serialised to JSON and handed to the bridge, and
            // its title and description replace the URL load.
            val arg = arguments?.getParcelable<MessageData?>("MSG_ARG")
            val toJson = GsonUtil.getInstance()
                    .toJson(arg)

            // The bridge keeps this fragment as its callback target. It also keeps the WebView and
            // activity so it can act on them directly.
            val jsInterface = CommonJavaScriptBridge(
                    this@WebViewFragment,
                    toJson
            ).apply {
                setWebView(binding.autoWebview)
                setActivity(requireActivity())
            }

            binding.autoWebview
                    .addJavascriptInterface(jsInterface, "bindJavaScript")

            // 加载消息url或者默认
            if (arg != null) {
                binding.title.tvTitle.text = arg.title
                // description is loaded as inline HTML with a null base URL. Relative links and
                // resources inside it have no origin to resolve against.
                binding.autoWebview.loadDataWithBaseURL(
                        null,
                        arg.description,
                        "text/html",
                        "UTF-8",
                        null
                )
            }
            else {

                // Without a TITLE argument the title bar text stays unchanged. Only the four
                // listed titles send an analytics event.
                arguments?.getString(TITLE, null)?.let {
                    binding.title.tvTitle.text = it
                    when (it) {
                        "商城" -> {
                            sendUMEvent("sport_me_shop")
                        }
                        "心率连接引导" -> {
                            sendUMEvent("device_armband")

                        }
                        "激活信息" -> {
                            sendUMEvent("device_active_date")

                        }
                        "添加官方福利官" -> {
                            sendUMEvent("sport_me_customerservice")

                        }
                    }

                }
                // Falls back to the built-in page when no URL_STRING argument is given.
                loadUrl(
                        arguments?.getString(
                                URL_STRING,
                                "https://cms.example/sports-health-message/page/index.html"
                        )
                )
            }

            // Shown before the client below is attached. Only onPageFinished hides it again, or
            // onPause, or a bridge call from the page.
            showLoading()
            //加载完毕
            binding.autoWebview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // URLs containing "tel:" are handed to the system as ACTION_VIEW so the dialer
                // opens. Every other URL keeps the default behaviour.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        if (it.contains("tel:")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startActivity(intent)
                            return true
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            // 订阅事件，随 viewLifecycleOwner 销毁而取消
            val reloadDisposable = RxBus.observeOnPostingThread(ReloadWebEvent::class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        reloadWeb()
                    }
            // The owner is read once so its state check and observer registration refer to the
            // same lifecycle.
            val reloadOwner = viewLifecycleOwner
            val reloadState = reloadOwner.lifecycle.currentState
            // If the view is already destroyed, the subscription is disposed at once. Otherwise
            // DisposableLifecycleObserver receives the current state and handles disposal.
            if (reloadState == Lifecycle.State.DESTROYED) {
                reloadDisposable.dispose()
            }
            else {
                reloadOwner.lifecycle.addObserver(DisposableLifecycleObserver(reloadDisposable, reloadState))
            }
            val quitDisposable = RxBus.observeOnPostingThread(QuitWebPageEvent::class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        popBackStack()
                    }
            // Same pattern as the reload subscription: a QuitWebPageEvent pops this screen for as
            // long as the view exists.
            val quitOwner = viewLifecycleOwner
            val quitState = quitOwner.lifecycle.currentState
            if (quitState == Lifecycle.State.DESTROYED) {
                quitDisposable.dispose()
            }
            else {
                quitOwner.lifecycle.addObserver(DisposableLifecycleObserver(quitDisposable, quitState))
            }
        }
    }

    /**
     * Applies title, text colour and background colour from page script. Empty or null values
     * leave that part unchanged. The callback IDs and image are not used here.
     */
    override fun setNavigationBarTitle(
            title: String?, frontColor: String?, backgroundColor: String?, image: String?,
            successCallbackId: String?, failCallbackId: String?,
            completeCallbackId: String?
    ) {
        //设置标题
        if (!title.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.title.tvTitle.text = title
            }
        }

        if (!frontColor.isNullOrEmpty()) {
            // 设置文字颜色

            if (H5Util.isColor(frontColor)) {
                var tempColor = frontColor
                val color: Int
                // "0" selects the white resource instead of parsing a colour.
                if (tempColor!!.equals("0")) {
                    color = resources.getColor(R.color.white)
                }
                else {
                    val strLen = frontColor.length
                    // A nine-character value is treated as #RRGGBBAA and reordered into the
                    // #AARRGGBB form that Color.parseColor expects. For example, "#11223380"
                    // becomes "#80112233".
                    if (frontColor.length == 9) {
                        val alpha = tempColor.substring(strLen - 2, strLen)
                        val rgb = tempColor.substring(1, strLen - 2)
                        tempColor = "#$alpha$rgb"
                    }
                    color = Color.parseColor(tempColor)
                }
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.title.tvTitle.setTextColor(color)
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (!backgroundColor.isNullOrEmpty()) {
            // 设置背景
            var tempColor = backgroundColor
            // Starts at 0. If the value is neither "0" nor a recognised colour, the background is
            // set to 0, which is fully transparent.
            var color = 0
            if (tempColor!!.equals("0")) {
                color = resources.getColor(R.color.colorPrimary)
            }
            else {
                val strLen = backgroundColor?.length
                // Uses the same #RRGGBBAA to #AARRGGBB reordering as the text colour. Here the
                // reordering happens before H5Util.isColor is checked.
                if (backgroundColor?.length == 9 && strLen != null) {
                    val alpha = tempColor.substring(strLen - 2, strLen)
                    val rgb = tempColor.substring(1, strLen - 2)
                    tempColor = "#$alpha$rgb"
                }
                if (H5Util.isColor(tempColor)) {
                    color = Color.parseColor(tempColor)
                }
            }
            try {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.title.clRoot.setBackgroundColor(color)
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a right-hand title image from url. Tapping it captures the whole page and opens a
     * share dialog.
     */
    override fun setRightImg(url: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.title.ivWebImg.visibility = View.VISIBLE
            binding.title.ivWebImg.loadByUrl(url)
            binding.title.ivWebImg.clickDelay {
                // capturePicture records the full page content, not just the visible area, so the
                // bitmap takes the page's full size.
                val picture = binding.autoWebview.capturePicture()//含未显示的视图
                // RGB_565 has no alpha channel and uses 2 bytes per pixel. A long page still
                // produces a large bitmap.
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                picture.draw(canvas)
                val dialog = ShareDialog(requireContext())
                dialog.createView(bitmap) { type, imgPath ->
                    try {
                        // WX and FEIENDS both use the in-memory bitmap, with the flag choosing the
                        // target. QQ uses the image path that the dialog supplies. Exceptions are
                        // logged, not rethrown.
                        when {
                            type == ShareDialog.WX -> shareWX(false, bitmap)
                            type == ShareDialog.QQ -> qqShare(imgPath)
                            type == ShareDialog.FEIENDS -> shareWX(true, bitmap)
                        }

                    }
                    catch (e: Exception) {
                        printLog("tryCatch:$e")
                    }
                }
                dialog.show()
            }
        }
    }

    override fun setTitleBar(title: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.title.tvTitle.text = title
        }
    }


    override fun showLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog(true)
        }
    }

    private fun reloadWeb() {
        // Calls the page's window.updateSports function. The page must define it for a
        // ReloadWebEvent to have any effect.
        binding.autoWebview.loadUrl("javascript:window.updateSports()")
    }

    /**
     * Argument keys that callers use to pass the page URL, the title bar text and the
     * questionnaire flag.
     */
    companion object {

        const val URL_STRING = "URL_STRING"

        const val TITLE = "TITLE"


        const val QUESTIONNAIRE = "QUESTIONNAIRE"
    }

    /**
     * 剪切板内容
     */
    private fun getClipboardContent(): String {
        // Stays empty unless the primary clip is plain text whose first item has text. HTML or URI
        // clips therefore come back as an empty string.
        var content = ""
            //从剪切板中获取文本内容
        if (clipboardManager.hasPrimaryClip() && clipboardManager.primaryClipDescription?.hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN
            ) == true
        ) {
            // Only the first item is read, even when the clip holds several.
            val item = clipboardManager.primaryClip?.getItemAt(0)
            if (item?.text!=null) {
                content = item.text.toString()
            }
        }
        return content
    }

    /**
     * Steps back through web history while there is any, and only leaves the fragment once the
     * history is exhausted.
     */
    private fun handleBackEvent() {
        if (binding.autoWebview.canGoBack()) {
            binding.autoWebview.goBack()
        }
        else {
            popBackStack()
        }
    }

    //问卷界面点击返回时，点X关闭
    private fun closeQuestionnaire(){
        // Uses navigateUp rather than popBackStack, so web history is skipped entirely.
        findNavController().navigateUp()
    }

    /**
     * 跳转微信小程序或跳转指定小程序的指定页面。
     */
    private fun launchWXMiniProgram() {
        // Does nothing if the fragment is no longer attached to a context.
        val ctx: Context = context ?: return
        val req = WXLaunchMiniProgram.Req()
        req.userName = "TODO" // 小程序原始ID
        req.path = "TODO" //拉起小程序页面的可带参路径
        // 0 selects the release build of the mini-program, per the trailing comment.
        req.miniprogramType = 0 // 正式版
        WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID").sendReq(req)
    }
}
