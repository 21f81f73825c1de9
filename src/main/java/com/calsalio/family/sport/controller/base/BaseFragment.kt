/*
 * Supplies behaviour shared by the app's fragment screens: page statistics and status-bar style on
 * resume and pause, navigation helpers that log failures instead of throwing, replaceable dialogs,
 * a highlight guide overlay, video player control setup, and image sharing to QQ and WeChat.
 * Subclasses change what onResume does through statusBarMode and needStatistics. Two loading
 * dialogs live in fields: the animated one is dropped in onDestroyView, while the other stays
 * until a caller hides it. Each share records an analytics event through RxBus, but only for the
 * screens named in postBurialPoint.
 */
package com.calsalio.family.sport.controller.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.getShareBody
import com.calsalio.family.sport.controller.dialog.LoadingDialog
import com.calsalio.family.sport.controller.dialog.NewLoadingDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.WXShareUtil
import com.calsalio.family.sport.controller.utilities.addRxBusObserve
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.navigation.MyNavHostFragment
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.views.GuideComponent
import com.calsalio.family.sport.controller.views.MyPrepareView
import com.calsalio.log.Logc
import com.calsalio.share.manager.CommonShareUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.LogUtils as UtilLogUtils

import java.util.ArrayList

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.LiveControlView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView

abstract class BaseFragment : Fragment() {
    private val TAG = "current_page"

    /**
     * 用于埋点 的标志
     */
    var fragmentName : String = ""
    /**
     * 状态栏样式，-1 时不修改状态栏
     */
    open var statusBarMode: Int = 0

    /**
     * Only showAniLoadingDialog assigns it and only hideAniLoadingDialog clears it to null, so a
     * non-null value means a dialog was created and not yet hidden through that path.
     */
    private var loadingAniDialog: LoadingDialog? = null
    /**
     * Shared by updateIrreversibleDialog and showNewLoading; each show dismisses the held dialog
     * before replacing it, so at most one is referenced, while hiding only dismisses and keeps the
     * reference.
     */
    private var irreversibleDialog: NewLoadingDialog? = null
    /**
     * Built when the fragment object is constructed, from the application context, so it does not
     * need the fragment to be attached; shareWX sends through it.
     */
    private val mWxApi: IWXAPI =
        WXAPIFactory.createWXAPI(MainApplication.INSTANCE.applicationContext, "", false)

    /**
     * Created once per fragment instance, also from the application context; qqShare shares
     * through it.
     */
    private val mTencentQQ: Tencent = Tencent.createInstance(
        "",
        MainApplication.INSTANCE.applicationContext
    )

    /**
     * Never assigned here, so a subclass or its host must set it before showGuideView runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    internal lateinit var shareSpManager : ShareSpManager

    internal lateinit var myPrivateSpManager: MyPrivateSpManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the runtime subclass name, e.g. RankFragment, which the page statistics, the logs
        // and postBurialPoint all key on; a subclass that sets it after super.onCreate overrides
        // it.
        fragmentName = javaClass.simpleName
    }


    /**
     * Read by both onResume and onPause, so it should stay fixed across a resume/pause pair or a
     * page start would go without its matching end.
     */
    open var needStatistics = true//是否需要使用友盟统计方法
    override fun onResume() {//页面统计记录
        printLog("${fragmentName}_onResume")
        super.onResume()
        if (needStatistics) {
            MobclickAgent.onPageStart(fragmentName)
        }
        Logc.e(TAG, "" + fragmentName)
        (requireActivity() as? MainActivity)?.let {
            if (statusBarMode != -1) {
                it.setStatusBar(statusBarMode)
            }
        }
    }

