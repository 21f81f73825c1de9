/*
 * Shows one content item's detail page, with a header that holds a video player, an image banner
 * or both, and a RecyclerView list. ContentDetailAdapter renders the list's comment preview, rank
 * list, the user's score and the author's follow state. onCreateView inflates the binding, builds
 * the player controller and calls initUI, which wires click listeners, LiveData observers and
 * RxBus subscriptions before onViewCreated sends the first requests. The start button runs a
 * chain: getBind(TAG), then a StartMqttEvent or NoDeviceEvent, then checkHostState,
 * queryHostState, getHostGameVersionStatus and hostAppVersionStatus, and finally navigation to a
 * game, area-evaluate or dance control screen. A failed host query is retried once through a
 * callback kept in videoDetailViewModel and run when RestartMqttSuccessEvent arrives.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.ContentDetailAdapter
import com.calsalio.family.sport.controller.adapters.OnFunctionButtonClickListener
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.databinding.FragmentContentDetailBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.misc.ApplicationTypes
import com.calsalio.family.sport.controller.misc.toApplicationType
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.main.adapter.BannerAdapter
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

import kotlin.math.abs

import xyz.doikki.videocontroller.StandardVideoController

/**
 * 内容详情页
 */
@AndroidEntryPoint
class ContentDetailFragment : Hilt_ContentDetailFragment(), View.OnClickListener {
    /**
     * Replaced on every onCreateView. onDestroyView, onPause and onClick read whatever binding was
     * created last.
     */
    private lateinit var binding: FragmentContentDetailBinding

    /**
     * args.detail is the ContentDetail passed in through navigation. Almost every request, bundle
     * and dialog below reads it, and nothing in this class changes it.
     */
    private val args: ContentDetailFragmentArgs by navArgs()

    /**
     * Starts the start-button flow through getBind(TAG). Its loading flag drives the same loading
     * overlay as videoDetailViewModel.
     */
    private val bindViewModel by viewModels<BindViewModel>()

    /**
     * Sends the host state and app version queries and exposes their answers. onDestroy resets its
     * version status when the fragment is destroyed.
     */
    private val controlViewModel by viewModels<HostControlViewModel>()
    /**
     * Shared with the activity. Block and unblock results call setRefreshStatus on it.
     */
    private val activityVM by activityViewModels<ActivityViewModel>()

    /**
     * Holds the shared loading flag, the block and report results, and mqttRetrySuccessCallBack.
     * That callback is non-null only while one host-query retry is pending.
     */
    internal val videoDetailViewModel by viewModels<VideoDetailModel>()

    /**
     * Created in initUI before any observer is registered, so every observer can push into it.
     */
    private lateinit var adapter: ContentDetailAdapter

    /**
     * Supplies the rank list, the user's own rank and the user's score for the list.
     */
    private val viewModel by viewModels<VideoIntroViewModel>()

    /**
     * Loads the comment preview, posts comments and replies, and changes likes and praises.
     */
    private val commentViewModel by viewModels<VideoCommentViewModel>()

    /**
     * Loads the author's follow state and the user's own score, and changes the follow state.
     */
    private val detailViewModel by viewModels<AppDetailViewModel>()

    /**
     * Stays null until the first reply. After that, goComment keeps reusing the same dialog.
     */
    private var goCommentDialog: GoCommentDialog? = null
    /**
     * True means the content is shielded. init sets it from shieldStatus, and the block and
     * unblock results flip it. The more-menu label and the action taken on confirm both depend on
     * it.
     */
    private var videoIsReported = false

    /**
     * Called before each reply request. It does nothing if no reply dialog was ever created.
     */
    private fun cancelCommentDialog() {
        // Cancels the reply dialog before the reply request is sent.
        goCommentDialog?.cancel()
    }

    private fun checkHostState() {
        // Loading is switched on here and switched off only by the queryHostState observer or by
        // the second failure in queryHostFailure. After a first failure it stays on while the
        // reconnect is tried.
        videoDetailViewModel.loadingLiveData.value = true
        controlViewModel.sendGetHostStateCMD()
    }

    /**
     * Called on view creation, after a top-level comment is added, and after the full comment
     * sheet closes. Each time it fetches only the first comment (pageSize 1), which the adapter
     * shows as a preview.
     */
    private fun getCommentList() {
        commentViewModel.getCommentList(
            videoId = args.detail.id.toString(),
            pageSize = 1,
            firstCommentIds = "",
            commentType = "1"
        )
    }


