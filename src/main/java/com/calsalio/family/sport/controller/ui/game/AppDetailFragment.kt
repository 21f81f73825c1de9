/*
 * Shows the detail screen for one app entry taken from the navigation arguments. It builds tab
 * pages, a video or image header and the collapsing-toolbar styling from the entry's videoType.
 * Pressing start-sports calls getBind with TAG. RxBus events carrying the same tag then either
 * lead to a host state query or show the unbind dialog. The host state and the host app version
 * status decide whether the screen shows a toast, opens a MainActivity dialog or navigates to game
 * control. A failed host query gets one MQTT restart, with a retry stored in VideoDetailViewModel,
 * and the questionnaire and reminder dialogs are driven by AppDetailViewModel LiveData.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.ViewPagerAdapter
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.QuestionAnswer
import com.calsalio.family.sport.controller.data.QuestionDetail
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailBinding
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.dialog.UserReminderDialog
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.main.adapter.BannerAdapter
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import xyz.doikki.videocontroller.StandardVideoController
import kotlin.math.abs

/**
 * Acts as the click listener for every clickable header and toolbar view, and as the callback
 * target for the questionnaire dialog, so its answers are forwarded to AppDetailViewModel.
 */
@AndroidEntryPoint
class AppDetailFragment : Hilt_AppDetailFragment(), View.OnClickListener,
    AppDetailQuestionnaireDialog.IQuestionnaireDialogCallback {

    companion object {
        /**
         * TAG is passed to getBind and used as a filter on StartMqttEvent and NoDeviceEvent, so
         * events posted with any other tag are ignored here.
         */
        const val TAG = "AppDetailFragment"
    }

    /**
     * Assigned in onCreateView before initUI runs; every later method reads it, so nothing may
     * touch it before the view is inflated.
     */
    internal lateinit var binding: FragmentAppDetailBinding
    private val controlViewModel by viewModels<HostControlViewModel>()
    internal val videoDetailViewModel by viewModels<VideoDetailModel>()
    private val bindViewModel by viewModels<BindViewModel>()
    private val viewModel by viewModels<AppDetailViewModel>()
    internal val args: AppDetailFragmentArgs by navArgs()
    /**
     * Created on the first question detail and then reused, so resetToQuestionnaire and cancel
     * from later results reach the dialog the user is looking at.
     */
    private var dialog: AppDetailQuestionnaireDialog? = null
    /**
     * Set to true by the start-sports click, copied into the game control bundle, and reset to
     * false after every startQuWeiTiCeApp call, whether or not navigation happened.
     */
    private var isAppStartSport = false
    /**
     * Built once in showRemindDialog and shown again on each reminder click.
     */
    private var remindDialog: UserReminderDialog? = null

    /**
     * Turns the loading indicator on before sending the command; the reply comes back through
     * queryHostState or queryHostFailure, and those observers are what turn loading off again.
     */
    private fun checkHostState() {
        videoDetailViewModel.loadingLiveData.value = true
        controlViewModel.sendGetHostStateCMD()
    }

    /**
     * Called from the reminder confirm handler once the content has been handed to cuigeng.
     */
    private fun hideRemindDialog() {
        remindDialog?.cancel()
    }

    /**
     * Created in onCreateView before initUI and init run, so init can attach it to the player and
     * pass it to addVideoControlComponent.
     */
    private lateinit var playerController: StandardVideoController

    /**
     * Builds the pages, tabs and header from the entry. The layout depends on showDetail, showRank
     * and which of videoUrl and mainImage are present.
     */
    @SuppressLint("SetTextI18n")
    private fun init(detail: AppDetail?) {
        // Everything up to the question-table request runs only when detail and videoType are
        // non-null; otherwise only the reminder icons below are set and no pages are created.
        detail?.videoType?.run {
            binding.tvAppName.text = name
            val viewPager = binding.viewPager
            val fragmentList = arrayListOf<Fragment>()
            val tabList = arrayListOf<String>()
            // The content page is always first; a null id or contentLayout falls back to 0 and a
            // null type falls back to 2.
            fragmentList.add(
                AppDetailContentFragment(
                    id ?: 0,
                    contentLayout ?: 0,
                    scoringMethod?.toString(),
                    listCycle?.toString(),
                    type ?: 2
                )
            )
            tabList.add(getString(R.string.content))
            // A non-zero showDetail means only the content page exists, so the tab strip is hidden
            // and a static light header with dark status bar text is applied.
            if (showDetail != 0) {
                binding.apply {
                    tabs.isVisible = false
                    ivBack.setImageResource(R.mipmap.ic_back_black)
                    tvAppName.setTextColor(resources.getColor(R.color.color_1e1e1e, null))
                    viewTopBg.isVisible = false
                }
                ImmersionBar.with(this@AppDetailFragment)
                    .statusBarColor(R.color.color_f4f6f8)
                    .statusBarDarkFont(true).init()
            } else {
                fragmentList.add(AppDetailProfileFragment(detail))
                tabList.add(getString(R.string.description))
                // The ranking page is added only when showRank is exactly 0. For example,
                // showDetail 0 with showRank 1 gives two pages: content and description.
                if (showRank == 0) {
                    fragmentList.add(AppDetailRankingFragment(detail))
                    tabList.add(getString(R.string.ranking))
                }
                binding.apply {
                    // 有视频或者图片才显示媒体布局相关view
                    if (videoUrl.isNullOrEmpty() && mainImage.isNullOrEmpty()) {
                        ivBack.setImageResource(R.mipmap.ic_back_black)
                        viewTopBg.isVisible = false
                        tvAppName.setTextColor(resources.getColor(R.color.color_1e1e1e, null))
                        ImmersionBar.with(this@AppDetailFragment)
                            .statusBarColor(R.color.color_f4f6f8)
                            .statusBarDarkFont(true).init()
                    } else {
                        layoutVideoImage.isVisible = true
                        // Stays true unless a video URL exists, so when both a video and images
                        // are present the video is shown first.
                        var isShowImage = true
                        if (!videoUrl.isNullOrEmpty()) {
                            isShowImage = false
                            tvTabVideo.isVisible = true
                            tvTabVideo.isSelected = true
                            tvTabImage.isVisible = false
                            viewTopBg.isVisible = true
                            viewBottomBg.isVisible = true
                            tvIndicator.isVisible = false
                            player.setUrl(videoUrl)
                            player.setVideoController(playerController)
                            player.setScreenScaleType(1)
                            player.isVisible = true
                        }
                        if (!mainImage.isNullOrEmpty()) {
                            val data = arrayListOf<BannerImgData>()
                            // Banner items come from mainImages, not mainImage, and a null entry
                            // becomes an empty string. For example, mainImages [a, null] gives two
                            // items, the second with "".
                            mainImages?.forEach { data.add(BannerImgData("", it ?: "", "")) }
                            tvTabImage.isVisible = true
                            banner.apply {
                                setScrollDuration(600)
                                setLifecycleRegistry(lifecycle)
                                setInterval(5000)
                                setCanLoop(true)
                                setAutoPlay(false)
                                setAdapter(BannerAdapter())
                                create()
                            }
                            tvIndicator.setBanner(binding.banner)
                            binding.banner.refreshData(data)
                            binding.banner.setIndicatorView(binding.tvIndicator)

                            // Images only: the banner is shown with the image tab selected and the
                            // indicator visible, and the video tab stays hidden.
                            if (isShowImage) {
                                binding.banner.isVisible = true
                                binding.tvTabImage.isSelected = true
                                binding.tvTabVideo.isSelected = false
                                binding.tvIndicator.isVisible = true
                                binding.tvTabVideo.isVisible = false
                            }
                        }
                        // Only when both a video and an image exist does the video/image switch
                        // stay visible. In the else branch the switch is hidden, and the
                        // controller cover is still added if there is a video.
                        if (!mainImage.isNullOrEmpty() && !isShowImage) {
                            addVideoControlComponent(
                                playerController,
                                "",
                                false,
                                cover ?: ""
                            )
                        } else {
                            // 只有视频或只有图片时隐藏视频/图片切换
                            layoutVideoImage.isVisible = false
                            tvTabVideo.isVisible = false
                            tvTabImage.isVisible = false
                            if (!isShowImage) {
                                addVideoControlComponent(
                                    playerController,
                                    "",
                                    false,
                                    cover ?: ""
                                )
                            }
                        }


                        // This starts as true, so the first callback while expanded (progress <
                        // 0.5) switches to the light-on-dark look. After that the back icon, top
                        // background, search and ImmersionBar chain are reapplied only when
                        // progress crosses 0.5, not on every offset change.
                        var isTopBarBlackBack = true
                        // Example: totalScrollRange 400 and verticalOffset -300 give progress
                        // 0.75, which is at least 0.5, so the black back icon and light status bar
                        // are applied once and the flag is set to true.
                        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                            // 滑动距离总长度
                            val totalScrollRange = appBarLayout.totalScrollRange
                            // 当前滑动距离百分比
                            val progress = abs(verticalOffset).toFloat() / totalScrollRange
                            if (progress >= 0.5f) {
                                if (!isTopBarBlackBack) {
                                    ivBack.setImageResource(R.mipmap.ic_back_black)
                                    viewTopBg.isVisible = false
                                    tvSearch.isVisible = false
                                    ImmersionBar.with(this@AppDetailFragment)
                                        .statusBarColor(R.color.color_f4f6f8)
                                        .statusBarDarkFont(true).init()
                                    isTopBarBlackBack = true
                                }
                            } else {
                                if (isTopBarBlackBack) {
                                    ivBack.setImageResource(R.mipmap.ic_back_with_bg)
                                    viewTopBg.isVisible = true
                                    tvSearch.isVisible = true
                                    ImmersionBar.with(this@AppDetailFragment)
                                        .statusBarColor(R.color.black)
                                        .statusBarDarkFont(false)
                                        .init()
                                    isTopBarBlackBack = false
                                }
                            }
                            //toolbar背景颜色变化
                            toolbar.setBackgroundColor(
                                ColorUtils.blendARGB(
                                    0,
                                    resources.getColor(R.color.color_f4f6f8, null),
                                    progress
                                )
                            )
                            //appname 颜色变化
                            tvAppName.setTextColor(
                                ColorUtils.blendARGB(
                                    resources.getColor(R.color.color_f4f6f8, null),
                                    Color.BLACK,
                                    progress
                                )
                            )
                        })
                    }
                }
            }
            //实现 tab 联动 viewPager
            with(viewPager) {
                // With at most three pages, a limit of 2 keeps every page alive whichever tab is
                // selected.
                offscreenPageLimit = 2
                val viewPagerAdapter = ViewPagerAdapter(this@AppDetailFragment, requireContext())
                viewPagerAdapter.list = fragmentList
                adapter = viewPagerAdapter
            }
            with(binding) {
                // Tab titles are read from tabList by page position, so tabList and fragmentList
                // must be filled in the same order and to the same length.
                TabLayoutMediator(
                    tabs, viewPager
                ) { tab, position ->
                    tab.text = tabList[position]
                }.attach()
            }
            // Requests the question-table state for this entry's id, using 0 when the id is null.
            viewModel.getIsHideQuestionTable(id ?: 0)
        }
        // updates true shows the ivYcg icon in place of the reminder icon; this is the same swap
        // the cuigengResult observer makes after a successful reminder.
        if (detail?.updates == true) {
            //已催更
            binding.ivReminder.isVisible = false
            binding.ivYcg.isVisible = true
        } else {
            //未催更
            binding.ivReminder.isVisible = true
            binding.ivYcg.isVisible = false
        }
    }


    /**
     * Inflates the binding, then creates the player controller, then wires the observers in
     * initUI. The content itself is filled later in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppDetailBinding.inflate(inflater, container, false)
        playerController = StandardVideoController(requireActivity())
        initUI(binding)
        return binding.root
    }

    /**
     * Written by the questionTable observer but read only in onTabSelected, so a change takes
     * effect at the next tab selection.
     */
    internal var showOpenQuestionButton = false

    private fun initUI(b: FragmentAppDetailBinding) {
        val items = resources.getStringArray(R.array.app_detail_titles)
        b.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The open-question button shows only when the table has a question id and the
                // selected tab's text equals the first entry of app_detail_titles.
                binding.tvOpenQuestion.isVisible =
                    showOpenQuestionButton && tab?.text == items.firstOrNull()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        b.ivYcg.setOnClickListener(this)
        b.tvTabVideo.setOnClickListener(this)
        b.tvTabImage.setOnClickListener(this)
        b.ivReminder.setOnClickListener(this)
        b.ivYcg.setOnClickListener(this)
        b.ivVolume.setOnClickListener(this)
        b.layoutSearch.setOnClickListener(this)
        b.tvOpenQuestion.setOnClickListener(this)
        b.ivBack.setOnClickListener(this)
        b.layoutStartSports.setOnClickListener(this)
        viewModel.appDetail.observe(viewLifecycleOwner) {}
        // Each question detail result opens or refreshes the questionnaire dialog.
        viewModel.questionDetail.observe(viewLifecycleOwner) { showQuestionnaireDialog(it!!) }
        viewModel.cuigengResult.observe(viewLifecycleOwner) {
            ToastUtil.showToast(requireContext(), R.string.cuigeng_success)
            binding.ivReminder.isVisible = false
            binding.ivYcg.isVisible = true
        }
        // The satisfaction submit result is handed to the open dialog so it can move on to the
        // question step.
        viewModel.submitSatisfactionResult.observe(viewLifecycleOwner) {
            dialog?.resetToQuestionnaire(it)
        }
        // Only a true result closes the dialog and shows the success toast; a false result leaves
        // the dialog open.
        viewModel.submitAnswerResult.observe(viewLifecycleOwner) {
            if (it) {
                dialog?.cancel()
                ToastUtil.showToast(requireContext(), R.string.submit_success)
            }
        }
        // When the view model asks for the questionnaire to open by itself, the question detail is
        // fetched, and the questionDetail observer above then shows the dialog.
        viewModel.autoShowQuestion.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getQuestionDetail(args.detail.videoType?.id ?: 0)
            }
        }
        viewModel.questionTable.observe(viewLifecycleOwner) {
            showOpenQuestionButton = it.questionId != null
        }
        bindViewModel.getBindLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }

        //开始运动
        RxBus.observeOnPostingThread(StartMqttEvent::class).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only online devices (onlineStatus 1) go on to the host state query; any other
                // status only shows the offline toast.
                if (it.tag == TAG) {
                    if (it.deviceItem.onlineStatus == 1) {
                        checkHostState()
                    } else {
                        showToast(getString(R.string.device_not_online))
                    }
                }
            }.autoDispose()


        //未绑定设备
        RxBus.observeOnPostingThread(NoDeviceEvent::class).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This fires when no device is bound and the event carries this screen's tag; it
                // opens the bind-or-buy dialog.
                if (it.tag == TAG) {
                    showUnBindDialog()
                }
            }.autoDispose()


        //重启mqtt成功
        RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs whatever retry queryHostFailure stored before asking for the MQTT restart;
                // if nothing is stored, the invoke does nothing.
                lifecycleScope.launch {
                    // 执行重启前记录的重试操作
                    videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
                }
            }.autoDispose()

        // Clears the stored retry first, so a later failure starts a new restart cycle instead of
        // being treated as a second attempt.
        controlViewModel.queryHostState.observe(viewLifecycleOwner) { res ->
            videoDetailViewModel.mqttRetrySuccessCallBack = null
            when (res?.state) {
                "upgrade" -> {
                    controlViewModel.showToast(getString(R.string.device_is_upgrade))
                }

                "gameUpgrade" -> {
                    // Entries whose type is in danceTypeList are named with the generic dance
                    // string instead of the video name.
                    val appName = if (danceTypeList.contains(res.videoInfo?.type)) {
                        getString(R.string.dance_app) //舞蹈
                    } else {
                        res.videoInfo?.videoName
                    }
                    controlViewModel.showToast(getString(R.string.device_app_is_upgrade_format, appName))
                }

                else -> args.detail.videoType?.apply {

                    controlViewModel.queryHostAppVersionInfo(
                        QueryAppInfoData(
                            id.toString(),
                            packageName.orEmpty(),
                            "",
                            name.orEmpty()
                        ), "game"
                    )
                }
            }
            // Loading is turned off for every state, after the branch has run.
            videoDetailViewModel.loadingLiveData.postValue(false)
        }

        // Example: first failure, no retry stored, so a restart is posted and the retry is stored.
        // On restart success checkHostState runs again. A second failure finds the retry, gives up
        // and clears loading.
        controlViewModel.queryHostFailure.observe(viewLifecycleOwner) {
            if (videoDetailViewModel.mqttRetrySuccessCallBack == null) {
                controlViewModel.showToast(getString(R.string.host_not_response_and_retry))
                RxBus.post(RestartMqttEvent())
                // The retry stays stored after it runs until the host state answers. A failure
                // before that is then treated as the second attempt.
                videoDetailViewModel.mqttRetrySuccessCallBack = {
                    checkHostState()
                }
            } else {
                //不为空说明已经做过重试处理了,直接提示连接失败
                controlViewModel.showToast(getString(R.string.host_not_response))
                videoDetailViewModel.mqttRetrySuccessCallBack = null
                videoDetailViewModel.loadingLiveData.postValue(false)
            }
        }

        // Each handled status calls resetHostVersionStatus before acting. Unknown is ignored, and
        // onDestroy sets the value back to Unknown.
        controlViewModel.hostAppVersionStatus.observe(viewLifecycleOwner) { versionStatus ->
            val appName = args.detail.videoType?.name.orEmpty()
            when (versionStatus) {
                HostControlViewModel.VersionUpdateDialogType.Normal -> {

                    //正常情况，跳转游戏控制页
                    controlViewModel.resetHostVersionStatus()
                    // Normal is the only status that leaves this screen for game control.
                    startQuWeiTiCeApp()
                }

                HostControlViewModel.VersionUpdateDialogType.VersionUpdating -> {

                    //软件升级中
                    controlViewModel.resetHostVersionStatus()
                    (activity as MainActivity).showVersionUpdatingDialog(appName)
                }

                HostControlViewModel.VersionUpdateDialogType.DownloadingAndInstalling -> {

                    //下载/安装中
                    controlViewModel.resetHostVersionStatus()
                    (activity as MainActivity).showVersionDownloadingAndInstallingDialog(appName)
                }

                HostControlViewModel.VersionUpdateDialogType.Unknown -> {
                    // Nothing
                }
            }
        }

        // Both checkHostState and the host query observers drive this shared loading flag.
        videoDetailViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }
    }

    // 订阅随 viewLifecycleOwner 的生命周期释放
    private fun Disposable.autoDispose() {
        val owner = viewLifecycleOwner
        val currentState = owner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            owner.lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    /**
     * The dialog's name and description come from the first question detail received. Later calls
     * reuse that instance, and only resetToSatisfaction updates its content.
     */
    private fun showQuestionnaireDialog(it: QuestionDetail) {
        if (dialog == null) {
            dialog =
                AppDetailQuestionnaireDialog(requireContext(), it.questionName, it.questionDes)
                    .also { it.setCallback(this) }
        }
        dialog!!.resetToSatisfaction(it)
        dialog!!.show()
    }

    /**
     * Clicks are dispatched by view id; the ivYcg listener is attached twice, but the handler is
     * the same object.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Switches the header to the video: the player is shown, the banner and its indicator
            // are hidden, and the bottom shade is shown.
            R.id.tv_tab_video -> {
                binding.tvTabVideo.isSelected = true
                binding.tvTabImage.isSelected = false
                binding.banner.isVisible = false
                binding.player.isVisible = true
                binding.tvIndicator.isVisible = false
                binding.viewBottomBg.isVisible = true
            }

            R.id.tv_tab_image -> {
                binding.tvTabVideo.isSelected = false
                binding.tvTabImage.isSelected = true
                binding.banner.isVisible = true
                binding.player.isVisible = false
                binding.tvIndicator.isVisible = true
                // The shade uses INVISIBLE rather than GONE, so its space stays in the layout
                // while the images are shown.
                binding.viewBottomBg.visibility = View.INVISIBLE
            }

            R.id.iv_reminder -> {
                val appName = args.detail.videoType?.name.orEmpty()
                showRemindDialog(appName)
            }

            R.id.iv_volume -> {
                binding.player.isMute = !binding.player.isMute
                // The volume icon is selected exactly when the player is not muted, so each click
                // flips both.
                binding.ivVolume.isSelected = !binding.player.isMute
            }

            // Opens search with type "app_detail" and this entry's id, which is 0 when the id is
            // missing.
            R.id.layout_search -> {
                val gotoFrag = R.id.navigation_search
                val data = Bundle()
                data.putString("type", "app_detail")
                data.putInt("id", args.detail.videoType?.id ?: 0)
                findMyNavController()?.navigateSafely(gotoFrag, data)
            }

            R.id.tv_open_question -> viewModel.getQuestionDetail(args.detail.videoType?.id ?: 0)
            R.id.iv_back -> findMyNavController()?.popBackStack()

            R.id.iv_ycg -> {
                ToastUtil.showToast(requireContext(), R.string.ycg)
            }

            // The flag is set before getBind(TAG) so that, if the chain reaches game control, the
            // bundle carries isAppStartSport = true.
            R.id.layout_start_sports -> {
                isAppStartSport = true

                //绑定接口
                bindViewModel.getBind(TAG)
            }
        }
    }

    /**
     * Builds the dialog on first use. Confirm sends the entered content to cuigeng only when the
     * id exists, and closes the dialog either way.
     */
    private fun showRemindDialog(title: String) {
        // The reminder dialog is also created once.
        if (remindDialog == null) {
            remindDialog = UserReminderDialog(requireContext())
                .apply {
                    setConfirmClickEvent { content ->
                        args.detail.videoType?.id?.let {
                            viewModel.cuigeng(it, content)
                        }
                        hideRemindDialog()
                    }
                }
        }
        remindDialog!!.show()
    }

    /**
     * Bind opens the host start screen. Buy opens the product page in the store app when that
     * package is installed, or in the browser when it is not, and then sends the analytics event
     * through sendUMEvent.
     */
    private fun showUnBindDialog() {
        HostBindTipsDialog(
            requireContext(),
            getString(R.string.host_unbind_tips),
            getString(R.string.to_bind),
            getString(R.string.to_buy)
        ).setListener {
            findMyNavController()?.navigateSafely(R.id.navigation_start_host)
        }.setBuyListener {
            // 跳转京东app
            if (requireContext().packageManager.isAppInstalled("com.jingdong.app.mall")) {
                requireContext().startJDProductionDetail()
            } else {
                requireContext().startJDInBrowser()
            }

            sendUMEvent("sport_me_shop")
        }.show()
    }

    /**
     * "id" is empty and "type" holds the videoType id as a string, which reads "null" when the id
     * is null. A null videoType shows a toast instead of navigating.
     */
    private fun startQuWeiTiCeApp() {
        args.detail.videoType?.run {
            val packageName = this.packageName
            val gameAppName = this.name
            val gameControlId = R.id.navigation_game_control
            val data = Bundle()
            data.putString("id", "")
            data.putString("type", id.toString())
            data.putString("cover", cover)
            data.putString("name", name.orEmpty())
            data.putString("packageName", packageName)
            data.putBoolean("isAppStartSport", isAppStartSport)
            data.putString("gameAppName", gameAppName.orEmpty())
            data.putBoolean("fullTest", true)
            data.putInt("from", 0)
            // 跳转游戏控制器
            findMyNavController()?.navigateSafely(gameControlId, data)
        } ?: run {
            showToast(getString(R.string.app_info_null))
        }
        isAppStartSport = false
    }

    /**
     * Forwards the dialog's values with questionId first and satisfaction second, the order
     * submitSatisfaction takes.
     */
    override fun onSelectSatisfaction(
        satisfaction: Int,
        questionId: Int,
        duration: Int,
        questionVersion: String
    ) {
        //提交满意度
        viewModel.submitSatisfaction(questionId, satisfaction, duration, questionVersion)
    }

    /**
     * A null questionId is sent as -1.
     */
    override fun onEndQuestionnaire(
        questionId: Int?,
        questionVersion: String,
        satisfaction: Int,
        answerId: Int?,
        answer: List<QuestionAnswer>,
        duration: Int
    ) {
        viewModel.submitAnswer(
            questionId ?: -1,
            satisfaction,
            questionVersion,
            answer,
            duration
        )
    }

    /**
     * The hide choice is cached only when there is a questionId; a null version is stored as an
     * empty string.
     */
    override fun onCancel(isHide: Boolean, questionId: Int?, questionVersion: String?) {
        questionId?.let {
            viewModel.cacheIsHideQuestionTable(it, questionVersion ?: "", isHide)
        }
    }

    override fun onStartQuestionnaire() {}

    /**
     * Releases the player while the binding is still valid, before the view is torn down.
     */
    override fun onDestroyView() {
        binding.player.release()
        super.onDestroyView()
    }

    /**
     * Leaves the version status at Unknown, the one value the observer ignores.
     */
    override fun onDestroy() {
        controlViewModel.hostAppVersionStatus.value =
            HostControlViewModel.VersionUpdateDialogType.Unknown
        super.onDestroy()
    }

    /**
     * Pauses playback whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        binding.player.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the white navigation bar on every resume, since other screens can change it.
        ImmersionBar.with(this).navigationBarColor(R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start-sports button is shown only when the entry name equals the qwtc string
        // resource.
        if (args.detail.videoType?.name == getString(R.string.qwtc)) {
            binding.layoutStartSports.isVisible = true
        } else {
            binding.layoutStartSports.isVisible = false
        }

        // Runs after initUI, so every observer is registered before the detail content and the
        // question-table request are set up.
        init(args.detail)

        requestIsHideQuestionTable(true)
    }

    /**
     * Passes checkLocal through to the view model together with the entry id, using 0 when the id
     * is null; nothing happens when videoType is null.
     */
    private fun requestIsHideQuestionTable(checkLocal: Boolean) {
        args.detail.videoType?.apply {
            viewModel.getIsHideQuestionTable(id ?: 0, checkLocal)
        }
    }
}