    override fun onPause() {//页面统计记录
        printLog("${fragmentName}_onPause")
        super.onPause()
        if (needStatistics) {
            MobclickAgent.onPageEnd(fragmentName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every result, whatever its request code, to the Tencent SDK without a listener of
        // its own.
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }

    fun popBackStack() {
        findMyNavController()?.popBackStack()
    }

    /**
     * Inline and reified so the event class T reaches addRxBusObserve; any later event of type T
     * pops this fragment's back stack, and nothing happens if no controller is found.
     */
    inline fun <reified T : Any> regPopBackEvent() {
        addRxBusObserve<T> {
            findMyNavController()?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the animated loading dialog with the view, so it is not left on screen after the
        // view is gone.
        hideAniLoadingDialog()
    }

    fun findMyNavController(): NavController? {
        // Returns null instead of throwing when no nav host controller is found for this fragment;
        // every caller here uses a safe call, so navigation then does nothing.
        return try {
            MyNavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Catches any exception from navigate, such as the IllegalArgumentException Navigation throws
     * for an action or destination it cannot resolve from the current one, and only logs it.
     */
    fun NavController.navigateSafely(directions: NavDirections) {
        try {
            navigate(directions)
        } catch (e: Exception) {
            printLog("tryCatch:$e")
        }
    }

    fun NavController.navigateSafely(resId: Int) {
        try {
            navigate(resId)
        } catch (e: Exception) {
            printLog("tryCatch:$e")
        }
    }

    fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions?) {
        try {
            // Navigator extras are passed as null.
            navigate(resId, args, navOptions, null)
        } catch (e: Exception) {
            printLog("tryCatch:$e")
        }
    }

    fun NavController.navigateSafely(resId: Int, args: Bundle?) {
        try {
            navigate(resId, args, null)
        } catch (e: Exception) {
            printLog("tryCatch:$e")
        }
    }

    // The same, with the controller passed in (the screens call navigateSafely(navController, ...));
    // a null controller navigates nowhere. Renamed on the JVM, where they would clash with the
    // extensions above.
    @JvmName("navigateSafelyWithDirections")
    fun navigateSafely(navController: NavController?, directions: NavDirections) {
        // Delegates to the extension of the same arity; with a null controller the safe call skips
        // it entirely.
        navController?.navigateSafely(directions)
    }

    @JvmName("navigateSafelyWithId")
    fun navigateSafely(navController: NavController?, @IdRes resId: Int) {
        navController?.navigateSafely(resId)
    }

    @JvmName("navigateSafelyWithIdArgs")
    fun navigateSafely(navController: NavController?, @IdRes resId: Int, args: Bundle?) {
        navController?.navigateSafely(resId, args)
    }

    fun showBaseDialog(baseDialog: BaseDialog) {
        // Dismisses a still-showing earlier dialog first; calling this twice leaves only the
        // second dialog visible and held in mBaseDialog.
        mBaseDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mBaseDialog = baseDialog
        baseDialog.show()
    }

    var mBaseDialog: BaseDialog? = null

    /**
     * 根据返回栈中上一个页面确定来源
     */
    @SuppressLint("RestrictedApi")
    fun getUMFrom(): String {
        var f = ""
        try {
            // Reads the controller's restricted currentBackStack state, hence the SuppressLint; no
            // controller leaves the list empty.
            val backStack = findMyNavController()?.currentBackStack?.value

            // Copies the entries into a list so the one below the top can be indexed.
            val backStackEntryList: MutableList<NavBackStackEntry> = ArrayList()
            if (backStack != null) {
                for (backStackEntry in backStack) {
                    backStackEntryList.add(backStackEntry)
                }
            }

            // Takes the destination id of the second-to-last entry, the page under the current
            // one; e.g. a stack of start host, main and detail yields main's id. With fewer than
            // two entries it is a String, so none of the id checks below match.
            val current: Any = if (backStackEntryList.size >= 2) {
                backStackEntryList[backStackEntryList.size - 2].destination.id
            } else {
                ""
            }
            printLog(current)

            // Each listed destination returns at once; only the four message-related destinations
            // fall through and assign f, and any other page leaves f as initialised.
            if (current == R.id.navigation_main) {
                return ""
            }
            if (current == R.id.navigation_video_list) {
                return ""
            }
            if (current == R.id.navigation_search_result) {
                return ""
            }
            if (current == R.id.navigation_rank) {
                return ""
            }
            if (current == R.id.navigation_video_detail) {
                return ""
            }
            if (current == R.id.navigation_fan_list) {
                return ""
            }
            if (current == R.id.navigation_follow_list) {
                return ""
            }
            if (current == R.id.navigation_setting) {
                return ""
            }
            if (current == R.id.navigation_start_host) {
                return ""
            }
            if (current == R.id.navigation_comment_list // 评论
                || current == R.id.navigation_message_list // 消息
                || current == R.id.navigation_like_list // 赞
                || current == R.id.navigation_fan_msg_list // 粉丝
            ) {
                f = ""
            }
        } catch (e: Exception) {
        }
        return f
    }

    /**
     * 增加导览视图
     */
    fun showGuideView(
        targetView: View,
        reverse: Boolean = false,
        guideRes: Int = 10,
        content: String = "",
        arrowRes: Int = R.mipmap.ic_arrow_up,
        arrowWidth: Int = 52,
        nextContent: String = "",
        callBack: () -> Unit //回调进入下一个版面
    ): Boolean {
        // Returns false without showing anything while the stored guide status is true; otherwise
        // true is returned at once, before the posted guide has appeared.
        if (shareSpManager.getGuideStatus()) return false //引导状态关闭
        // Posted to the target view's queue so the guide is built on a later pass of the main
        // thread rather than inside this call.
        targetView.post {
            // Declared before the builder so the component's click listener can dismiss it; it is
            // assigned below before the guide is shown, so a click always finds it set.
            var myGuide: Guide? = null
            val builder = GuideBuilder().apply {
                setTargetView(targetView)
                    .setAlpha(180)
                    .setHighTargetCorner(20)
                    .setHighTargetPaddingLeft(40)
                    .setHighTargetPaddingRight(40)
                    .setHighTargetPaddingTop(20)
                    .setHighTargetPaddingBottom(20)
                    .setOverlayTarget(false)
                    .setOutsideTouchable(false)
                setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                    }

                    // The caller's callback runs whenever the guide is dismissed, including
                    // through the component's listener, which is how the next guide step gets
                    // started.
                    override fun onDismiss() {
                        callBack()
                    }
                })
            }
            builder.addComponent(
                GuideComponent(guideRes, if (reverse) 2 else 4).apply {
                    this.content = content
                    this.arrowRes = arrowRes
                    // The arrow width is given in dp and converted to pixels here, e.g. the
                    // default 52 becomes 52.dip2px().
                    this.arrowResWidth = arrowWidth.dip2px()
                    isReverse = reverse
                    this.nextContent = nextContent
                    listener = {
                        myGuide?.dismiss()
                    }
                })
            myGuide = builder.createGuide()
            myGuide.run {
                setShouldCheckLocInWindow(true)
                show(activity)
            }
        }
        return true
    }

    /**
     * 加载窗体
     */
    fun showLoadingDialog(show: Boolean, label: String = "") {
        showAniLoadingDialog(show, label)
    }


    /**
     * 显示全局加载条
     */
    private fun showAniLoadingDialog(show: Boolean, label: String = "") {
        if (show) {
            showAniLoadingDialog(label)
        } else {
            hideAniLoadingDialog()
        }
    }



    /**
     * 显示圆形加载动画
     */
    private fun showAniLoadingDialog(label: String = "") {
        // A dialog already showing only gets its label updated, so repeated calls never stack a
        // second dialog.
        if (loadingAniDialog?.isShowing == true) {
            loadingAniDialog?.setLabel(label)
        } else if (activity != null && isAdded) {
            loadingAniDialog = LoadingDialog(requireActivity(), label).apply {
                show()
            }
        }
    }

    /**
     * 隐藏圆形加载动画
     */
    private fun hideAniLoadingDialog() {
        loadingAniDialog?.dismiss()
        loadingAniDialog = null
    }

    /**
     * 加载窗体是否正在显示
     */
    fun loadingDialogIsShowing(): Boolean {
        // Each query also installs a cancel listener that only logs; the result is true only when
        // a dialog is held and showing.
        loadingAniDialog?.setOnCancelListener {
            UtilLogUtils.i("loadingAniDialog setOnCancelListener")
        }
        return loadingAniDialog?.isShowing == true
    }

    /**
     * 不可逆修改时候使用
     */
    fun updateIrreversibleDialog(show: Boolean, label: String? = "") {
        if (show) {
            // A null label is turned into an empty label.
            showIrreversibleDialog(label ?: "")
        } else {
            goneIrreversibleDialog()
        }
    }

    /**
     * 显示不可逆修改的弹窗
     */
    private fun showIrreversibleDialog(label: String) {
        // The earlier dialog is dismissed before the field is replaced, so it is not left on
        // screen without a reference; the new one cannot be closed by back or an outside tap.
        irreversibleDialog?.dismiss()
        irreversibleDialog = NewLoadingDialog(requireActivity(), label).apply {
            setLabel(label)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * 隐藏不可逆修改的弹窗
     */
    private fun goneIrreversibleDialog() {
        // Only dismisses; the reference stays and is dismissed again by the next show.
        irreversibleDialog?.dismiss()
    }

    /**
     * Written from its callers (area, management-settings and password-reset screens): the same
     * loading dialog without a label; cancelable tells whether back or a tap outside closes it.
     */
    fun showNewLoading(cancelable: Boolean) {
        irreversibleDialog?.dismiss()
        irreversibleDialog = NewLoadingDialog(requireActivity(), "").apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            show()
        }
    }

    fun cancelNewLoading() {
        // Dismisses the same field as goneIrreversibleDialog, so it also closes a dialog opened
        // through updateIrreversibleDialog.
        irreversibleDialog?.dismiss()
    }

    /**
     * 添加视频播放器控制组件
     */
    fun addVideoControlComponent(
        videoController: StandardVideoController,
        title: String?,
        showLiveView: Boolean,
        videoCover: String,
    ) {
        // Runs only while a context is available; a detached fragment adds no components.
        context?.run {
            val completeView = CompleteView(this).apply {
                findViewById<ImageView>(R.id.iv_replay).setBackgroundResource(R.drawable.bg_shape_play_bg)
            }
            val errorView = ErrorView(this)
            val prepareView = MyPrepareView(this)
            val imageView: ImageView = prepareView.findViewById(R.id.thumb)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.loadByUrl(videoCover, 2)
            prepareView.setClickStart()

            val titleView = TitleView(this)

            titleView.setTitle(title)
            // Completion, error, prepare and title layers are added in every case; the live or
            // on-demand control bar and the gesture layer follow.
            videoController.addControlComponent(completeView, errorView, prepareView, titleView)
            if (showLiveView) {
                videoController.addControlComponent(LiveControlView(this))
            } else {
                videoController.addControlComponent(VodControlView(this).apply {
                    findViewById<SeekBar>(R.id.seekBar).run {
                        progressDrawable = resources.getDrawable(R.drawable.player_progress_bar)
                        thumb = resources.getDrawable(R.drawable.player_seekbar_thumb)
                        // A zero thumb offset keeps the thumb drawn within the bar's ends.
                        setThumbOffset(0.dip2px())
                    }
                })
            }

            videoController.addControlComponent(GestureView(this))

            // Seeking by gesture is turned off for live streams and on for on-demand video.
            videoController.setCanChangePosition(!showLiveView)
        }
    }

    /**
     * 获取加载窗体
     */
    fun getLoadingDialog(): LoadingDialog? = loadingAniDialog


    private fun postBurialPoint(shareType: Int) {
        // Maps the screen's class name to a source code, e.g. MedalDetailFragment gives 6; a QQ
        // share from there posts an event built from getShareBody(6, 1). Unlisted screens get -1
        // and are only logged.
        val from = when(fragmentName){
            "WebViewFragment"->  1
            "MarkRecordFragment"-> 4
            "SportRecordDetailFragment"-> 3
            "RankFragment"-> 4
            "MedalUserListFragment"-> 5
            "MedalDetailFragment"-> 6
            else->{
                -1
            }
        }
        LogUtils.debug("log_upload","postBurialPoint ->from:${from} dest:${shareType}")
        if(from != -1){
            RxBus.post(AddBurialPointEvent(getShareBody(from,shareType)))
        }

    }

    /**
     * qq分享
     */
    fun qqShare(localPath: String) {
        // Recorded as share type 1 before sharing starts, so the event is posted even if the user
        // later cancels.
        postBurialPoint(1)
        val bundle = Bundle().apply {
            putInt("req_type", 5)
            putString("imageLocalUrl", localPath)
            putString("appName", getString(R.string.app_name))
        }
        // All three outcomes show a toast; on error it carries the SDK's error message.
        mTencentQQ.shareToQQ(requireActivity(), bundle , object : IUiListener {
            override fun onComplete(response: Any?) {
                showToast("")
            }

            override fun onError(error: UiError?) {
                showToast(error?.errorMessage)
            }

            override fun onCancel() {
                showToast("")
            }
        })
    }

    /**
     * wx share
     */
    fun shareWX(friendsCircle: Boolean, bmp: Bitmap) {
        val wxImg: WXImageObject = WXImageObject(bmp)
        val msg = WXMediaMessage().apply {
            mediaObject = wxImg
            // A 150 by 150 pixel copy becomes the thumbnail; the caller's bitmap is recycled here,
            // so callers must not draw it after this call.
            val newBitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            bmp.recycle()
            thumbData = WXShareUtil.bmpToByteArray(newBitmap, true)
        }

        val req = SendMessageToWX.Req().apply {
            transaction = CommonShareUtils.buildTransaction("img")
            message = msg
            // True sends to the WeChat timeline, false to a single chat.
            scene = if (friendsCircle)
                SendMessageToWX.Req.WXSceneTimeline
            else
                SendMessageToWX.Req.WXSceneSession
        }

        mWxApi.sendReq(req)
        // Posted after the request is handed to WeChat, with share type 3 for the timeline and 2
        // for a chat.
        postBurialPoint(if (friendsCircle) 3 else 2)
    }

}
