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

import h.c0.f.b_2
import h.c0.f.c_2
import h.c0.f.d_2
import h.g.a.e_2
import h.g.a.f_2
import h.h.a.a.m_2

import java.util.ArrayList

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

    private var loadingAniDialog: LoadingDialog? = null
    private var irreversibleDialog: NewLoadingDialog? = null
    private val mWxApi: IWXAPI =
        WXAPIFactory.createWXAPI(MainApplication.INSTANCE.applicationContext, "", false)

    private val mTencentQQ: c_2 = c_2.b(
        "",
        MainApplication.INSTANCE.applicationContext
    )

    internal lateinit var shareSpManager : ShareSpManager

    internal lateinit var myPrivateSpManager: MyPrivateSpManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentName = javaClass.simpleName
    }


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
        mTencentQQ.i(requestCode, resultCode, data)
    }

    fun popBackStack() {
        findMyNavController()?.popBackStack()
    }

    inline fun <reified T : Any> regPopBackEvent() {
        addRxBusObserve<T> {
            findMyNavController()?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideAniLoadingDialog()
    }

    fun findMyNavController(): NavController? {
        return try {
            MyNavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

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

    fun showBaseDialog(baseDialog: BaseDialog) {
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
            val backStack = findMyNavController()?.backStack

            val backStackEntryList: MutableList<NavBackStackEntry> = ArrayList()
            if (backStack != null) {
                for (backStackEntry in backStack) {
                    backStackEntryList.add(backStackEntry)
                }
            }

            val current: Any = if (backStackEntryList.size >= 2) {
                backStackEntryList[backStackEntryList.size - 2].destination.id
            } else {
                ""
            }
            printLog(current)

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
        if (shareSpManager.guideStatus) return false //引导状态关闭
        targetView.post {
            var myGuide: e_2? = null
            val builder = f_2().apply {
                l(targetView)
                    .c(180)
                    .d(20)
                    .f(40)
                    .g(40)
                    .h(20)
                    .e(20)
                    .k(false)
                    .j(false)
                i(object : f_2.b_2 {
                    override fun onShown() {
                    }

                    override fun onDismiss() {
                        callBack()
                    }
                })
            }
            builder.a(
                GuideComponent(guideRes, if (reverse) 2 else 4).apply {
                    setContent(content)
                    setArrowRes(arrowRes)
                    setArrowResWidth(arrowWidth.dip2px())
                    setReverse(reverse)
                    setNextContent(nextContent)
                    setListener {
                        myGuide?.d()
                    }
                })
            myGuide = builder.b()
            myGuide.run {
                k(true)
                l(activity)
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
        loadingAniDialog?.setOnCancelListener {
            m_2.i("loadingAniDialog setOnCancelListener")
        }
        return loadingAniDialog?.isShowing == true
    }

    /**
     * 不可逆修改时候使用
     */
    fun updateIrreversibleDialog(show: Boolean, label: String? = "") {
        if (show) {
            showIrreversibleDialog(label ?: "")
        } else {
            goneIrreversibleDialog()
        }
    }

    /**
     * 显示不可逆修改的弹窗
     */
    private fun showIrreversibleDialog(label: String) {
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
        irreversibleDialog?.dismiss()
    }

    /**
     * 添加视频播放器控制组件
     */
    fun addVideoControlComponent(
        videoController: x.a.a.a,
        title: String?,
        showLiveView: Boolean,
        videoCover: String,
    ) {
        context?.run {
            val completeView = x.a.a.b.a(this).apply {
                findViewById<ImageView>(R.id.iv_replay).setBackgroundResource(R.drawable.bg_shape_play_bg)
            }
            val errorView = x.a.a.b.b_2(this)
            val prepareView = MyPrepareView(this)
            val imageView: ImageView = prepareView.findViewById(R.id.thumb)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.loadByUrl(videoCover, 2)
            prepareView.setClickStart()

            val titleView = x.a.a.b.e_2(this)

            titleView.setTitle(title)
            videoController.addControlComponent(completeView, errorView, prepareView, titleView)
            if (showLiveView) {
                videoController.addControlComponent(x.a.a.b.d_2(this))
            } else {
                videoController.addControlComponent(x.a.a.b.f_2(this).apply {
                    findViewById<SeekBar>(R.id.seekBar).run {
                        progressDrawable = resources.getDrawable(R.drawable.player_progress_bar)
                        thumb = resources.getDrawable(R.drawable.player_seekbar_thumb)
                        setThumbOffset(0.dip2px())
                    }
                })
            }

            videoController.addControlComponent(x.a.a.b.c_2(this))

            videoController.setCanChangePosition(!showLiveView)
        }
    }

    /**
     * 获取加载窗体
     */
    fun getLoadingDialog(): LoadingDialog? = loadingAniDialog


    private fun postBurialPoint(shareType: Int) {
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
        postBurialPoint(1)
        val bundle = Bundle().apply {
            putInt("req_type", 5)
            putString("imageLocalUrl", localPath)
            putString("appName", getString(R.string.app_name))
        }
        mTencentQQ.n(requireActivity(), bundle , object : b_2 {
            override fun onComplete(response: Any?) {
                showToast("")
            }

            override fun onError(error: d_2?) {
                showToast(error?.b)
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
            val newBitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            bmp.recycle()
            thumbData = WXShareUtil.bmpToByteArray(newBitmap, true)
        }

        val req = SendMessageToWX.Req().apply {
            transaction = CommonShareUtils.buildTransaction("img")
            message = msg
            scene = if (friendsCircle)
                SendMessageToWX.Req.WXSceneTimeline
            else
                SendMessageToWX.Req.WXSceneSession
        }

        mWxApi.sendReq(req)
        postBurialPoint(if (friendsCircle) 3 else 2)
    }

}
