/*
 * Shows one video's detail page: the video plays muted by default, with an intro tab and a comment
 * tab in a ViewPager2, and a "start sport" bar that leads to the dance control page. Tapping start
 * calls viewModel.getBindDevice(). The bind result is checked next, then the host state, then a
 * host app version query on the activity-scoped HostControlViewModel. Only a Normal version reply
 * to that query opens the control page. RxBus events set up the player once video data arrives,
 * keep the comment count on the tab up to date, collapse the app bar and retry after MQTT
 * reconnects. Two pieces of state are shared across these paths: myVideoItemData must be set
 * before navigation can happen, and videoIsReported decides which action the more dialog offers.
 */
package com.calsalio.family.sport.controller.ui.video

import android.content.pm.PackageManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.ViewPagerAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.data.getContentBody
import com.calsalio.family.sport.controller.data.getContentGoBody
import com.calsalio.family.sport.controller.databinding.FragmentVideoDetailBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.CollectAppBarLayoutEvent
import com.calsalio.family.sport.controller.event.CommentNumChangeEvent
import com.calsalio.family.sport.controller.event.GetVideoItemSuccessEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.listener.AppBarStateChangeListener
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel.VersionUpdateDialogType
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentFragment
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroFragment
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videocontroller.StandardVideoController

