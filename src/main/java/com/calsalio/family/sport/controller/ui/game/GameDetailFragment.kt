/*
 * Shows a game's detail page: a video header, a three-tab pager (intro, sport record, comments)
 * and a start-sport button that leads to the game control page. Tapping start asks BindViewModel
 * for the bound device under fragmentTag; the reply arrives on RxBus as StartMqttEvent or
 * NoDeviceEvent. An online device leads to checkHostState, then a game version query, and a Normal
 * version result calls performStart to navigate. Video details arrive through
 * GetVideoItemSuccessEvent and are cached in tempVideoDetail, which then takes priority over the
 * navigation args for name, packageName, type and cover. A failed host query triggers one MQTT
 * restart and a single retry through the callback stored in viewModel.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.ViewPagerAdapter
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.data.getContentBody
import com.calsalio.family.sport.controller.data.getContentGoBody
import com.calsalio.family.sport.controller.databinding.FragmentGameDetailBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.dialog.UserReminderDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.CollectAppBarLayoutEvent
import com.calsalio.family.sport.controller.event.CommentNumChangeEvent
import com.calsalio.family.sport.controller.event.GetVideoItemSuccessEvent
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.listener.AppBarStateChangeListener
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel.VersionUpdateDialogType
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroFragment
import com.calsalio.family.sport.controller.ui.game.intro.GameRecordFragment
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentFragment
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 游戏明细内页
 */
@AndroidEntryPoint
class GameDetailFragment : Hilt_GameDetailFragment() {
    override var statusBarMode: Int = 1

    /**
     * Used only by the buy action of the unbind dialog, to check whether an app with a given
     * package is installed.
     */
    @Inject
    internal lateinit var packageManager: PackageManager

    /**
     * Fragment-scoped; holds the loading flag, the report/block results and
     * mqttRetrySuccessCallBack, which must outlive one failed host query so the retry can run.
     */
    internal val viewModel: VideoDetailModel by viewModels()
    private val bindViewModel: BindViewModel by viewModels()
    /**
     * Fragment-scoped, so hostAppVersionStatus belongs to this page; onDestroy puts it back to
     * Normal.
     */
    private val sportControlViewModel: HostControlViewModel by viewModels()
    private val activityVM: ActivityViewModel by activityViewModels()

    private val args: GameDetailFragmentArgs by navArgs()

    /**
     * Kept so onDestroyView can unregister the same callback instance that initViewPager
     * registered.
     */
    private var onPageChangeCallback: OnPageChangeCallback? = null

    /**
     * Tracks the block state rather than a report: it is set from shieldStatus and by the
     * block/cancel-block results, and it decides which dialog text and which view model call are
     * used.
     */
    private var videoIsReported = false
    /**
     * Comment count shown on tab 2: it is taken from the video detail's commentNum and then
     * shifted by CommentNumChangeEvent.
     */
    private var allCommentNum = 0
    /**
     * Passed to getBind and compared with the tag of StartMqttEvent and NoDeviceEvent, so only
     * replies to this page's own request are handled.
     */
    private var fragmentTag = "GameDetailNewFragment"

    /**
     * 是否是 点击开始运动 触发的-跳转到游戏主机页标志位
     */
    private var isAppStartSport = false

    /**
     * 是否有已发出且尚未收到 Normal 结果的游戏版本查询
     */
    private var isVersionQueryPending = false

    /**
     * 埋点统计使用的游戏名 获取视频详情成功后更新
     */
    private var postGameName: String = ""

    /**
     * 获取到的视频详情缓存数据
     */
    private var tempVideoDetail: VideoItemData?=null

    override fun initView() {
        doInitView()
    }

    /**
     * Wiring order: click listeners, RxBus subscriptions, view model observers, then the more-menu
     * result observers.
     */
    override fun setListener() {
        viewListener()
        observeRxBus()
        observeViewModel()
        moreDialogStatusLister()
    }

