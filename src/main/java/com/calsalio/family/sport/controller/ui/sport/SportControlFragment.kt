/*
 * Drives a phone-side remote control for a workout video that plays on a separate host device,
 * talking to the host through SportControlViewModel commands that the code reports as MQTT.
 * Startup runs as a chain: the arguments give the video ids, the video detail sets rawVideoItem, a
 * host-state query either starts our video or syncs to the one already playing, and the
 * recommendation list then fills videoList with the raw video first. Previous/next, play/pause and
 * shutdown send commands, while RxBus events from the host update the play state, the countdown
 * and the current video. A failed command posts RestartMqttEvent and keeps a single retry in
 * mqttRetrySuccessCallBack, which runs once after the restart succeeds. CommonCache.isSporting and
 * hostVideoInfo are shared with the rest of the app and are cleared when the view is destroyed.
 */
package com.calsalio.family.sport.controller.ui.sport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.GameInfo
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportControlBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.ControlOfflineTipDialog
import com.calsalio.family.sport.controller.dialog.ShutdownConfirmDialog
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.NetworkChangedEvent
import com.calsalio.family.sport.controller.event.QuitSportControlEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.SportExitAndUploadSucEvent
import com.calsalio.family.sport.controller.event.SportFailedReport
import com.calsalio.family.sport.controller.event.SportPlayStatusChangeEvent
import com.calsalio.family.sport.controller.event.SwitchSportEvent
import com.calsalio.family.sport.controller.event.UpdateVideoControlEvent
import com.calsalio.family.sport.controller.event.VideoReadyEvent
import com.calsalio.family.sport.controller.event.VideoSwitchEvent
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.addRxBusObserve
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.ui.control.CountDownTimer as CountDownTimerHelper
import com.calsalio.family.sport.controller.ui.control.OnCountDownTimerListener as CountDownTimerListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class SportControlFragment : Hilt_SportControlFragment(), CustomAdapt {
    val TAG = "SportControlFragment"

    internal lateinit var binding: FragmentSportControlBinding

    /**
     * Both view models are scoped to this fragment through viewModels(). The record model is only
     * used to fetch sport records after the host reports an exit that the user did not start.
     */
    internal val controlViewModel: SportControlViewModel by viewModels()
    internal val sportRecordViewModel: SportRecordViewModel by viewModels()

    //推荐的视频列表（包含当前正在播放的）
    private var videoList = arrayListOf<VideoItemData>()

    /**
     * Computed on first use in setTopViewMargin and added to the top margins so the header sits
     * below the status bar.
     */
    private val statusBarHeight: Int by lazy {
        ImmersionBar.getStatusBarHeight(this)
    }


    //当前页面正在播放的视频id
    private var nowVideoId = ""

    /**
     * Stays null until the host reports a running video through handleSportingCountDown, so every
     * timer call before then is a no-op because of the ?. calls.
     */
    private var countDownTimer: CountDownTimerHelper? = null

    /**
     * Holds the last state string the host reported. Only "sporting" makes
     * updateRecommendVideoList start the countdown. It is cleared to "" when we start a new video,
     * so the countdown then waits for VideoReadyEvent.
     */
    private var hostState = ""

    /**
     * Set only when the user confirms the exit dialog; it stops updateSportExitAndUploadSucEvent
     * from fetching records and possibly leaving a second time.
     */
    private var isExitInitiative = false  //运动是否主动退出

    //从拉起的检测报告页的原始视频
    private lateinit var rawVideoItem: VideoItemData

    /**
     * The last non-zero recommend id passed to getRecommendVideoList. updateSwitchSport reuses it
     * when the list is still empty, and null falls back to 0, which getRecommendVideoList rejects.
     */
    private var tempRecommendVideoId: Int? = null  //临时推荐记录id

    /**
     * Filled from the host's videoInfo in autoSyncHostStatus and sent with the exit event in
     * doBack; it stays empty if the host never reported a video.
     */
    private var launchVideoName = ""  //启动的视频名称

    /**
     * Kept so it can be dismissed when the network comes back or the view is destroyed.
     */
    private var tipsDialog: ControlOfflineTipDialog? = null

    /**
     * Enabled from the start, so the system back press always goes through doBack and sends the
     * exit event; onDestroyView disables it.
     */
    private val mBackDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            doBack()
        }
    }

    /**
     * fitViewByHeight runs before inflation so the layout is measured against AutoSize's 812 dp
     * height basis. onDestroyView switches back to the 375 dp width basis. The view model and
     * viewLifecycleOwner are bound so that layout expressions can observe its LiveData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fitViewByHeight()

        binding = FragmentSportControlBinding.inflate(layoutInflater, container, false)
        binding.viewModel = controlViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Tears down in this order: the dialog, the density basis, the timer and the back callback. It
     * then clears the shared cache flags so other screens no longer see an active session.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tipsDialog?.dismiss()
        tipsDialog = null

        //恢复原尺寸
        fitViewByWidth()
        countDownTimer?.cancel()
        mBackDispatcher.isEnabled = false
        CommonCache.isSporting = false
        clearSportStatus()
    }

    private fun clearSportStatus() {
        CommonCache.hostVideoInfo = null
    }

    /**
     * initView must run before initData because initSportingData reads rawVideoId, which initView
     * fills from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    //持有当前播放视频id
    private var curVideoId: String = ""

    //rawVideoId:上一个详情页检测的视频id
    //curVideoId:即当前正在播放的视频id
    private var rawVideoId = ""


    //是否是从视频详情拉起的
    private var isFromDetail = false

    /**
     * Argument fallbacks: without "rawVideoId" the "videoId" key is used, and without "curVideoId"
     * the current id equals the raw one. For example, only videoId="12" gives rawVideoId="12" and
     * curVideoId="12". isFromDetail stays false when its key is absent.
     */
    private fun initView() {
        //原始videoId (the nav graph's action_to_video_control passes it as videoId)
        if (arguments?.containsKey("rawVideoId") == true) {
            rawVideoId = arguments?.getString("rawVideoId") ?: ""
        } else {
            rawVideoId = arguments?.getString("videoId") ?: ""
        }
        //当前正在播放的videoId
        if (arguments?.containsKey("curVideoId") == true) {
            curVideoId = arguments?.getString("curVideoId") ?: ""
        } else {
            curVideoId = rawVideoId
        }

        //是否是从视频详情拉起的
        if (arguments?.containsKey("isFromDetail") == true) {
            isFromDetail = arguments?.getBoolean("isFromDetail") ?: false
        }


        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackDispatcher
        )

        // The fragment assumes it is hosted by MainActivity; the cast throws otherwise.
        val mainActivity = activity as MainActivity
        mainActivity.goneHostAppUpdatingDialog()

        binding.ivPlayChange.clickDelay {
            playClickListener()
        }

        binding.ivNext.clickDelay {
            nextClickListener()
        }

        binding.ivLast.clickDelay {
            lastClickListener()
        }

        binding.tvExit.clickDelay {
            doBack()
        }

        binding.tvExitSport.clickDelay {
            exitClickListener()
        }

        // Sends an analytics event and then opens the in-app web view destination with a fixed
        // page address and a localized title.
        binding.tvPlayWithHost.setOnClickListener {

            val umUtils = UMUtils()
            umUtils.buildEvent("sport_inmovement").buildAction("玩转主机").send()

            findMyNavController()?.let {
                val bundle = Bundle()
                bundle.putString("URL_STRING","https://app.example/h5/page/#/play-host")
                bundle.putString("TITLE",getString(R.string.play_with_host))
                it.navigateSafely(
                    R.id.navigation_webview,
                    bundle
                )
            }
        }

        // Network and host-online checks run both before the dialog opens and again on confirm,
        // because either can change while the dialog is shown. Only an explicit false blocks the
        // command; a null online status passes.
        binding.btnShutdown.setOnClickListener {

            //网络连接断开，主机下线，都点击不了
            if (!NetworkUtils.isConnected()) {
                context?.showToast(getString(R.string.no_network))
                return@setOnClickListener
            }
            if (controlViewModel.onOffLineStatusLiveData.value == false) {
                context?.showToast(getString(R.string.host_offline))
                return@setOnClickListener
            }
            showBaseDialog(
                ShutdownConfirmDialog(requireContext())
                    .setListener {
                        if (!NetworkUtils.isConnected()) {
                            context?.showToast(getString(R.string.no_network))
                            return@setListener
                        }

                        if (controlViewModel.onOffLineStatusLiveData.value == false) {
                            context?.showToast(getString(R.string.host_offline))
                            return@setListener
                        }

                        val umUtils = UMUtils()
                        umUtils.buildEvent("sport_inmovement").buildAction("关闭主机").send()

                        // The shutdown command is sent through a companion function that takes
                        // this fragment.
                        SportControlViewModel.sendShutdownCMD(this@SportControlFragment)
                    }
            )
        }

        // tvNetTip is only visible while offline, as set in setTopViewMargin. Tapping it shows the
        // explanation dialog.
        binding.tvNetTip.setOnClickListener {
            activity?.let {
                tipsDialog = ControlOfflineTipDialog(it)
                tipsDialog?.show()
            }
        }

        // Sets the initial layout from the current connectivity; later changes arrive as
        // NetworkChangedEvent.
        setTopViewMargin(NetworkUtils.isConnected())
    }



    /**
     * 退出平台服务器运动
     */
    private fun exitClickListener() {
        // The quit command is built from rawVideoItem's package and type, not from the video
        // currently playing, so the detail must already have arrived. After confirming, the page
        // pops after 500 ms. The delay runs in lifecycleScope, so it is dropped if the fragment is
        // destroyed first.
        if (!NetworkUtils.isConnected()) {
            context?.showToast(getString(R.string.no_network))
            return
        }

        val umUtils = UMUtils()
        umUtils.buildEvent("sport_inmovement").buildAction("退出").send()


        CommonDialog(
            requireActivity(), "是否退出此运动？",
            "确认", "再练一会"
        ).setListener {
            val utmUtils = UMUtils()
            utmUtils.buildEvent("sport_inmovement").buildAction("确认退出").send()
            // Set before the quit command is sent so that the later upload-success event does not
            // trigger the record fetch.
            isExitInitiative = true
            controlViewModel.setQuitGame(GameInfo(packageName=rawVideoItem.packageName, type = rawVideoItem.type.toString()))
            lifecycleScope.launch {
                delay(500)
                activity?.runOnUiThread {
                    doBack()
                }
            }
        }.setCancelListener {

        }.show()
    }

    /**
     * Every way out of this page ends here: the back press, both exit controls,
     * QuitSportControlEvent, a failed detail load, an empty record list and failed report 2. So
     * the exit event with the video name and user id is sent each time before the back stack pops.
     */
    internal fun doBack() {

        UMUtils().buildEvent("Content_exit")
            .buildParam("name", launchVideoName)
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()


        findMyNavController()?.popBackStack()
    }

    /**
     * Handles a host-side exit that the user did not start by fetching records; updateSportRecord
     * then leaves the page if the list is empty.
     */
    private fun updateSportExitAndUploadSucEvent() {
        isSportExitAndUploadSuc = true
        if (!isExitInitiative) {
            sportRecordViewModel.getSportRecordList()
        }
    }

    internal var isSportExitAndUploadSuc = false
    /**
     * Holds at most one pending retry. When it is null, a failure counts as the first attempt: a
     * restart is requested and the action is stored. When it is non-null, the failure belongs to
     * the retry itself, so the callback is cleared and the user is told. A successful response
     * also clears it.
     */
    internal var mqttRetrySuccessCallBack: (() -> Unit)? = null

    /**
     * 点击上一首
     */
    private fun lastClickListener() {
        if (!NetworkUtils.isConnected()) {
            context?.showToast(getString(R.string.no_network))
            return
        }

        // Index 0 is always rawVideoItem, as built by cacheVideoList, so "previous" stops there.
        // For example, current index 2 switches to index 1 with isNext=false.
        val currentIndex = getCurrentIndex()
        if (currentIndex == -1) {
            LogUtils.debug("log_dance_control", "lastClickListener ->current index invalid")
            return
        }

        if (currentIndex == 0) {
            context?.showToast("当前已是第一首哦~")
            return
        }
        executeSong(
            currentIndex - 1,
            false,
            "主机暂无法响应上一首指令，请稍候再试",
            null
        )
    }

    //rawVideoId:上一个详情页检测的视频id
    //curVideoId:即当前正在播放的视频id
    private fun autoSyncHostStatus(videoId: String, errorMsg: String = "mqtt 异常") {
        // Runs after the video detail loads and queries the host. If the host reports a video, its
        // name is cached, the view model is updated and recommendations are requested. When
        // launched from the detail page and the host's rawVideoId differs from ours, the host is
        // on another session, so ours is started. If the host reports no video, ours is started as
        // well. A response without queryHostState does nothing, and a failure shows errorMsg.
        LogUtils.debug("log_dance_control", "autoSyncHostStatus ->videoId:$videoId isFromDetail:$isFromDetail")

        controlViewModel.sendGetHostStateCMD(
            {
                LogUtils.debug("log_dance_control", "autoSyncHostStatus ->sendGetHostStateCMD response:$it")
                it.queryHostState?.let { str ->
                    val queryHostState =
                        Gson().fromJson(str, QueryHostState::class.java)

                    val videoInfo = queryHostState.videoInfo
                    LogUtils.debug("log_dance_control", "autoSyncHostStatus ->videoInfo:$videoInfo")
                    if (videoInfo != null) {


                        this.launchVideoName = videoInfo.videoName ?: ""

                        controlViewModel.updateSportStatus(videoInfo)

                        // A missing or non-numeric recommendId becomes 0, which
                        // getRecommendVideoList rejects, so no recommendation list is loaded.
                        val recommendId = try {
                            Integer.parseInt(videoInfo.recommendId)
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        getRecommendVideoList(recommendId, videoInfo.videoId)

                        if (isFromDetail) {
                            //检测报告页的videoId跟mqtt videoId不一致
                            if (videoId != videoInfo.rawVideoId) {
                                hostState = ""
                                startSportAndObserveResponse()
                            } else {
                                // The host is already on our video: the raw video's full duration
                                // is shown until a countdown replaces it.
                                binding.tvTime.text =
                                    DimenUtils.formatTime(rawVideoItem.duration)
                                hostState = queryHostState.state ?: ""
                            }
                        } else {
                            hostState = queryHostState.state ?: ""
                        }

                    } else {
                        startSportAndObserveResponse()
                    }
                }
            },
            {
                showToast(errorMsg)
            }
        )
    }

    /**
     * 开始运动并监听响应
     */
    private fun startSportAndObserveResponse() {
        // Starts curVideoId on the host but takes the type and package from rawVideoItem.
        controlViewModel.setVideoStart(
            curVideoId,
            rawVideoItem.type.toString(),
            rawVideoItem.packageName
        )
    }

    /**
     * 点击下一首
     */
    private fun nextClickListener() {

        if (!NetworkUtils.isConnected()) {
            context?.showToast(getString(R.string.no_network))
            return
        }

        val currentIndex = getCurrentIndex()
        if (currentIndex == -1) {
            LogUtils.debug("log_dance_control", "nextClickListener ->current index invalid")
            return
        }

        // With 5 videos, index 4 is the last one and gets the toast; any lower index moves to
        // index + 1.
        if (currentIndex == videoList.size - 1) {
            context?.showToast("最后一首了哦~")
            return
        }
        executeSong(
            currentIndex + 1,
            true,
            "主机暂无法响应下一首指令，请稍候再试",
            null
        )
    }

    /**
     * The (videoId, index) pair cached in tvNextName's view tags avoids a search. If the cached id
     * equals nowVideoId, the cached index is returned. Otherwise videoList is searched and the
     * cache refreshed. For example, with cache ("a", 0) and nowVideoId "b" at position 3, it
     * returns 3 and stores ("b", 3). If nothing is found it returns -1 and leaves the cache as it
     * was.
     */
    private fun getCurrentIndex(): Int {
        var currentIndex = when (binding.tvNextName.getTag(R.id.videoId)) {
            //表示暂未切换过,直接使用当前正在播放的index
            nowVideoId -> {
                binding.tvNextName.getTag(R.id.list_index) as Int
            }
            //已切换过，需要找出currentIndex
            else -> {
                videoList.indexOfFirst { it.id == nowVideoId }.also {
                    if (it == -1) return -1
                    binding.tvNextName.also { tv ->
                        tv.setTag(R.id.videoId, nowVideoId)
                        tv.setTag(R.id.list_index, it)
                    }
                }
            }
        }
        return currentIndex
    }

    /**
     * Looks up the given id and overwrites the cache, but it does not change nowVideoId. A later
     * getCurrentIndex therefore searches again unless nowVideoId is the same id.
     */
    private fun getCurrentIndexByVideoId(temp_videoId: String): Int {

        var currentIndex = videoList.indexOfFirst { it.id == temp_videoId }
        if (currentIndex == -1) {
            LogUtils.debug("log_dance_control", "getCurrentIndexByVideoId ->current index invalid")
            return -1
        }
        binding.tvNextName.also { tv ->
            tv.setTag(R.id.videoId, temp_videoId)
            tv.setTag(R.id.list_index, currentIndex)
        }
        return currentIndex
    }

    /**
     * 点击播放/暂停
     */
    internal fun playClickListener() {
        if (!NetworkUtils.isConnected()) {
            context?.showToast(getString(R.string.no_network))
            return
        }

        printLog("tag=" + binding.ivPlayChange.getTag(R.id.status))
        when (binding.ivPlayChange.getTag(R.id.status)) {
            //运动中，需要调用pause命令
            "play" -> {
                LogUtils.debug("log_dance_control", "playClickListener->send pause command")

                controlViewModel.loadingLiveData.postValue(true)


                controlViewModel.setPlayStatus(false, {

                    val umUtils = UMUtils()
                    umUtils.buildEvent("sport_inmovement").buildAction("暂停").send()
                    mqttRetrySuccessCallBack = null

                    controlViewModel.loadingLiveData.postValue(false)
                    pauseStatus()

                }, {
                    if (mqttRetrySuccessCallBack == null) {
                        //如果命令没执行，需要重新启动mqtt，并重新执行一次当前操作
                        showToast("暂无法响应暂停指令,为您重启服务请稍候")
                        LogUtils.debug(
                            "log_dance_control",
                            "playClickListener->pause command not response:restart mqtt!"
                        )
                        // On the first failure the loading indicator is left on through the
                        // restart; the retried call is the one that clears it.
                        RxBus.post(RestartMqttEvent())

                        mqttRetrySuccessCallBack = {
                            playClickListener()
                        }

                    } else {

                        mqttRetrySuccessCallBack = null
                        controlViewModel.loadingLiveData.postValue(false)
                        LogUtils.debug("log_dance_control", "playClickListener->pause command not response")
                        showToast("暂无法响应暂停指令")
                    }
                })
            }
            //非运动状态，调用play命令
            "pause" -> {

                controlViewModel.loadingLiveData.postValue(true)
                LogUtils.debug("log_dance_control", "playClickListener->send play command")
                controlViewModel.setPlayStatus(true, {
                    val umUtils = UMUtils()
                    umUtils.buildEvent("sport_inmovement").buildAction("继续").send()
                    mqttRetrySuccessCallBack = null

                    controlViewModel.loadingLiveData.postValue(false)

                    playStatus()
                }, {

                    if (mqttRetrySuccessCallBack == null) {
                        LogUtils.debug(
                            "log_dance_control",
                            "playClickListener->play command not response:restart mqtt!"
                        )
                        showToast("暂无法响应播放指令,为您重启服务请稍候")
                        RxBus.post(RestartMqttEvent())
                        mqttRetrySuccessCallBack = {
                            playClickListener()
                        }

                    } else {

                        mqttRetrySuccessCallBack = null
                        LogUtils.debug("log_dance_control", "playClickListener->play command not response")
                        controlViewModel.loadingLiveData.postValue(false)
                        showToast("暂无法响应播放指令")
                    }
                })
            }
            else -> {
                LogUtils.debug("log_dance_control", "playClickListener->other status")
                showToast("暂时无法响应该指令，请稍候")
            }
        }
    }

    /**
     * Before switching, the host state is queried, and the switch is sent only while the host
     * reports "sporting" or "result". On success the progress bar shows full, preAction runs, the
     * next id is sent and the play button is locked in the loading state. The host's play-state
     * and ready events later unlock it. Callers must pass an index that is inside videoList.
     */
    @SuppressLint("SetTextI18n")
    internal fun executeSong(
        index: Int, isNext: Boolean = true,
        errorMsg: String = "",
        preAction: (() -> Unit)? = null
    ) {
        LogUtils.debug("log_dance_control", "executeSong ->sendGetHostStateCMD.")
        controlViewModel.loadingLiveData.postValue(true)

        controlViewModel.sendGetHostStateCMD(
            {
                LogUtils.debug("log_dance_control", "executeSong ->sendGetHostStateCMD response:$it")
                mqttRetrySuccessCallBack = null
                // Without a state string the let block below is skipped, so loading has to be
                // cleared here.
                if (it.queryHostState == null) controlViewModel.loadingLiveData.postValue(false)

                it.queryHostState?.let { str ->
                    val queryHostState =
                        Gson().fromJson(str, QueryHostState::class.java)

                    val state = queryHostState.state
                    //主机正在运动中和上传中。切换下一首才可以生效
                    if (state == "sporting" || state == "result") {
                        binding.progress.also {
                            it.max = 100
                            it.progress = 100
                        }
                        if (preAction != null) preAction()

                        // videoList[index] is read when the response arrives, not when the button
                        // was clicked.
                        LogUtils.debug("log_dance_control", "executeSong ->host response status query,next song:id=${videoList[index].id}")
                        controlViewModel.setPlayNext(videoList[index].id)
                        loadingStatus()

                        if (isNext) {
                            val umUtils = UMUtils()
                            umUtils.buildEvent("sport_inmovement").buildAction("下一首").send()
                        }else{
                            val umUtils = UMUtils()
                            umUtils.buildEvent("sport_inmovement").buildAction("上一首").send()
                        }
                    } else {
                        showToast(errorMsg)
                    }
                    controlViewModel.loadingLiveData.postValue(false)
                }

            },
            {
                if (mqttRetrySuccessCallBack == null) {
                    LogUtils.debug("log_dance_control", "executeSong->get host state failed:restart mqtt")
                    showToast("暂无法响应播放指令,为您重启服务请稍候")
                    RxBus.post(RestartMqttEvent())

                    // The retry reuses the same index, errorMsg and preAction.
                    mqttRetrySuccessCallBack = {
                        executeSong(index,isNext,errorMsg,preAction)
                    }

                } else {
                    LogUtils.debug("log_dance_control", "executeSong ->get host state failed:quit")
                    mqttRetrySuccessCallBack = null
                    controlViewModel.loadingLiveData.postValue(false)
                    showToast(errorMsg)
                }
            }
        )
    }

    /**
     * Locks the play button under the "loading" tag, so play clicks hit the fallback branch until
     * a play or pause state arrives.
     */
    private fun loadingStatus() {
        countDownTimer?.reset()
        binding.ivPlayChange.let {
            it.setTag(R.id.status, "loading")
            it.isEnabled = false
            it.setImageResource(R.mipmap.icon_control_state_pause)
        }
    }

    /**
     * Resumes the timer if it has not finished, otherwise starts it again; tag "play" makes the
     * next click send pause.
     */
    private fun playStatus() {
        binding.ivPlayChange.let {
            it.isEnabled = true
            it.setImageResource(R.mipmap.icon_control_state_play)
            it.setTag(R.id.status, "play")
        }
        countDownTimer?.also {
            if (!it.isFinish) {
                it.resume()
            } else {
                it.start()
            }
        }
    }

    /**
     * Tag "pause" makes the next click send play.
     */
    private fun pauseStatus() {
        countDownTimer?.pause()
        binding.ivPlayChange.let {
            it.setTag(R.id.status, "pause")
            it.isEnabled = true
            it.setImageResource(R.mipmap.icon_control_state_pause)
        }
    }


    /**
     * Shows the current video's duration and name plus the next video's name. With 3 videos, index
     * 2 shows "下一首:无" and index 0 shows the name of videoList[1].
     */
    @SuppressLint("SetTextI18n")
    private fun setNowAndNextSongContent() {
        if (videoList.isEmpty()) {
            return
        }


        val currentIndex = getCurrentIndex()
        if (currentIndex == -1) {
            LogUtils.debug("log_dance_control", "setNowAndNextSongContent ->current index invalid")
            return
        }

        //设置时长和歌名
        binding.tvTime.text = DimenUtils.formatTime(videoList[currentIndex].duration)
        binding.tvVideoName.text = videoList[currentIndex].name

        //当前已经是最后一首歌曲
        if (currentIndex == videoList.size - 1) {
            binding.tvNextName.text = "下一首:" + "无"

        } else if (currentIndex < videoList.size - 1) {
            //不是最后一首歌曲，下一首设为下一个
            binding.tvNextName.text = "下一首:" + videoList[currentIndex + 1].name
        }
    }

    /**
     * Same as setNowAndNextSongContent but keyed by the given id, and it leaves the duration text
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun setNowAndNextSongContentByVideoId(temp_videoId: String) {
        if (videoList.isEmpty()) {
            return
        }


        val currentIndex = getCurrentIndexByVideoId(temp_videoId)
        if (currentIndex == -1) {
            LogUtils.debug("log_dance_control", "setNowAndNextSongContentByVideoId ->current index invalid")
            return
        }

        //设置歌名
        binding.tvVideoName.text = videoList[currentIndex].name

        //当前已经是最后一首歌曲
        if (currentIndex == videoList.size - 1) {
            binding.tvNextName.text = "下一首:" + "无"

        } else if (currentIndex < videoList.size - 1) {
            //不是最后一首歌曲，下一首设为下一个
            binding.tvNextName.text = "下一首:" + videoList[currentIndex + 1].name
        }
    }

    /**
     * Remaining seconds are duration minus the host's progressTime; for example 300 − 120 gives
     * 180, so the timer runs 180000 ms with 1000 ms ticks and the bar max is 300. Any older timer
     * is cancelled first. Status 0 shows the remaining time frozen and paused, and any other
     * status ends in playStatus. Callers always pass a non-null VideoInfo.
     */
    private fun handleSportingCountDown(videoInfo: VideoInfo?) {
        if (videoList.isEmpty()) return
        val currentIndex = getCurrentIndex()
        if (currentIndex == -1) {
            LogUtils.debug("log_dance_control", "handleSportingCountDown ->current index invalid")
            return
        }

        val duration = videoList[currentIndex].duration
        val millisInFuture =
            (duration - (videoInfo?.progressTime ?: 0))

        //设置页面数据
        binding.progress.max = duration.toInt()
        //取消之前的倒计时
        countDownTimer?.cancel()
        countDownTimer = CountDownTimerHelper(millisInFuture * 1000L, 1000).also {
            it.setListener(mOnCountDownTimerListener)
        }


        when (videoInfo!!.status) {
            //暂停中
            0 -> {
                binding.progress.progress = millisInFuture.toInt()
                binding.tvTime.text = DimenUtils.formatTime(millisInFuture.toInt())
                pauseStatus()
            }
            //倒计时中
            1 -> {
                playStatus()
            }
        }

        setNowAndNextSongContent()
        if (videoInfo.status != 0) playStatus()
    }

    /**
     * The host switched videos; updating nowVideoId makes getCurrentIndex search again before the
     * labels are refreshed.
     */
    private fun updateVideoSwitchEvent(event: VideoSwitchEvent) {
        nowVideoId = event.videoId
        setNowAndNextSongContent()
    }

    /**
     * onTick turns the milliseconds into whole seconds, so the bar value is the remaining seconds
     * against the duration max. onFinish sets the "finish" tag and disables the button, so play
     * clicks then hit the fallback branch.
     */
    private val mOnCountDownTimerListener = object : CountDownTimerListener {
        override fun onTick(millisUntilFinished: Long) {
            val time = millisUntilFinished / 1000
            binding.progress.progress = time.toInt()
            binding.tvTime.text = DimenUtils.formatTime(time.toInt())
        }

        override fun onFinish() {
            //结束状态置灰
            binding.progress.let {
                it.max = 100
                it.progress = 100
            }
            binding.tvTime.text = DimenUtils.formatTime(0)
            binding.ivPlayChange.let {
                it.isEnabled = false
                it.setImageResource(R.mipmap.icon_control_state_pause)
                it.setTag(R.id.status, "finish")
            }
        }

        override fun onCancel() = Unit
    }

    /**
     * Host-reported play state; values other than "play" and "pause" are ignored.
     */
    private fun updateSportPlayStatusChangeEvent(event: SportPlayStatusChangeEvent) {
        when (event.value) {
            "play" -> {
                playStatus()
            }
            "pause" -> {
                pauseStatus()
            }
        }
    }

    /**
     * The detail request is sent before the observers are attached. LiveData still delivers its
     * latest value to an observer that attaches later, so the result is not lost.
     */
    private fun initData() {
        CommonCache.isSporting = true
        initSportingData()
        initObserveData()
    }


    /**
     * UpdateVideoControlEvent also calls this, which restarts the whole chain from the detail load
     * through the host sync to the recommendations.
     */
    private fun initSportingData() {
        controlViewModel.getVideoDetail(rawVideoId)
    }

    private fun updateSportRecord(it: PageGenericsData<SportRecordItemData>) {
        if (it.list.isEmpty()) {
            doBack()
        } else {
            it.list[0].id
        }
    }

    /**
     * Report 1 shows a full bar and locks the controls; report 2 leaves the page; any other value
     * is ignored.
     */
    private fun updateSportFailedReport(it: SportFailedReport) {
        if (it.sportFailedReport == 1) {
            binding.progress.also {
                it.max = 100
                it.progress = 100
            }
            loadingStatus()
        } else if (it.sportFailedReport == 2) {
            doBack()
        }
    }

    /**
     * The raw video is placed first, then the recommendations. nowVideoId is set and the index
     * cache seeded; the cached index is -1 if the id is not in the list.
     */
    private fun cacheRecommendVideoList(
        rawVideoItem: VideoItemData,
        list: ArrayList<VideoItemData>,
        currentVideoId: String
    ) {
        cacheVideoList(rawVideoItem, list)

        nowVideoId = currentVideoId

        var currentIndex = videoList.indexOfFirst { it.id == nowVideoId }
        binding.tvNextName.setTag(R.id.list_index, currentIndex)
        binding.tvNextName.setTag(R.id.videoId, nowVideoId)
    }

    /**
     * Only appends; updateRecommendVideoList clears the list first. If the raw video also appears
     * in the recommendations, indexOfFirst finds position 0.
     */
    private fun cacheVideoList(rawVideoItem: VideoItemData, list: ArrayList<VideoItemData>) {
        videoList.add(rawVideoItem)
        videoList.addAll(list)
    }

    private fun initObserveData() {
        observeRxBus()
        observeLiveData()
    }

    /**
     * Rebuilds the list and resets nowVideoId to the curVideoId passed in, which is the one from
     * the arguments. The countdown starts only if the last host state was "sporting"; otherwise
     * only the labels are refreshed.
     */
    private fun updateRecommendVideoList(
        videoInfo: VideoInfo,
        rawVideoItem: VideoItemData,
        list: ArrayList<VideoItemData>,
        currentVideoId: String
    ) {
        videoList.clear()
        cacheRecommendVideoList(
            rawVideoItem,
            list,
            currentVideoId
        )

        if (hostState == "sporting") {
            handleSportingCountDown(videoInfo)
        }
        setNowAndNextSongContent()
    }

    /**
     * If recommendations have not loaded yet, they are requested with the remembered id, and a 0
     * id is ignored. The label update that follows does nothing while the list is empty.
     */
    private fun updateSwitchSport(videoId: String) {

        if (videoList.isEmpty()) {

            getRecommendVideoList(tempRecommendVideoId ?: 0, videoId)
        }
        setNowAndNextSongContentByVideoId(videoId)
    }

    private fun updateVideoReadyEvent(videoInfo: VideoInfo) {
        handleSportingCountDown(videoInfo)
    }

    /**
     * Restores AutoSize's 375 dp width basis when the page goes away.
     */
    private fun fitViewByWidth() {
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
    }

    /**
     * Matches getSizeInDp and isBaseOnWidth below: 812 dp, based on height.
     */
    private fun fitViewByHeight() {
        AutoSize.autoConvertDensity(requireActivity(), 812f, false)
    }

    private fun observeLiveData() {
        // rawVideoItem must be set before autoSyncHostStatus runs, because starting a video and
        // requesting recommendations both read it.
        controlViewModel.videoDetailLiveData.observe(viewLifecycleOwner) {
            rawVideoItem = it
            autoSyncHostStatus(curVideoId)
        }

        // If the detail fails to load, a centered toast is shown and the page is left, since
        // nothing works without rawVideoItem.
        controlViewModel.videoDetailFailedLiveData.observe(viewLifecycleOwner){
            context?.let { ctx ->
                val message = getString(R.string.load_video_info_failed)
                if (!message.isNullOrEmpty()) {
                    val toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            doBack()
        }

        controlViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // Rebuilds the recommendation request from the cached host video; a missing or non-numeric
        // recommendId becomes 0 and is rejected.
        controlViewModel.recommendIdLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val hostVideoInfo = getHostVideoInfo()
                var recommendId = 0
                hostVideoInfo?.recommendId?.let { id ->
                    try {
                        recommendId = id.toInt()
                    } catch (e: Exception) {
                        printLog(e.toString())
                    }
                }
                getRecommendVideoList(
                    recommendId,
                    hostVideoInfo?.videoId.toString())
            }
        }
        //获取推荐视频列表
        controlViewModel.videoLiveData.observe(viewLifecycleOwner) {
            // The list is applied only when CommonCache.hostVideoInfo is set, because the
            // countdown needs the host's progress.
            val videoInfo = getHostVideoInfo()
            if (videoInfo != null) {
                updateRecommendVideoList(
                    videoInfo,
                    rawVideoItem,
                    it,
                    curVideoId
                )
            }
        }

        //获取所有运动记录
        sportRecordViewModel.sportRecordLiveData.observe(viewLifecycleOwner) {
            updateSportRecord(it)
        }
    }

    private fun getHostVideoInfo(): VideoInfo? = CommonCache.hostVideoInfo

    private fun observeRxBus() {
        //退出运动控制页
        addRxBusObserve<QuitSportControlEvent> {
            doBack()
        }
        //运动退出成功
        addRxBusObserve<SportExitAndUploadSucEvent> {
            updateSportExitAndUploadSucEvent()
        }
        //视频切换成功
        addRxBusObserve<VideoSwitchEvent> {
            updateVideoSwitchEvent(it)
        }
        //视频准备好
        addRxBusObserve<VideoReadyEvent> {
            val info = getHostVideoInfo()
            if (info != null) {
                updateVideoReadyEvent(info)
            }
        }
        //视频播放状态改变
        addRxBusObserve<SportPlayStatusChangeEvent> {
            updateSportPlayStatusChangeEvent(it)
        }
        //运动上传失败
        addRxBusObserve<SportFailedReport> {
            updateSportFailedReport(it)
        }

        //切换运动
        addRxBusObserve<SwitchSportEvent> {
            updateSwitchSport(it.videoId)
        }
        //联网状态改变了
        addRxBusObserve<NetworkChangedEvent> {
            setTopViewMargin(it.isConnect)
        }

        //更新视频控制界面
        addRxBusObserve<UpdateVideoControlEvent> {
            initSportingData()
        }
        //mqtt重启完成事件监听:重试之前未响应的操作
        addRxBusObserve<RestartMqttSuccessEvent> {
            // The stored retry runs 500 ms after the restart but is not cleared here. The retried
            // method clears it on success or on its second failure, so each failing action is
            // retried at most once.
            lifecycleScope.launch {
                delay(500)
                if (mqttRetrySuccessCallBack != null) {  //表示还有需要执行的回调，此时需要回调
                    if (mqttRetrySuccessCallBack != null) {
                        mqttRetrySuccessCallBack?.invoke()  //此时需要重试，所以不置空
                    }
                }
            }
        }
        //主机上下线状态监听
        addRxBusObserve<HostStatusChangeEvent> {
            // This value is read by the shutdown checks; a false value blocks the command.
            controlViewModel.onOffLineStatusLiveData.value = it.isOnline
        }
    }

    /**
     * A 0 id is rejected. Otherwise the id is remembered for updateSwitchSport, and the result
     * comes back through videoLiveData.
     */
    private fun getRecommendVideoList(sportRecordId: Int, videoId: String) {

        if (sportRecordId == 0) {
            LogUtils.debug("log_dance_control", "getRecommendVideoList ->sportRecordId invalid!")
            return
        }

        tempRecommendVideoId = sportRecordId
        controlViewModel.getRecommendVideoList(
            rawVideoItem.type.toString(),
            videoId,
            sportRecordId
        )
    }

    /**
     * Online, the header sits at the status bar height plus 7 dp. Offline, it moves to the status
     * bar height plus 38 dp, and the tip banner is pinned at the status bar height above it. Going
     * online also dismisses any open tip dialog.
     */
    private fun setTopViewMargin(isConnected: Boolean) {
        if (isConnected) {
            tipsDialog?.dismiss()
            tipsDialog = null
        }
        val margin = if (isConnected) {
            7
        } else {
            38
        }

        binding.clTop.let {
            it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = statusBarHeight + dip2px(margin)
            }
        }

        binding.tvNetTip.let {
            it.isVisible = !isConnected
            it.text = getString(R.string.network_disconnect_tips)
            if (!isConnected) {
                it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = statusBarHeight
                }
            }
        }
    }

    /**
     * This fragment is sized by AutoSize against an 812 dp height, matching fitViewByHeight.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