    /**
     * Builds the query for the host app version. The answer arrives through hostAppVersionStatus.
     */
    private fun getHostGameVersionStatus() {
        // For the posture package, videoId is filled from detail.type instead of detail.id. With
        // type 3 and id 42, the posture query sends videoId "3" and every other package sends
        // "42". A null type gives the string "null" in the type field but an empty videoId.
        val data = if (args.detail.packageName == "com.calsalio.family.sport.posture") {
            QueryAppInfoData(
                type = args.detail.type.toString(),
                packageName = args.detail.packageName ?: "",
                videoId = args.detail.type?.toString() ?: "",
                videoName = args.detail.name ?: ""
            )
        } else {
            QueryAppInfoData(
                type = args.detail.type.toString(),
                packageName = args.detail.packageName ?: "",
                videoId = args.detail.id?.toString() ?: "",
                videoName = args.detail.name ?: ""
            )
        }
        // The "sport" argument goes with every query made from this screen.
        controlViewModel.queryHostAppVersionInfo(data, "sport")
    }

    /**
     * Fills the header from the content detail and chooses its media layout: video with tabs,
     * images only, video only, or no media with a light title bar. It then hands the detail to the
     * adapter and sets the initial shield state.
     */
    @SuppressLint("SetTextI18n")
    private fun init(data: ContentDetail?) {
        // A null detail returns before analytics and view setup. The header keeps its layout
        // defaults, the start button gets no listener and videoIsReported stays false.
        data ?: return
        // Sends the content name and the current user id each time the view is created, including
        // when returning to the page.
        UMUtils().buildEvent("Content").buildFrom(getUMFrom())
            .buildParam("name",data.name?:"")
            .buildParam("userId",myPrivateSpManager.getUserID().toString()).send()
        binding.apply {
            tvAppName.text = data.name
            var hasImage = true
            // The name is compared with localized strings. Only these two names change the start
            // button text, and any other name keeps the layout's default text.
            when (data.name) {
                getString(R.string.ttpg) -> {
                    btnStartSports.setText(R.string.start_evaluate)
                }
                getString(R.string.qwtc) -> {
                    btnStartSports.setText(R.string.start_test)
                }
            }

            // hasPlayer and hasImage start true and are set false only inside the media branch. A
            // later check relies on them to tell the single-media cases apart from the case with
            // both.
            var hasPlayer = true
            //有视频或图片时展示媒体区域，否则使用浅色标题栏
            if ((!TextUtils.isEmpty(data.phoneUrl)) || (data.mainImages != null && data.mainImages!!.isNotEmpty())) {
                layoutVideoImage.visibility = View.VISIBLE
                //优先展示视频
                if (!TextUtils.isEmpty(data.phoneUrl)) {
                    // Video is preferred: its tab is selected and the image tab starts hidden,
                    // until the image branch below shows it again.
                    tvTabVideo.isSelected = true
                    tvTabVideo.visibility = View.VISIBLE
                    tvTabImage.visibility = View.GONE
                    viewTopBg.visibility = View.VISIBLE
                    tvIndicator.visibility = View.GONE
                    viewBottomBg.visibility = View.VISIBLE
                    player.visibility = View.VISIBLE
                    // The URL and controller are set but playback is not started. The user starts
                    // it from the controller.
                    player.setUrl(data.phoneUrl)
                    player.setVideoController(playerController)
                    player.setScreenScaleType(1)
                    //不自动播放
                } else {
                    hasPlayer = false
                }

                // Runs whether or not a video was set, so with both kinds of media the banner is
                // prepared too but stays in the background behind the selected video tab.
                if (data.mainImages != null && data.mainImages!!.isNotEmpty()) {
                    binding.banner.apply {
                        setScrollDuration(600)
                        setLifecycleRegistry(lifecycle)//这个一定要加
                        setInterval(5000)
                        setCanLoop(true)
                        setAutoPlay(false)
                        setAdapter(BannerAdapter())
                        create()
                    }

                    binding.tvIndicator.setBanner(binding.banner)

                    // A null entry becomes an empty string, so the banner has exactly as many
                    // pages as mainImages has entries. For example, [a, null] gives two pages and
                    // the second has an empty URL.
                    val bannerData = arrayListOf<BannerImgData>()
                    data.mainImages?.forEach {
                        bannerData.add(BannerImgData("", it ?: "", ""))
                    }
                    binding.tvTabImage.visibility = View.VISIBLE
                    binding.banner.setAutoPlay(false)
                    binding.banner.refreshData(bannerData)
                    binding.banner.setIndicatorView(binding.tvIndicator)

                    // Image-only case: the banner and its indicator are shown, the image tab is
                    // selected and the video tab is hidden.
                    if (hasPlayer.not()) {
                        binding.banner.visibility = View.VISIBLE
                        binding.tvTabImage.isSelected = true
                        binding.tvTabVideo.isSelected = false
                        binding.tvIndicator.visibility = View.VISIBLE
                        binding.tvTabVideo.visibility = View.GONE
                    }
                } else {
                    hasImage = false
                }
                // The video and image tabs only matter when both kinds of media exist. In every
                // other case both tabs are hidden, and the controller component is added only when
                // there is a video.
                if (hasPlayer && hasImage) {
                    addVideoControlComponent(
                        playerController,
                        "",
                        false,
                        data.cover ?: ""
                    )
                } else {
                    // Hiding both tabs means the tab branches of onClick cannot be reached when
                    // only one kind of media exists.
                    layoutVideoImage.visibility = View.VISIBLE
                    binding.tvTabVideo.visibility = View.GONE
                    binding.tvTabImage.visibility = View.GONE
                    if (hasPlayer) {
                        addVideoControlComponent(
                            playerController,
                            "",
                            false,
                            data.cover ?: ""
                        )
                    }
                }

                // Starts true, so the first scroll callback with alpha below 0.5 switches to the
                // dark-header style. The flag makes icon and status bar changes happen only when
                // alpha crosses 0.5, not on every offset.
                var isToolbarTop = true
                appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val distance = appBarLayout.totalScrollRange
                    // alpha is the collapsed fraction: an offset of -150 with a scroll range of
                    // 300 gives 0.5 and switches to the light style. A range of 0 makes the float
                    // division give NaN, and since NaN >= 0.5 is false the dark style is kept.
                    val alpha = abs(verticalOffset).toFloat() / distance
                    if (alpha >= 0.5f) {
                        if (!isToolbarTop) {
                            binding.ivBack.setImageResource(R.mipmap.ic_back_black)
                            binding.viewTopBg.visibility = View.GONE
                            binding.ivMore.setImageResource(R.mipmap.icon_game_detail_more_black)
                            immersionBar {
                                statusBarColor(R.color.color_f4f6f8)
                                statusBarDarkFont(true)
                            }
                            isToolbarTop = true
                        }
                    } else {
                        if (isToolbarTop) {
                            binding.ivBack.setImageResource(R.mipmap.ic_back_with_bg)
                            binding.viewTopBg.visibility = View.VISIBLE
                            binding.ivMore.setImageResource(R.mipmap.icon_game_detail_more)
                            immersionBar {
                                statusBarColor(R.color.black)
                                statusBarDarkFont(false)
                            }
                            isToolbarTop = false
                        }
                    }
                    // Fades the toolbar from fully transparent (the ARGB value 0) to color_f4f6f8.
                    // At alpha 0.5 the background is a half-way blend.
                    toolbar.setBackgroundColor(
                        ColorUtils.blendARGB(
                            0,
                            resources.getColor(R.color.color_f4f6f8),
                            alpha
                        )
                    )
                    // The title fades from color_f4f6f8 to black in step with the toolbar
                    // background, so it stays readable once the header collapses.
                    tvAppName.setTextColor(
                        ColorUtils.blendARGB(
                            resources.getColor(R.color.color_f4f6f8),
                            Color.BLACK
                        , alpha)
                    )
                }
            } else {
                // No media: a fixed light bar with a dark back icon and dark title. Nothing in
                // this branch reacts to scrolling.
                ivBack.setImageResource(R.mipmap.ic_back_black)
                viewTopBg.visibility = View.GONE
                tvAppName.setTextColor(resources.getColor(R.color.color_1e1e1e))
                immersionBar {
                    statusBarColor(R.color.color_f4f6f8)
                    statusBarDarkFont(true)
                }
            }
            // Reached only with a non-null detail, so the start flow cannot begin without one.
            btnStartSports.setOnClickListener(this@ContentDetailFragment)
        }
        adapter.setContentDetail(data)
        // A null shieldStatus counts as shielded (true). 0 gives false, and any other value gives
        // true.
        videoIsReported = data.shieldStatus?.let { it != 0 } ?: true

    }

    /**
     * Built with each view in onCreateView, because requireActivity() is only valid once the
     * fragment is attached and the controller view can belong to only one player.
     */
    private lateinit var playerController: StandardVideoController

    /**
     * Builds the adapter with a show type from MISC and connects its button callbacks to the view
     * models and navigation. It registers every LiveData observer on viewLifecycleOwner, so each
     * new view gets fresh observers, and ties the RxBus subscriptions to the view lifecycle.
     */
    private fun initUI(b: FragmentContentDetailBinding) {
        b.tvTabVideo.setOnClickListener(this)
        b.tvTabImage.setOnClickListener(this)
        b.ivMore.setOnClickListener(this)
        b.ivBack.setOnClickListener(this)


        adapter = ContentDetailAdapter(
            requireContext(),
            MISC.getShowType(args.detail.type)
        ).apply {
            setFunctionButtonClickListener(object : OnFunctionButtonClickListener {
                override fun onUserClick(userId: Int?) {
                    // A null userId is sent as the string "null".
                    findMyNavController()?.let {
                        it.navigateSafely(R.id.navigation_personal_center, Bundle().apply {
                            putString("userId", userId.toString())
                        })
                    }
                }

                override fun onFollowClick(data: ContentDetail?, isFollow: Boolean) {
                    // A null detail or null userId sends a follow change for user 0. The result
                    // comes back through followResult.
                    detailViewModel.changeUserFollowState(data?.userId ?: 0, isFollow)
                }

                override fun onGoCommentClick(data: ContentDetail?) {
                    goCommentDetailList()
                }

                override fun onLookAllCommentClick(data: ContentDetail?) {
                    goCommentDetailList()
                }

                // Nothing happens for a null detail. typeTarget defaults to 1 in this bundle.
                override fun onRankListClick(data: ContentDetail?) {
                    data?.let {
                        findMyNavController()?.let { controller ->
                            controller.navigateSafely(R.id.navigation_rank, Bundle().apply {
                                putString("videoId", data.id.toString())
                                putString("videoType", data.type.toString())
                                putInt("typeTarget", data.typeTarget ?: 1)
                                putString("videoName", data.name)
                            })
                        }
                    }
                }

                // The request is sent only with a non-null detail, and a null id becomes 0. If the
                // result is false, the changeLikeResult observer calls setReverseLike on the
                // adapter.
                override fun onLikeContentClick(data: ContentDetail?, isLike: Boolean) {
                    data?.let {
                        commentViewModel.changeLike(
                            targetId = (it.id ?: 0),
                            targetContentUserId = it.userId,
                            addLikeSource = 1,
                            isLike = isLike
                        )
                    }
                }

                // Uses source 2, where the content like uses source 1. A false result makes
                // changePraiseResult roll back the item at the same position.
                override fun onPraiseClick(data: CommentData, position: Int, isLike: Boolean) {
                    commentViewModel.changePraise(
                        targetId = data.id,
                        targetContentUserId = data.fromUserId,
                        position = position,
                        addPraiseSource = 2,
                        isLike = isLike
                    )
                }

                override fun onCommentClick(data: CommentData, position: Int) {
                    // Opens the reply dialog with the commenter's nickname. The lambda receives
                    // the typed text, cancels the dialog and posts a reply under data.id. position
                    // is passed along so addSecondCommentResult can update that list row.
                    goComment(data) {
                        cancelCommentDialog()
                        //回复2级评论
                        commentViewModel.addCommentUnderComment(
                            topCommentId = data.id,
                            content = it,
                            commentUserId = data.fromUserId,
                            position
                        )
                    }
                }

                // typeTarget defaults to -1 here, where the rank callback uses 1. maxScore is read
                // from the adapter at click time.
                override fun onScoreOfMineClick() {
                    val videoInfo = args.detail
                    findMyNavController()?.let { navController ->
                        navController.navigateSafely(                            R.id.navigation_mark_record,
                            Bundle().apply {
                                putString("videoId", videoInfo.id?.toString())
                                putString("videoType", videoInfo.type?.toString())
                                putString("maxScore", adapter.getMaxScore())
                                putString("videoName", videoInfo.name ?: "")
                                putInt("typeTarget", videoInfo.typeTarget ?: -1)
                            })
                    }
                }


            })
        }
        b.recyclerView.adapter = adapter

        //--------------------评论View模型--------------------
        with(commentViewModel) {
            //评论列表
            commentListPagerData.observe(viewLifecycleOwner) {
                // Each delivery replaces the preview in the adapter with the latest page.
                adapter.setCommentList(it)
            }

            //添加评论
            commentAddData.observe(viewLifecycleOwner) {
                // A new top-level comment clears the reply dialog's text and refetches the
                // one-item preview.
                resetCommentEditText()
                getCommentList()
            }

            changeLikeResult.observe(viewLifecycleOwner) {
                if (!it) {
                    adapter.setReverseLike()
                }
            }

            changePraiseResult.observe(viewLifecycleOwner) {
                // it.first is the success flag and it.second is the position whose praise UI is
                // reversed.
                if (!it.first) {
                    //回滚赞状态
                    adapter.reversePraiseUI(it.second)
                }
            }

            // it.first and it.second are passed unchanged to updateUnderCommentUI, and the dialog
            // text is cleared after each successful reply.
            addSecondCommentResult.observe(viewLifecycleOwner) {
                commentViewModel.showToast(getString(R.string.comment_success))
                adapter.updateUnderCommentUI(it.first, it.second)
                goCommentDialog?.resetEditText()
            }
        }

        //--------------------评分View模型--------------------
        with(viewModel) {
            rankListLD.observe(viewLifecycleOwner) {
                adapter.setRankList(it)
            }

            myRankLD.observe(viewLifecycleOwner) {
                adapter.setMyRank(it)
            }

            myScoreLD.observe(viewLifecycleOwner) {
                adapter.setMyScore(it)
            }
        }

        //--------------------举报View模型--------------------
        with(videoDetailViewModel) {
            // Every delivery counts as a successful block: the value is not read. It marks the
            // content shielded, asks the activity to refresh, shows a toast and sends an event
            // carrying the content name, but only when a name exists.
            blockVideoResult.observe(viewLifecycleOwner) { isSuccess ->
                videoIsReported = true
                activityVM.setRefreshStatus()
                ToastUtils.showShort(R.string.block_suc)
                args.detail.name?.let {
                    UMUtils("Content_more").buildParam("shield",it).buildFrom(it).send()
                }
            }
            cancelBlockVideoResult.observe(viewLifecycleOwner) { isSuccess ->
                videoIsReported = false
                activityVM.setRefreshStatus()
                ToastUtils.showShort(R.string.cancel_block_suc)
                args.detail.name?.let {
                    UMUtils("Content_more").buildParam("cancelShiel",it).buildFrom(it).send()
                }

            }
            reportVideoResult.observe(viewLifecycleOwner) {
                // The report toast appears only on a true result, and false results are silent.
                if(it){
                    ToastUtils.showShort(R.string.report_suc)
                }
            }


            // One overlay serves both the host-state flow and bindViewModel. Whichever source
            // posts false last hides it.
            loadingLiveData.observe(viewLifecycleOwner) { show ->
                if (show) {
                    showNewLoading(false)
                } else {
                    cancelNewLoading()
                }
            }

        }

        bindViewModel.getBindLoadingLiveData.observe(viewLifecycleOwner) { show ->
            if (show) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }

        //--------------------跳转到控制页面--------------------
        RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only events carrying this fragment's TAG, the one passed to getBind, are
                // handled. Online status 1 starts the host check, and any other status shows the
                // offline toast.
                if (it.tag == TAG) {
                    if (it.deviceItem.onlineStatus == 1) {
                        checkHostState()
                    } else {
                        showToast(getString(R.string.device_not_online))
                    }
                }
            }
            .let { disposeWithViewLifecycle(it) }

        //--------------------去绑定主机--------------------
        RxBus.observeOnPostingThread(NoDeviceEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.tag == TAG) {
                    // A NoDeviceEvent for this fragment's request opens the bind or buy dialog.
                    showUnBindDialog()
                }
            }.let { disposeWithViewLifecycle(it) }

        //重连成功
        RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs the pending retry callback only if the first host-query failure stored one.
                // With no pending retry, a reconnect success does nothing here.
                lifecycleScope.launch {
                    videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
                }
            }.let { disposeWithViewLifecycle(it) }

        //--------------------游戏、舞蹈控制--------------------
        controlViewModel.apply {
            // Each handled status calls resetHostVersionStatus before acting, and onDestroy calls
            // it too.
            hostAppVersionStatus.observe(viewLifecycleOwner) {
                val name = args.detail.name ?: ""
                when (it) {
                    HostControlViewModel.VersionUpdateDialogType.Normal -> {
                        controlViewModel.resetHostVersionStatus()
                        // A null or unmapped typeTarget is grouped with game, combine-actions and
                        // test and goes to game control. Only dance and course go to dance
                        // control.
                        when (args.detail.typeTarget?.toApplicationType()) {
                            //跳转到游戏控制界面
                            ApplicationTypes.TYPE_GAME,
                            ApplicationTypes.TYPE_COMBINE_ACTIONS,
                            ApplicationTypes.TYPE_TEST,
                            ApplicationTypes.TYPE_UNKNOWN,
                            null -> {
                                goGameControl()
                            }
                            // 直接跳转到控制界面
                            ApplicationTypes.TYPE_DANCE,
                            ApplicationTypes.TYPE_COURSE -> {
                                toDanceControl()
                            }
                        }
                    }
                    HostControlViewModel.VersionUpdateDialogType.VersionUpdating -> {
                        controlViewModel.resetHostVersionStatus()
                        (activity as MainActivity).showVersionUpdatingDialog(name)
                    }
                    HostControlViewModel.VersionUpdateDialogType.DownloadingAndInstalling -> {
                        controlViewModel.resetHostVersionStatus()
                        (activity as MainActivity).showVersionDownloadingAndInstallingDialog(
                            name
                        )
                    }

                    else -> {
                        // Any other status is only logged, with no dialog and no navigation.
                        LogUtils.error("log_common", "get host Game Version Status err")
                    }
                }
            }

            //启动游戏应答
            startGameResponse.observe(viewLifecycleOwner) {
                // Only a true response navigates, and false is ignored.
                if (it) {
                    findMyNavController()?.let { controller ->
                        controller.navigateSafely(R.id.navigation_area_evaluate)
                    }
                }
            }

            queryHostState.observe(viewLifecycleOwner) {
                // Clearing the callback here means that any later failure starts a fresh retry
                // cycle and does not count as the second failure.
                videoDetailViewModel.mqttRetrySuccessCallBack = null
                when (it?.state) {
                    "upgrade" -> {
                        showToast(getString(R.string.device_is_upgrade))
                    }
                    "gameUpgrade" -> {
                        // The toast names the dance app when the reported type is in
                        // danceTypeList, otherwise the reported video name. A null name is passed
                        // to the format as is.
                        val appName = if (danceTypeList.contains(it?.videoInfo?.type)) {
                            getString(R.string.dance_app)
                        } else {
                            it?.videoInfo?.videoName
                        }
                        showToast(
                            getString(
                                R.string.device_app_is_upgrade_format,
                                appName
                            )
                        )
                    }
                    else -> {
                        // Any other state, including a null answer, continues to the version
                        // query.
                        getHostGameVersionStatus()
                    }
                }
                // The overlay is hidden after every state answer, even when the flow goes on to
                // the version query.
                videoDetailViewModel.loadingLiveData.postValue(false)
            }

            queryHostFailure.observe(viewLifecycleOwner) {
                // Retry rule. First failure: toast, post RestartMqttEvent and store a callback
                // that reruns checkHostState, with loading still on. Failure with the callback
                // already set: clear it, show "not responding" and hide loading. A failure, then a
                // successful reconnect, then a second failure ends in the second case.
                if (videoDetailViewModel.mqttRetrySuccessCallBack == null) {
                    showToast(getString(R.string.host_not_response_and_retry))
                    RxBus.post(RestartMqttEvent())
                    videoDetailViewModel.mqttRetrySuccessCallBack = {
                        checkHostState()
                    }

                } else {
                    videoDetailViewModel.mqttRetrySuccessCallBack = null
                    showToast(getString(R.string.host_not_response))
                    videoDetailViewModel.loadingLiveData.postValue(false)
                }

            }

        }


        // Feeds the same adapter setter as myScoreLD, so whichever score arrives last is shown.
        detailViewModel.contentScore.observe(viewLifecycleOwner) {
            adapter.setMyScore(it)
        }

        detailViewModel.followResult.observe(viewLifecycleOwner) {
            // The follow result replaces the follow state shown in the adapter.
            adapter.setFollowStatus(it)
        }
    }

    /**
     * 订阅随视图生命周期释放，视图已销毁时立即释放
     */
    private fun disposeWithViewLifecycle(disposable: Disposable) {
        val lifecycle = viewLifecycleOwner.lifecycle
        val currentState = lifecycle.currentState
        // If the view is already destroyed, the subscription is disposed at once, so it never
        // outlives a view that is gone.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            // The current state is passed along with the disposable to the observer, so it is
            // created knowing how far the lifecycle has already advanced.
            lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    /**
     * Chooses the control screen by package name. Posture goes to area evaluate with startInMobile
     * and id taken from detail.type. Fitness and all other packages go to game control with
     * identical bundles, with id from detail.id and from set to 2.
     */
    private fun goGameControl() {

        if (args.detail.packageName == "com.calsalio.family.sport.posture") {
            findMyNavController()?.let { controller ->
                controller.navigateSafely(R.id.navigation_area_evaluate, Bundle().apply {
                    putBoolean("startInMobile", true)
                    putString("id", args.detail.type.toString())
                    putString("name", args.detail.name)
                    putString("packageName", args.detail.packageName)
                    putString("videoId", args.detail.id?.toString())
                })
            }
        } else if (args.detail.packageName == "com.calsalio.family.sport.fitness") {
            // A null id or type is put into the bundle as a null string, not "null".
            val videoId = args.detail.id?.toString()
            val type = args.detail.type?.toString()
            findMyNavController()?.let { controller ->
                controller.navigateSafely(R.id.navigation_game_control, Bundle().apply {
                    putString("id", videoId)
                    putString("type", type)
                    putString("cover", args.detail.cover)
                    putString("name", args.detail.name)
                    putString("packageName", args.detail.packageName)
                    putBoolean("isAppStartSport", true)
                    putString("gameAppName", args.detail.name)
                    putInt("from", 2)
                })
            }
        } else {
            val videoId = args.detail.id?.toString()
            val type = args.detail.type?.toString()
            findMyNavController()?.let { controller ->
                controller.navigateSafely(R.id.navigation_game_control, Bundle().apply {
                    putString("id", videoId)
                    putString("type", type)
                    putString("cover", args.detail.cover)
                    putString("name", args.detail.name)
                    putString("packageName", args.detail.packageName)
                    putBoolean("isAppStartSport", true)
                    putString("gameAppName", args.detail.name)
                    putInt("from", 2)
                })
            }
        }

    }

    private fun toDanceControl() {
        // A null id becomes "null" here, because toString is called on the nullable value. The
        // same id is sent as both the raw and the current video id.
        val videoId = args.detail.id.toString()
        findMyNavController()?.let { controller ->
            controller.navigateSafely(R.id.navigation_dance_control, bundleOf(
                "rawVideoId" to videoId,
                "curVideoId" to videoId,
                "isFromDetail" to true))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates a new binding for each view; the previous one is replaced.
        binding = FragmentContentDetailBinding.inflate(inflater, container, false)
        // A new controller for each view. It must exist before initUI, because init, which runs
        // later, attaches it to the player.
        playerController = StandardVideoController(requireActivity())
        // viewLifecycleOwner already exists during onCreateView, so the observers registered in
        // initUI are tied to this view.
        initUI(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after initUI, so every observer is registered before the first requests go out.
        init(args.detail)
        getRankList(args.detail)
        getCommentList()
        getVideoScoreAndFollowState()
    }

    /**
     * 查询关注状态和我的得分
     */
    private fun getVideoScoreAndFollowState() {
        //获取关注状态
        detailViewModel.getFollowState(args.detail.userId ?: 0)

        //获取我的得分

        val videoId = args.detail.id ?: 0
        // Type 6 or 8 sets isRaceCar. A null id or null userId falls back to 0 in these requests.
        val isRaceCar = args.detail.type == 8 || args.detail.type == 6
        detailViewModel.getContentScoreOfMine(videoId, isRaceCar)

    }

    /**
     * 获取排行榜需要的信息
     */
    private fun getRankList(data: ContentDetail) {
        // A null id sends no rank request. Test, unknown and null typeTarget skip it too.
        data.id?.toString()?.let {
            val videoType = data.type.toString()
            // The type is compared as a string. A null type becomes "null", so it is not a race
            // car.
            val isRaceCar = (videoType == "8" || videoType == "6")
            when (data.typeTarget?.toApplicationType()) {
                ApplicationTypes.TYPE_DANCE,
                ApplicationTypes.TYPE_GAME,
                ApplicationTypes.TYPE_COMBINE_ACTIONS,
                ApplicationTypes.TYPE_COURSE -> getRankList(isRaceCar, it)
                ApplicationTypes.TYPE_TEST,
                ApplicationTypes.TYPE_UNKNOWN,
                null -> {
                }
            }
        }
    }

    private fun getRankList(isRaceCar: Boolean, videoId: String) {
        // Requests the full rank list and the user's own rank with the same id and flag. Their
        // results arrive through rankListLD and myRankLD.
        viewModel.getRankList(
            videoId,
            false,
            isRaceCar = isRaceCar
        )
        viewModel.getVideoMyRank(videoId, isRaceCar = isRaceCar)
    }

    private fun resetCommentEditText() {
        goCommentDialog?.resetEditText()
    }

    private fun goComment(data: CommentData, callBack: (String) -> Unit) {
        // The avatar is read only when the dialog is first created and is kept for later replies.
        if (goCommentDialog == null) {
            goCommentDialog = GoCommentDialog(requireContext(), myPrivateSpManager.getUserAvatar())
        }
        // Each call passes the new send callback and a hint built from the target nickname.
        goCommentDialog?.show(callBack, getString(R.string.reply_format, data.nickname))

    }


    /**
     * Opens the full comment sheet as a child fragment. A one-shot callback waits for that
     * fragment's destruction, refreshes the comment preview and then unregisters itself. Each open
     * registers its own callback. Passing false means only direct children of childFragmentManager
     * are watched.
     */
    private fun goCommentDetailList() {
        // A null content id opens the sheet for id 0. The trailing lambda is empty.
        val commentDetailListFragment =
            CommentDetailListFragment.newInstance(args.detail.id ?: 0, 1, myPrivateSpManager.getUserAvatar()) {
            }
        childFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                // The tag must match the one given to show below, or the preview is never
                // refreshed and the callback stays registered.
                if (f.tag == "CommentDetailListFragment") {
                    getCommentList()
                    childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)
        commentDetailListFragment.show(childFragmentManager, "CommentDetailListFragment")
    }

    override fun onDestroyView() {
        // Released before super, while the binding still points at this view's player.
        binding.player.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Resets the host version status when the fragment itself is destroyed, not at each view
        // teardown.
        controlViewModel.resetHostVersionStatus()
        super.onDestroy()
    }

    override fun onPause() {
        binding.player.apply {
            // Pauses only a playing player. Playback does not resume by itself in onResume.
            if (isPlaying) {
                pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Sets a white status bar on each resume. The scroll listener changes it again only when
        // alpha next crosses 0.5.
        immersionBar {
            statusBarColor(R.color.white)
        }
    }

    override fun onClick(v: View?) {
        val b = binding
        when (v?.id) {
            R.id.iv_back -> {
                // Pops the back stack only when a navigation controller is found.
                findMyNavController()?.popBackStack()
            }
            R.id.iv_more -> {
                showSelectPicDialog()
            }
            R.id.btn_start_sports -> {
                // Starts the start-sports flow. The answer comes back as a StartMqttEvent or
                // NoDeviceEvent tagged with TAG.
                bindViewModel.getBind(TAG)
            }
            R.id.tv_tab_video -> {
                // Switching tabs only toggles visibility. A playing video is hidden but not paused
                // here.
                b.tvTabVideo.isSelected = true
                b.tvTabImage.isSelected = false
                b.banner.visibility = View.GONE
                b.player.visibility = View.VISIBLE
                b.tvIndicator.visibility = View.GONE
                b.viewBottomBg.visibility = View.VISIBLE
            }
            R.id.tv_tab_image -> {
                b.tvTabVideo.isSelected = false
                b.tvTabImage.isSelected = true
                b.banner.visibility = View.VISIBLE
                b.player.visibility = View.GONE
                b.tvIndicator.visibility = View.VISIBLE
                // INVISIBLE keeps the bottom background's space in the layout while the banner is
                // shown.
                b.viewBottomBg.visibility = View.INVISIBLE
            }
        }
    }

    private fun showSelectPicDialog(){
        // The first menu entry's label follows the current shield state. Choice 1 opens the block
        // dialog and choice 2 opens the report dialog.
        val blockText = if(videoIsReported){
            getString(R.string.cancel_block)
        }else{
            getString(R.string.block)
        }
        SelectPicDialog(requireContext(),blockText,getString(R.string.report)).apply {
            setListener {
                when(it){
                    1->{
                        showBlockDialog()
                    }
                    2->{
                        showReportDialog()
                    }
                }
            }
        }.show()
    }


    private fun showBlockDialog(){
        // The title and the action are both chosen from videoIsReported. The action is read when
        // the user confirms, not when the dialog opens.
        val title = if(videoIsReported){
            getString(R.string.cancel_block_by_content)
        }else{
            getString(R.string.block_by_content)
        }
        CommonDialog(requireActivity(), title).setListener{
            // A null content id sends nothing. The Int id is widened to Long for the request.
            args.detail.id?.let {
                if(videoIsReported){
                   videoDetailViewModel.cancelBlockVideo(it.toLong())
                }else{
                    videoDetailViewModel.blockVideo(it.toLong())
                }
            }
        }.show()
    }
    private fun showReportDialog(){
        CommonDialog(requireActivity(), getString(R.string.report_tips)).setListener{
            args.detail.id?.let {
                // A null author id is sent as 0. Only a true result shows the report toast.
                videoDetailViewModel.reportVideo(it.toLong(), (args.detail.userId ?: 0).toLong())
            }
        }.show()
    }

    private fun showUnBindDialog() {
        // The confirm button opens host setup. The buy button opens the product page in the
        // shopping app when that package is installed, otherwise in the browser, and then sends an
        // analytics event.
        HostBindTipsDialog(
            requireContext(),
            getString(R.string.host_unbind_tips),
            getString(R.string.to_bind),
            getString(R.string.to_buy)
        )
            .setListener {
                findMyNavController()?.let {
                    it.navigateSafely(R.id.navigation_start_host)
                }
            }
            .setBuyListener {
                val packageManager = requireContext().packageManager
                if (packageManager.isAppInstalled("com.jingdong.app.mall")) {
                    requireContext().startJDProductionDetail()
                } else {
                    requireContext().startJDInBrowser()
                }
                sendUMEvent("sport_me_shop")
            }.show()
    }

    companion object {
        /**
         * Passed to getBind and used to filter the StartMqttEvent and NoDeviceEvent answers.
         * goCommentDetailList uses the same text as a literal.
         */
        private const val TAG = "CommentDetailListFragment"
    }


}