    /**
     * The view-lifecycle observer of hostAppVersionStatus is already gone by now, so this reset
     * cannot start navigation.
     */
    override fun onDestroy() {
        super.onDestroy()
        sportControlViewModel.hostAppVersionStatus.value = VersionUpdateDialogType.Normal
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    /**
     * Unregisters the pager callback and frees the player when the view is torn down; the view is
     * rebuilt and re-registered through initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.player.release()
    }

    @SuppressLint("ResourceAsColor")
    private fun appBarStateChangedListener(state: AppBarStateChangeListener.State) {
        when (state) {
            AppBarStateChangeListener.State.EXPANDED -> {
                binding.layoutTabs.setBackgroundColor(resources.getColor(R.color.black))
            }
            AppBarStateChangeListener.State.COLLAPSED -> {
                binding.layoutTabs.setBackgroundColor(resources.getColor(R.color.white))
            }
            else -> {}
        }
    }

    /**
     * Reads type, packageName and name from the cached detail when present, otherwise from args.
     */
    private fun getHostGameVersionStatus() {
        val data = QueryAppInfoData(type, packageName, args.id, name)
        // Set before the query so the observer knows the next Normal status answers this request;
        // a Normal value with no pending query is ignored.
        isVersionQueryPending = true
        sportControlViewModel.queryHostAppVersionInfo(data, "game")
    }

    /**
     * 查询主机状态 主机空闲时再查询游戏版本信息
     */
    internal fun checkHostState() {
        // The loading dialog stays visible through a pending retry and is hidden on success or on
        // the second failure.
        viewModel.loadingLiveData.postValue(true)
        sportControlViewModel.sendGetHostStateCMD(
            { data ->
                viewModel.mqttRetrySuccessCallBack = null
                // A null state skips every branch, and only the loading dialog is hidden.
                if (data.queryHostState != null) {
                    val jsonBean = Gson().fromJson(data.queryHostState, QueryHostState::class.java)
                    when (jsonBean.state) {
                        "gameUpgrade" -> {
                            // Dance-type games are named with a shared string; other games use
                            // videoName, which may be null.
                            val appName =
                                if (danceTypeList.contains(jsonBean.videoInfo?.type)) getString(
                                    R.string.dance_app
                                ) else jsonBean.videoInfo?.videoName
                            showToast(this, "设备正在更新${appName}，请稍后再试")
                        }
                        "upgrade" -> {
                            showToast(this, "主机当前升级中，请稍后再试")
                        }
                        else -> {
                            //获取-查询 游戏版本信息
                            getHostGameVersionStatus()
                        }
                    }
                }
                viewModel.loadingLiveData.postValue(false)
            },
            {
                // First failure: no retry is stored yet, so MQTT is restarted and checkHostState
                // is stored to run once the restart succeeds. A second failure finds it set,
                // clears it and gives up, so each attempt retries at most once.
                if (viewModel.mqttRetrySuccessCallBack == null) {
                    showToast(this, "主机暂无法响应，正在重试中，请稍候")
                    RxBus.post(RestartMqttEvent())
                    viewModel.mqttRetrySuccessCallBack = { checkHostState() }
                } else {
                    viewModel.mqttRetrySuccessCallBack = null
                    showToast(this, "主机暂无法响应，请稍候再试")
                    viewModel.loadingLiveData.postValue(false)
                }
            })
    }

    private fun doBack() {
        findMyNavController()?.popBackStack()
    }

    private fun doInitView() {
        // Only a warning: the pager and player are set up whether or not the network is usable.
        if(isNetWorkUnused()) {
            showToast(this, "网络异常，请检查网络")
        }

        initViewPager()
        // Selected means sound on, the inverse of isMute; the volume click handler keeps the same
        // rule.
        binding.ivVolume.isSelected = !binding.player.isMute
    }


    private fun getVideoDetails() {
    }

    /**
     * 埋点和查询游戏使用的游戏名
     */
    private val name get() = if (tempVideoDetail != null) tempVideoDetail!!.name else args.name
    /**
     * Like name, these prefer the cached video detail and fall back to the navigation args, so the
     * values can change once GetVideoItemSuccessEvent arrives; type is turned into a String.
     */
    private val packageName get() = if (tempVideoDetail != null) tempVideoDetail!!.packageName else args.packageName
    private val type get() = if (tempVideoDetail != null) tempVideoDetail!!.type.toString() else args.type

    /**
     * Runs from the GetVideoItemSuccessEvent handler before tempVideoDetail is assigned, so name
     * here still comes from args on the first event.
     */
    private fun initData() {
        UMUtils()
            .buildEvent("Content")
            .buildFrom(getUMFrom())
            .buildParam("name", name)
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()

        getVideoDetails()
    }



    private fun initViewPager() {
        // Keeps the start button and the comment count in step with the visible page.
        onPageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageSelected(position)
                super.onPageSelected(position)
            }
        }
        binding.viewPager.apply {
            // Page order 0 intro, 1 record, 2 comments must match getTabTitle and the tab index 2
            // used for comment counts.
            val fragments = listOf(
                GameIntroFragment().apply { arguments = bundleOf("videoId" to args.id) },
                GameRecordFragment().apply { arguments = bundleOf("videoId" to args.id) },
                getVideoCommentFragment()
            )
            adapter = ViewPagerAdapter(this@GameDetailFragment, requireContext()).apply {
                list = fragments
            }
            registerOnPageChangeCallback(onPageChangeCallback!!)
        }
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
        // Keeps every page alive, so switching tabs does not rebuild the intro, record or comment
        // fragments.
        binding.viewPager.offscreenPageLimit = 3
        setViewPagerDefaultItem(binding.viewPager)
    }

    /**
     * Page 0 shows the start button and hides the count; every other page does the opposite and
     * reports the comment event with name.
     */
    internal fun updatePageSelected(position: Int) {
        if (position == 0) {
            binding.tvCommonNum.visibility = View.GONE
            binding.layoutStartSport.visibility = View.VISIBLE
            UMUtils("sport_Details_introduce").send()
        } else {
            UMUtils("sport_Details_comment").buildFrom(name).send()
            binding.tvCommonNum.visibility = View.VISIBLE
            binding.layoutStartSport.visibility = View.GONE
        }
    }

    private fun getVideoCommentFragment(): VideoCommentFragment {
        // An empty commentId opens plain comments with the video name; otherwise the comment
        // fragment opens on the given topic and comment.
        return if (args.commentId == "") {
            VideoCommentFragment(args.id, videoName = name)
        } else {
            VideoCommentFragment(args.id,args.topicId, args.commentId)
        }
    }

    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> "简介"
            1 -> "运动记录"
            2 -> "评论"
            else -> null
        }
    }

    private fun moreDialogStatusLister() {
        // All three observers use viewLifecycleOwner, so results delivered after the view is gone
        // are not shown.
        viewModel.reportVideoResult.observe(viewLifecycleOwner) {
            showToast(this, getString(R.string.report_suc))
            UMUtils("Content_more")
                .buildParam("report", name)
                .buildFrom(name)
                .send()
        }

        viewModel.blockVideoResult.observe(viewLifecycleOwner) {
            // Block and cancel-block update the local flag first, so the next menu shows the right
            // option, then ask the activity view model to refresh.
            videoIsReported = true
            setBlockStatus()
            showToast(this, getString(R.string.block_suc))
            UMUtils("Content_more")
                .buildParam("shield", name)
                .buildFrom(name)
                .send()
        }

        viewModel.cancelBlockVideoResult.observe(viewLifecycleOwner) {
            videoIsReported = false
            setBlockStatus()
            showToast(this, getString(R.string.cancel_block_suc))
            UMUtils("Content_more")
                .buildParam("cancelShiel", name)
                .buildFrom(name)
                .send()
        }
    }

    private fun setBlockStatus() {
        activityVM.setRefreshStatus()
    }

    private fun viewListener() {
        binding.ivReminder.setOnClickListener {
            context?.let { it1 -> showExperienceDialog(it1) }
        }
        binding.ivVolume.setOnClickListener {
            // Toggles mute and keeps the icon's selected state as the inverse of isMute.
            binding.player.isMute = !binding.player.isMute
            binding.ivVolume.isSelected = !binding.player.isMute
        }

        binding.tvStartSport.clickDelay {
            //点击开始运动 判断是否绑定主机
            isAppStartSport = true
            bindViewModel.getBind(fragmentTag)
        }

        binding.ivMore.setOnClickListener {
            showReportVideDialog()
        }

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Null states are ignored.
                state?.let { appBarStateChangedListener(it) }
            }
        })
        binding.ivBack.setOnClickListener {
            doBack()
        }

        binding.ivBackEmpty.clickDelay {
            doBack()
        }

    }

    private fun observeViewModel() {
        // Both loading sources drive the same loading dialog.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        bindViewModel.getBindLoadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        sportControlViewModel.hostAppVersionStatus.observe(viewLifecycleOwner) {
            when (it) {
                VersionUpdateDialogType.Normal -> {
                    // The flag is cleared before navigating, so a repeated Normal emission does
                    // not start the game page twice.
                    if (isVersionQueryPending) {
                        isVersionQueryPending = false
                        performStart()
                    }
                }
                // Assumes the host activity is MainActivity.
                VersionUpdateDialogType.VersionUpdating -> {
                    (activity as MainActivity).showVersionUpdatingDialog(name)
                }
                VersionUpdateDialogType.DownloadingAndInstalling -> {
                    (activity as MainActivity).showVersionDownloadingAndInstallingDialog(name)
                }
                else -> {
                    // Any other status is only logged, and the pending flag stays set.
                    LogUtils.error("log_common", "get host Game Version Status err")
                }
            }
        }
    }

    private fun performStart() {
        //开始运动埋点
        UMUtils()
            .buildEvent("Content_go")
            .buildFrom(getUMFrom())
            .buildParam("name", name)
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()

        // postGameName comes from the last GetVideoItemSuccessEvent and stays empty if none has
        // arrived.
        RxBus.post(AddBurialPointEvent(getContentGoBody(args.from, postGameName, args.id)))

        findMyNavController()?.navigateSafely(
            GameDetailFragmentDirections.actionDetailToGameControl(
                args.id,
                type,
                name,
                if (tempVideoDetail != null) tempVideoDetail!!.cover else args.cover,
                packageName,
                isAppStartSport,
                postGameName
            )
        )

        // Reset after navigating, so a later start that did not come through the button passes
        // false.
        isAppStartSport = false
    }

    private fun observeRxBus() {
        // 视图销毁时取消订阅
        fun disposeWithViewLifecycle(disposable: Disposable) {
            // viewLifecycleOwner throws IllegalStateException if no view exists, so this must run
            // while the view is alive.
            val lifecycleOwner = viewLifecycleOwner
            val currentState = lifecycleOwner.lifecycle.currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                // A subscription made after the view was destroyed is dropped at once instead of
                // being left running.
                disposable.dispose()
            } else {
                lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
            }
        }

        disposeWithViewLifecycle(RxBus.observeOnPostingThread(CommentNumChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateCommentNumChangeEvent(it)
            })

        disposeWithViewLifecycle(RxBus.observeOnPostingThread(CollectAppBarLayoutEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.appBarLayout.setExpanded(false)
            })

        disposeWithViewLifecycle(RxBus.observeOnPostingThread(GetVideoItemSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Order matters: the game name and analytics are sent first, then initData runs
                // while name still reads the old source, and only then is the detail cached.
                postGameName = it.videoItemData.name
                LogUtils.debug("log_common", "GetVideoItemSuccessEvent ->postGameName:${postGameName}")
                RxBus.post(AddBurialPointEvent(getContentBody(args.from, postGameName, it.videoItemData.id)))


                initData()
                tempVideoDetail = it.videoItemData

                // Any non-zero shieldStatus counts as blocked.
                videoIsReported = (it.videoItemData.shieldStatus) != 0

                updateGetVideoItemSuccessEvent(it)
            })

        disposeWithViewLifecycle(RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // onlineStatus 1 counts as online and starts the host check; any other value only
                // shows an offline toast.
                if (it.tag == fragmentTag) {
                    if (it.deviceItem.onlineStatus == 1) {
                        //在线状态 开始运动
                        checkHostState()
                    } else {
                        showToast(this, "设备已离线")
                    }
                }
            })

        //有提醒 无跳转绑定设备 尝试购买主机需求
        disposeWithViewLifecycle(RxBus.observeOnPostingThread(NoDeviceEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.tag == fragmentTag) {
                    showUnBindDialog()
                }
            })

        disposeWithViewLifecycle(RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // After MQTT restarts, this runs the stored retry callback, if any.
                this.lifecycleScope.launch {
                    // The stored callback runs checkHostState again; its success path clears the
                    // callback, and a second failure finds it set and gives up.
                    viewModel.mqttRetrySuccessCallBack?.invoke()
                }
            })

    }

    private fun updateCommentNumChangeEvent(it: CommentNumChangeEvent) {
        // Example: with 5 comments, adding 2 gives 7 and tab 2 reads comment_space followed by 7;
        // removing subtracts changeNum in the same way.
        if (it.isAddComment) {
            allCommentNum += it.changeNum
        } else {
            allCommentNum -= it.changeNum
        }

        binding.tabs.getTabAt(2)?.text = getString(R.string.comment_space) + allCommentNum
    }

    private fun updateGetVideoItemSuccessEvent(it: GetVideoItemSuccessEvent) {
        // Hides the empty-state view and its back button once details exist.
        binding.viewEmpty.root.visibility = View.GONE
        binding.ivBackEmpty.visibility = View.GONE

        val videoItemData = it.videoItemData

        binding.player.setUrl(videoItemData.phoneUrl)
        val controller = xyz.doikki.videocontroller.StandardVideoController(requireActivity())
        controller.setEnableOrientation(true)
        binding.player.setScreenScaleType(1)
        addVideoControlComponent(controller, "", false,videoItemData.cover)
        binding.player.setVideoController(controller)


        // Replaces any count built from earlier change events with the server value.
        allCommentNum = it.videoItemData.commentNum

        // At 0 the tab keeps its plain title and shows no number.
        if (allCommentNum > 0) {
            binding.tabs.getTabAt(2)?.text = getString(R.string.comment_space) + allCommentNum
        }
    }

    private fun showUnBindDialog() {
        HostBindTipsDialog(
            requireContext(),
            getString(R.string.host_unbind_tips),
            getString(R.string.to_bind), getString(R.string.to_buy)
        )
            .setListener {
                // The first action opens device binding.
                findMyNavController()?.navigateSafely(
                    GameDetailFragmentDirections.actionDetailToBindDevice()
                )
            }
            .setBuyListener {
                // Opens the product page in the installed app with that package, or in a browser
                // otherwise, and sends the shop event either way.
                if (packageManager.isAppInstalled("com.jingdong.app.mall")) {
                    startJDProductionDetail(requireContext())
                } else {
                    startJDInBrowser(requireContext())
                }
                sendUMEvent("sport_me_shop")
            }
            .show()
    }

    private fun setViewPagerDefaultItem(view: ViewPager2) {
        // An empty topicType leaves the pager on its first page; any other value must parse as an
        // Int, and toInt throws otherwise.
        if (args.topicType == "") return
        var defaultItemPosition = 1
        if (args.topicType.toInt() == 1) defaultItemPosition = 1
        if (args.topicType.toInt() == 2) defaultItemPosition = 3

        // The switch runs after a 500 ms delay in lifecycleScope, so it is cancelled if the
        // fragment is destroyed first; the page change is animated.
        lifecycleScope.launch {
            delay(500L)
            view.setCurrentItem(defaultItemPosition, true)
        }

    }

    private fun showExperienceDialog(context: Context) {
        UserReminderDialog(context).show()
    }

    private fun showBlockDialog() {
        // The flag picks both the confirmation text and whether confirming blocks or unblocks;
        // args.id must parse as a Long.
        val tips = if (videoIsReported) {
            getString(R.string.cancel_block_by_content)
        } else {
            getString(R.string.block_by_content)
        }
        CommonDialog(requireActivity(), tips)
            .setListener {
                if (videoIsReported == true) {
                    viewModel.cancelBlockVideo(args.id.toLong())
                } else {
                    viewModel.blockVideo(args.id.toLong())
                }
            }.show()
    }

    private fun showReportDialog() {
        CommonDialog(requireActivity(), getString(R.string.report_tips))
            .setListener {
                // Reporting needs the uploader's userId from the cached detail, so before details
                // arrive it only shows a toast.
                if (tempVideoDetail == null) {
                    showToast(this, "参数异常")
                } else {
                    viewModel.reportVideo(args.id.toLong(), tempVideoDetail!!.userId.toLong())
                }
            }.show()
    }

    private fun showReportVideDialog() {
        val blockOrCancelBlock =
            if (videoIsReported == true) getString(R.string.cancel_block) else getString(R.string.block)
        SelectPicDialog(
            requireContext(), blockOrCancelBlock,
            getString(R.string.report)
        )
            .setListener {
                // Option 1 is block or cancel-block, option 2 is report; any other value is
                // ignored.
                when (it) {
                    1 -> {
                        showBlockDialog()
                    }
                    2 -> {
                        showReportDialog()
                    }
                }
            }.show()
    }
}