@AndroidEntryPoint
class VideoDetailFragment :
    Hilt_VideoDetailFragment<FragmentVideoDetailBinding>() {
    override var statusBarMode = 1
    /**
     * viewModel and vmVideoIntro are scoped to this fragment, while activityVM and sportControlVM
     * are shared with the activity, so their LiveData values outlive this page; onDestroy resets
     * hostAppVersionStatus for that reason.
     */
    private val viewModel: VideoDetailModel by viewModels()
    private val vmVideoIntro: VideoIntroViewModel by viewModels()
    private val activityVM: ActivityViewModel by activityViewModels()
    private val sportControlVM: HostControlViewModel by activityViewModels()
    private val args: VideoDetailFragmentArgs by navArgs()

    /**
     * Filled by the videoLD observer; the report dialog needs it for the uploader's userId and
     * refuses to report while it is null.
     */
    private var tempVideoDetail: VideoItemData? = null//视频详情信息
    /**
     * Drives the first option of the more dialog (block or cancel block) and which request
     * showBlockDialog sends; set from shieldStatus, then flipped by the block and cancel-block
     * results.
     */
    private var videoIsReported = false //视频是否已屏蔽


    /**
     * Kept in a field so onDestroyView can unregister the same callback instance.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**一级评论数量*/
    private var allCommentNum = 0
    /**
     * Set on each GetVideoItemSuccessEvent; a Normal version status navigates only when this is
     * non-null.
     */
    private var myVideoItemData: VideoItemData? = null
    /**本页已发起主机APP版本查询，等待结果*/
    private var hostAppVersionRequested = false
    /**
     * Injected; used only to check whether the shopping app is installed before opening the
     * product page.
     */
    @Inject internal lateinit var packageManager: PackageManager


    /**
     * Builds the pager and player first, then sends analytics and requests the detail.
     */
    override fun initView() {
        doInitView()
        initData()
    }

    private fun doInitView() {
        initViewPager()
        binding.player.setMute(true)
        // The volume icon is selected while sound is on, so it starts unselected because the
        // player starts muted.
        binding.ivVolume.isSelected = !binding.player.isMute
        // 检测网络
        if (isNetWorkUnused()) {
            context?.showToast("网络异常，请检查网络")
        }
    }

    private fun initData() {
        // Analytics event "Content" carrying the source, video name and user id.
        UMUtils()
            .buildEvent("Content")
            .buildFrom(getUMFrom())
            .buildParam("name", args.videoName)
            .buildParam("userId", myPrivateSpManager.getUserID().toString()).send()
        getVideoDetails()
    }

    /**获取视频详情接口*/
    private fun getVideoDetails() {
        //获取详情界面最新保存数据
        vmVideoIntro.videoLD.observe(viewLifecycleOwner) {
            tempVideoDetail = it
            // Any non-zero shieldStatus counts as blocked.
            videoIsReported = it.shieldStatus != 0
        }
        // The result comes back through videoLD above; the player itself is set up later from
        // GetVideoItemSuccessEvent, not from this observer.
        vmVideoIntro.getVideoDetail(args.videoId)
    }

    /**
     * Setting Button Listen and AppBarLayout state listen
     * */
    private fun viewListener() {
        binding.ivBack.setOnClickListener { doBack() }
        //设置折叠变化
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State?) {
                // Null states are ignored.
                state?.let { updateAppBarLayout(it) }
            }
        })
        binding.ivVolume.setOnClickListener {
            binding.player.setMute(!binding.player.isMute)
            binding.ivVolume.isSelected = !binding.player.isMute
        }
        //空视图返回按钮
        binding.ivBackEmpty.clickDelay {
            // Unlike ivBack, this pops the back stack directly without letting the player handle
            // back first.
            findMyNavController()?.popBackStack()
        }
        binding.ivMore.setOnClickListener { showSelectPicDialog() }
    }

    private fun initViewPager() {
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePageSelected(position)
            }
        }
        binding.viewPager.apply {
            adapter = ViewPagerAdapter(this@VideoDetailFragment, requireContext()).apply {
                // Page 0 is the intro and page 1 the comments; getTabTitle and updatePageSelected
                // depend on this order.
                list = listOf(VideoIntroFragment().apply { arguments = bundleOf("videoId" to args.videoId, "videoName" to args.videoName) }, getVideoCommentFragment())
            }
            // The field was assigned just above, so it is non-null here.
            registerOnPageChangeCallback(onPageChangeCallback!!)
        }
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
        // May move to another page based on args.topicType.
        setViewPagerDefaultItem(binding.viewPager)
    }

    /**获取VideoCommentFragment*/
    private fun getVideoCommentFragment(): VideoCommentFragment {
        //根据是否带有评论id创建评论页
        return if (args.commentId == "") {
            VideoCommentFragment(
                videoId = args.videoId,
                videoName = args.videoName
            )
        } else {
            VideoCommentFragment(
                videoId = args.videoId,
                parentCommentId = args.topicId,
                commentId = args.commentId
            )
        }
    }

    /**获取Tabs title*/
    private fun getTabTitle(position: Int): String? {
        // Only two pages exist, so any other position gets no title.
        return when (position) {
            0 -> "简介"
            1 -> "评论"
            else -> null
        }
    }
    /**根据tabs选择更新UI*/
    private fun updatePageSelected(position: Int) {
        // The intro page shows the start bar and hides the comment count, and every other page
        // does the reverse; each switch also sends an analytics event.
        when (position) {
            0 -> {
                binding.tvCommonNum.visibility = View.GONE
                binding.layoutStartSport.visibility = View.VISIBLE
                UMUtils("sport_Details_introduce").send()
            }
            else -> {
                binding.tvCommonNum.visibility = View.VISIBLE
                binding.layoutStartSport.visibility = View.GONE
                UMUtils("sport_Details_comment").buildFrom(args.videoName).send()
            }
        }
    }
    private fun setViewPagerDefaultItem(view: ViewPager2) {
        // With no topicType the pager stays on page 0.
        if (args.topicType == "") {
            return
        }
        // topicType "1" gives item 1 and "2" gives item 2, and any other number keeps 1; the page
        // index is item - 1, so "2" opens the comments. A non-numeric value makes toInt() throw.
        var item = 1
        if (args.topicType.toInt() == 1) {
            item = 1
        }
        if (args.topicType.toInt() == 2) {
            item = 2
        }
        lifecycleScope.launch {
            // Waits 100 ms, then switches at once if the pager is attached, otherwise on its next
            // attach.
            delay(100)
            //ViewPager2附加到窗口后再切换页面
            if (ViewCompat.isAttachedToWindow(view)) {
                view.setCurrentItem(item - 1, true)
            } else {
                view.doOnAttach {
                    view.setCurrentItem(item - 1, true)
                }
            }
            // Runs right after the switch is scheduled, even while doOnAttach is still waiting, so
            // the bar and count visibility follow the target page.
            updatePageSelected(item - 1)
        }
    }

    override fun setListener() {
        observeRxBus()  //RxBus事件总线
        observeLiveData()
        moreDialogStatusLister()
        viewListener()
    }

    /**
     * Every subscription moves to the main thread because its handler touches views, and is
     * disposed with the view lifecycle through autoDispose.
     */
    private fun observeRxBus() {
        //一级评论评论数量变化
        RxBus.observeOnPostingThread(CommentNumChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateCommentNumChangeEvent(it)
            }
            .autoDispose(viewLifecycleOwner)
        //AppBarLayout折叠
        RxBus.observeOnPostingThread(CollectAppBarLayoutEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.appBarLayout.setExpanded(false)
            }
            .autoDispose(viewLifecycleOwner)

        //获取视频信息成功
        RxBus.observeOnPostingThread(GetVideoItemSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Posts a content analytics event with the source, name and id before updating the
                // UI.
                RxBus.post(
                    AddBurialPointEvent(getContentBody(args.from, it.videoItemData.name, it.videoItemData.id))
                )
                updateGetVideoItemSuccessEvent(it)

            }.autoDispose(viewLifecycleOwner)

        //MQTT 重连成功
        RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Waits 1.5 s after the reconnect, then runs whatever retry callback the view
                // model holds; a null callback does nothing.
                lifecycleScope.launch {
                    delay(1500L)
                    viewModel.mqttRetrySuccessCallBack?.invoke()
                }
            }.autoDispose(viewLifecycleOwner)
    }

    /**生命周期销毁时释放订阅*/
    private fun Disposable.autoDispose(lifecycleOwner: LifecycleOwner) {
        // A subscription made after the owner is destroyed is disposed immediately; otherwise
        // DisposableLifecycleObserver receives it together with the state at which it was
        // registered.
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    private fun updateCommentNumChangeEvent(it: CommentNumChangeEvent) {
        // Adds changeNum for new comments and subtracts it otherwise.
        if (it.isAddComment) {
            allCommentNum += it.changeNum
        } else {
            allCommentNum -= it.changeNum
        }
        binding.tabs.getTabAt(1)?.text = getString(R.string.comment_space) + " " + allCommentNum
    }

    private fun updateGetVideoItemSuccessEvent(it: GetVideoItemSuccessEvent) {
        printLog("GetVideoItemSuccessEvent")
        // Stored so a later Normal version status can navigate with it.
        myVideoItemData = it.videoItemData
        updateUI(it.videoItemData)
        // Each success event sets a new click listener, which replaces the previous one, so the
        // click always uses the latest item.
        binding.tvStartSport.clickDelay {
            LogUtils.debug("log_mqtt","用户点击开始运动")
            // 检测网络
            if (isNetWorkUnused()) {
                context?.showToast(getString(R.string.no_network))
                return@clickDelay
            }
            // A non-empty packageName from the arguments overwrites the one on the event's item
            // object itself.
            if (args.packageName != "") {
                it.videoItemData.packageName = args.packageName
            }
            // Starts the check chain; the result arrives in getBindDeviceResult.
            viewModel.getBindDevice()
        }
    }

    private fun updateUI(item: VideoItemData) {
        // updateUI
        binding.viewEmpty.root.visibility = View.GONE
        binding.ivBackEmpty.visibility = View.GONE

        // Sets the URL, a controller that allows orientation changes, scale type 1, and the
        // control components with the cover image.
        binding.player.setUrl(item.phoneUrl)
        val controller = StandardVideoController(requireActivity())
        controller.setEnableOrientation(true)
        binding.player.setScreenScaleType(1)
        //添加控制组件及封面
        addVideoControlComponent(controller, "", false, item.cover)
        binding.player.setVideoController(controller)
        //获取评论数目
        allCommentNum = item.commentNum
        // With zero comments the tab keeps its default title from getTabTitle.
        if (allCommentNum > 0) {
            binding.tabs.getTabAt(1)?.text = getString(R.string.comment_space) + " " + allCommentNum
        }
        //发布用户id
        childFragmentManager.setFragmentResult(
            "getVideoUserId",
            bundleOf("id" to item.userId)
        )
    }


    private fun observeLiveData() {
        //loading status
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoadingDialog(it) }
        //获取主机绑定状态返回
        viewModel.getBindDeviceResult.observe(viewLifecycleOwner) { deviceStatusAnalysis(it) }
        //返回 检测主机软件状态 结果
        viewModel.checkHostAppState.observe(viewLifecycleOwner) {
            // False results are ignored.
            if (it) {
                getHostAppVersionStatus()
            }
        }
        //主机APP 版本号状态
        sportControlVM.hostAppVersionStatus.observe(viewLifecycleOwner) {
            // Observed on the activity-scoped view model, which keeps its value across pages.
            updateHostAppVersionStatus(it)
        }
    }

    private fun deviceStatusAnalysis(it: List<DeviceItem>) {
        LogUtils.debug("log_dance_control", "deviceStatusAnalysis ->bind list size:${it.size}")
        // No bound device: loading stops and the bind or buy dialog opens.
        if (it.isEmpty()) {
            //remove loading
            viewModel.loadingLiveData.postValue(false)
            //Unbind Dialog
            showUnBindDialog()
        } else {
            // Only the first device is checked, and onlineStatus 1 means online.
            val status = it.first()
            if (status.onlineStatus == 1) {
                //host is online.
                LogUtils.debug("log_mqtt","开始查询主机状态")
                // Loading stays visible; the reply arrives through checkHostAppState.
                viewModel.sendGetHostStateCMD()
            } else {
                //remove loading
                viewModel.loadingLiveData.postValue(false)
                CommonDialog(requireContext(), "设备不在线，请检测主机网络")
                    .setListener {}
                    .show()
            }
        }
    }

    private fun getHostAppVersionStatus() {
        // An empty packageName falls back to the dance package while the fragment is attached to
        // an activity; otherwise it stays empty.
        val pack = args.packageName.ifEmpty {
            if (activity != null)
                "com.calsalio.family.sport.dance"
            else
                args.packageName
        }
        val videoData = QueryAppInfoData(
            type = args.type,
            packageName = pack,
            videoId = args.videoId,
            videoName = args.videoName
        )
        LogUtils.debug("log_mqtt","开始查询跳舞版本号,决定是否升级")
        // Set before the query so that the matching Normal reply is accepted.
        hostAppVersionRequested = true
        sportControlVM.queryHostAppVersionInfo(videoData,"sport")
    }

    private fun updateHostAppVersionStatus(it: VersionUpdateDialogType) {
        when (it) {
            VersionUpdateDialogType.Normal -> {
                // A Normal status only navigates as the answer to a query started on this page.
                if (!hostAppVersionRequested) return
                // Cleared so that later Normal values do not navigate again.
                hostAppVersionRequested = false
                myVideoItemData?.let { itemData ->
                    LogUtils.debug("log_mqtt","成功进入跳舞控制页")
                    navigateToSportControl(itemData)
                } ?: LogUtils.debug("log_dance_control", "updateHostAppVersionStatus ->myVideoItemData is null")
            }
            // Update states are shown by activity-level dialogs.
            VersionUpdateDialogType.VersionUpdating -> {
                (activity as MainActivity).showVersionUpdatingDialog("舞蹈")
            }
            VersionUpdateDialogType.DownloadingAndInstalling -> {
                (activity as MainActivity).showVersionDownloadingAndInstallingDialog("舞蹈")
            }
            else -> {}
        }
    }

    private fun navigateToSportControl(itemData: VideoItemData) {
        // Sends analytics, navigates, then sends the "Content_go" event.
        RxBus.post(AddBurialPointEvent(getContentGoBody(args.from, args.videoName, itemData.id)))

        findMyNavController()?.let { controller ->
                val params = bundleOf(
                    "rawVideoId" to itemData.id,
                    "curVideoId" to itemData.id,
                    "isFromDetail" to true
                )
            controller.navigateSafely(R.id.navigation_dance_control, params)

        }

        UMUtils()
            .buildEvent("Content_go")
            .buildFrom(getUMFrom())
            .buildParam("name", args.videoName)
            .buildParam("userId", myPrivateSpManager.getUserID().toString()).send()
    }

    /**More Dialog Status Listen*/
    private fun moreDialogStatusLister() {
        // A successful report only shows a toast and sends analytics; it does not change
        // videoIsReported.
        viewModel.reportVideoResult.observe(viewLifecycleOwner) {
            context?.showToast(getString(R.string.report_suc))
            UMUtils("Content_more")
                .buildParam("report", args.videoName)
                .buildFrom(args.videoName)
                .send()
        }
        viewModel.blockVideoResult.observe(viewLifecycleOwner) {
            // Flipped so the next more dialog offers the opposite action; setBlockStatus asks
            // activityVM to refresh.
            videoIsReported = true
            setBlockStatus()
            context?.showToast(getString(R.string.block_suc))
            UMUtils("Content_more")
                .buildParam("shield", args.videoName)
                .buildFrom(args.videoName)
                .send()
        }
        viewModel.cancelBlockVideoResult.observe(viewLifecycleOwner) {
            videoIsReported = false
            setBlockStatus()
            context?.showToast(getString(R.string.cancel_block_suc))
            UMUtils("Content_more")
                .buildParam("cancelShiel", args.videoName)
                .buildFrom(args.videoName)
                .send()
        }
    }
    private fun setBlockStatus() {
        activityVM.setRefreshStatus()
    }

    /**显示屏蔽/举报选择Dialog*/
    private fun showSelectPicDialog() {
        // In the dialog, 1 runs the first option (block or cancel block) and 2 reports.
        val upName = if (videoIsReported) getString(R.string.cancel_block) else getString(R.string.block)
        SelectPicDialog(requireContext(), upName, getString(R.string.report))
            .setListener { which: Int ->
                when (which) {
                    1 -> showBlockDialog()
                    2 -> showReportDialog()
                }
            }.show()
    }

    private fun showBlockDialog() {
        val message = if (videoIsReported) getString(R.string.cancel_block_by_content) else getString(R.string.block_by_content)

        CommonDialog(requireActivity(), message)
            .setListener { if (videoIsReported) viewModel.cancelBlockVideo(args.videoId.toLong()) else viewModel.blockVideo(args.videoId.toLong()) }
            .show()
    }
    private fun showReportDialog() {
        CommonDialog(requireActivity(), getString(R.string.report_tips))
            .setListener {
                // The detail has not loaded yet, so no uploader id is available.
                if (tempVideoDetail == null) {
                    context?.showToast("参数异常")
                    return@setListener
                }
                viewModel.reportVideo(args.videoId.toLong(), tempVideoDetail!!.userId.toLong())
            }.show()
    }

    private fun doBack() {
        // The player gets back first, for example to leave full screen, and the page navigates up
        // only when the player does not consume it.
        if (!binding.player.onBackPressed()) {
            findMyNavController()?.navigateUp()
        }
    }

    private fun updateAppBarLayout(state: AppBarStateChangeListener.State) {
        when (state) {
            // Black while expanded and white while collapsed; other states keep the current
            // colour.
            AppBarStateChangeListener.State.EXPANDED ->
                binding.layoutTabs.setBackgroundColor(resources.getColor(R.color.black, null))
            AppBarStateChangeListener.State.COLLAPSED ->
                binding.layoutTabs.setBackgroundColor(resources.getColor(R.color.white, null))
            else -> {}
        }
    }
    /**显示未绑定设备弹窗*/
    private fun showUnBindDialog() {
        HostBindTipsDialog(
            requireContext(),
            getString(R.string.host_unbind_tips),
            getString(R.string.to_bind),
            getString(R.string.to_buy)
        ).setListener {
            // Opens device binding.
            findMyNavController()?.let { nav ->
                nav.navigateSafely(VideoDetailFragmentDirections.actionDetailToDevice())
            }
        }.setBuyListener {
            // Opens the product in the shopping app when it is installed, otherwise in a browser,
            // then sends "sport_me_shop".
            if (isAppInstalled(packageManager, "com.jingdong.app.mall")) {
                requireContext().startJDProductionDetail()
            } else {
                requireContext().startJDInBrowser()
            }
            sendUMEvent("sport_me_shop")
        }.show()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared status so the next page does not see a stale update state; the next
        // page's hostAppVersionRequested guard keeps this Normal value from navigating.
        sportControlVM.hostAppVersionStatus.value = VersionUpdateDialogType.Normal
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the same callback registered in initViewPager and frees the player along
        // with the view.
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.player.release()
    }
    override fun onPause() {
        super.onPause()
        // Pauses on pause; nothing here resumes playback.
        binding.player.pause()
    }
}
