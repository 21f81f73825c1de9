/*
 * Shows a card describing what the connected host is playing, swapping between a content layout
 * and an empty layout inside previewContainer, and handles leaving the screen and shutting the
 * host down. Two shared LiveData sources feed the card: the cached video info in
 * PlayingContentViewModel and the host state in its shareRepository. Video info is dropped when
 * the host state is newer, and a host state is dropped when it is a second old or more.
 * onViewCreated first shows the cached info and then registers both observers. Each onResume asks
 * the host for its state; the answer is posted to hostState and reaches the card only through that
 * observer.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.response.AppDetail2
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.databinding.RemoteControlFragmentBinding
import com.calsalio.family.sport.controller.dialog.ShutdownConfirmDialog
import com.calsalio.family.sport.controller.misc.VideoInfoUpdateReason
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tag for the trace logs that record why the card was shown, hidden or left unchanged.
 */
private const val TAG_CONTROLLER_TRACE = "controller_trace"

@AndroidEntryPoint
class RemoteControlFragment : Hilt_RemoteControlFragment() {

    /**
     * Last value handed to showVideoInfo, so it becomes null whenever the empty preview or a host
     * state without videoInfo is shown.
     */
    var videoInfo: VideoInfo? = null

    private val sportVM: ActivityViewModel by activityViewModels()

    internal lateinit var binding: RemoteControlFragmentBinding

    /**
     * Activity-scoped, so its cached video info, host state and their update times outlive this
     * fragment's view.
     */
    internal val playingContentViewModel: PlayingContentViewModel by activityViewModels()

    internal val sendCommandViewModel: HostControlViewModel by viewModels()

    /**
     * Built on first access, which happens in onCreateView when it is bound to the layout; the
     * preview click listener reuses the same instance.
     */
    private val remoteControlInteractionHolder by lazy { RemoteControlInteractionHolder(sendCommandViewModel, this@RemoteControlFragment) }

    /**
     * Layout resource of the view now in previewContainer, or null before the first ensurePreview;
     * it is what lets ensurePreview skip re-inflating.
     */
    private var currentPreviewLayoutRes: Int? = null

    /**
     * Lets the first query after a view is created run at once, while later resumes of the same
     * view wait 2000 ms.
     */
    private var isFirstQuery = true

    /**
     * Sends the exit event with the raw video name, or an empty string if there is none, and then
     * pops the back stack; the shutdown success path calls it.
     */
    private fun doBack() {
        UMUtils()
            .buildEvent("Content_exit")
            .buildParam("name", sendCommandViewModel.rawVideoInfo?.name ?: "")
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()
        findMyNavController()?.popBackStack()
    }

    /**
     * The margin is updated on every call, but the child is replaced only when the layout changes:
     * calling showEmptyPreview twice returns the same view, while switching to bur_layout removes
     * it and inflates a new one. Each new view gets the click handler that opens game control, and
     * its blur is set up in a post that runs after the view has been added.
     */
    private fun ensurePreview(@LayoutRes layoutId: Int): View {
        updatePreviewBottomMargin(layoutId)
        val previousView = binding.previewContainer.getChildAt(0)
        if (previousView != null && currentPreviewLayoutRes == layoutId) {
            return previousView
        }
        binding.previewContainer.removeAllViews()
        val view = layoutInflater.inflate(layoutId, binding.previewContainer, false)
        view.setOnClickListener { remoteControlInteractionHolder.tryGoGameControl() }
        binding.previewContainer.addView(view)
        currentPreviewLayoutRes = layoutId
        view.post { setupBlur(view) }
        return view
    }

    /**
     * Each emission shows a new confirm dialog. On confirm, a loading dialog covers the shutdown
     * call, and both callbacks hide it; success shows a toast and leaves the screen, and failure
     * shows a toast and stays.
     */
    private fun initShoutDownDialog() {
        sendCommandViewModel.showShutdownDialog.observe(viewLifecycleOwner) {
            val ctx = requireContext()
            val dialog = ShutdownConfirmDialog(ctx).setListener {
                showLoadingDialog(true)
                sendCommandViewModel.shutdown({
                    showLoadingDialog(false)
                    context?.showToast(getString(R.string.shutdown_success))
                    doBack()
                }, {
                    showLoadingDialog(false)
                    context?.showToast(getString(R.string.shutdown_fail))
                })
            }
            showBaseDialog(dialog)
        }
    }

    private fun listenVideoInfoChange() {
        playingContentViewModel.videoInfoData.observe(viewLifecycleOwner) { (videoInfo, videoInfoUpdateTime, videoInfoUpdateReason) ->
            val (_, hostStateUpdateTime) = playingContentViewModel.getHostStateData()
            LogUtils.important(
                TAG_CONTROLLER_TRACE,
                "listenVideoInfoChange observe videoInfo=$videoInfo reason=$videoInfoUpdateReason videoInfoUpdateTime=$videoInfoUpdateTime hostStateUpdateTime=$hostStateUpdateTime hostState=${playingContentViewModel.getHostStateData().first}"
            )
            // A host state time of -1 means no host state yet, so the video info is accepted.
            // Otherwise a newer host state wins: host at 5000 and video at 4000 is ignored. A null
            // video time counts as -1, so any recorded host time of 0 or more beats it.
            if (hostStateUpdateTime != -1L && hostStateUpdateTime > (videoInfoUpdateTime ?: -1)) {
                LogUtils.debug("controller", "listenVideoInfoChange,videoInfo is not latest, ignore this update.")
                LogUtils.important(
                    TAG_CONTROLLER_TRACE,
                    "listenVideoInfoChange ignore videoInfo because hostState newer. reason=$videoInfoUpdateReason videoInfoUpdateTime=$videoInfoUpdateTime hostStateUpdateTime=$hostStateUpdateTime hostState=${playingContentViewModel.getHostStateData().first}"
                )
                return@observe
            }
            lifecycleScope.launch {
                if (videoInfo != null) {
                    showVideoInfo(true, videoInfo)
                } else {
                    showVideoInfo(false)
                }
            }
        }
        // Only a non-null host state is handled; a null value leaves the card unchanged.
        playingContentViewModel.shareRepository.hostState.observe(viewLifecycleOwner) { hostState ->
            if (hostState != null) {
                val hostStateUpdateTime = playingContentViewModel.shareRepository.hostStateUpdateTime
                LogUtils.important(
                    TAG_CONTROLLER_TRACE,
                    "hostState.observe state=${hostState.state} applicationId=${hostState.applicationId} gameType=${hostState.gameType} hostVideoInfo=${hostState.videoInfo} updateTime=$hostStateUpdateTime age=${System.currentTimeMillis() - hostStateUpdateTime}ms"
                )
                // An empty response is only logged here, not filtered; its null state then falls
                // into the hide branch below unless the age check drops it first.
                if (hostState.state.isNullOrBlank() && hostState.applicationId == null && hostState.videoInfo == null) {
                    LogUtils.important(
                        TAG_CONTROLLER_TRACE,
                        "hostState.observe detected empty/invalid hostState response latestVideoInfo=${playingContentViewModel.getCurrentVideoInfo()}"
                    )
                }
                // LiveData hands its current value to each new observer, so this check keeps an
                // old host state from being applied on registration. For example, a value posted
                // at 10000 ms and seen at 11200 ms has an age of 1200 and is ignored.
                if (System.currentTimeMillis() - hostStateUpdateTime >= 1000) {
                    LogUtils.important(
                        TAG_CONTROLLER_TRACE,
                        "hostState.observe ignore stale update age=${System.currentTimeMillis() - hostStateUpdateTime} state=${hostState.state} applicationId=${hostState.applicationId} hostVideoInfo=${hostState.videoInfo}"
                    )
                    return@observe
                }

                // Only these five states keep the card. Any other state, including null, clears
                // the shared video info with HOST_QUERY_NOT_IN_GAME and shows the empty preview.
                when (hostState.state) {
                    "sporting", "gaming", "result", "loading", "calibration" -> {
                        // go on
                    }

                    else -> {
                        LogUtils.important(
                            TAG_CONTROLLER_TRACE,
                            "hostState.observe hide because not in game state=${hostState.state} applicationId=${hostState.applicationId} hostVideoInfo=${hostState.videoInfo} latestVideoInfo=${playingContentViewModel.getCurrentVideoInfo()}"
                        )
                        playingContentViewModel.shareRepository.postVideoInfo(
                            null,
                            VideoInfoUpdateReason.HOST_QUERY_NOT_IN_GAME
                        )
                        showVideoInfo(false)
                        return@observe
                    }
                }
                // Display sources in order: the host's own video info when its type is non-empty,
                // then any applicationId, then the cached video info. If none of these is present,
                // the card keeps whatever it showed before.
                if (!hostState.videoInfo?.type.isNullOrEmpty()) {
                    LogUtils.important(
                        TAG_CONTROLLER_TRACE,
                        "hostState.observe show by hostState.videoInfo=${hostState.videoInfo} gameType=${hostState.gameType}"
                    )
                    showVideoInfo(
                        true,
                        videoInfo = hostState.videoInfo,
                        hostState.gameType
                    )
                } else if (hostState.applicationId != null) {
                    // In this branch hostState.videoInfo may be null, in which case the title
                    // resolves to an empty string.
                    lifecycleScope.launch(Dispatchers.Main) {
                        showVideoInfo(true, hostState.videoInfo, hostState.gameType)
                    }
                } else {
                    val videoInfo = playingContentViewModel.videoInfoData.value?.first

                    if (videoInfo != null) {
                        LogUtils.important(
                            TAG_CONTROLLER_TRACE,
                            "hostState.observe show by cached videoInfo=$videoInfo gameType=${hostState.gameType}"
                        )
                        showVideoInfo(
                            true,
                            videoInfo = videoInfo,
                            hostState.gameType
                        )
                    } else {
                        LogUtils.important(
                            TAG_CONTROLLER_TRACE,
                            "hostState.observe in game state but no display source state=${hostState.state} applicationId=${hostState.applicationId} hostVideoInfo=${hostState.videoInfo} cachedVideoInfo=${playingContentViewModel.getCurrentVideoInfo()}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown directly. On success the raw JSON string is parsed with Gson and posted as
     * the host state, and the hostState observer decides what to display.
     */
    private fun queryHostState() {
        LogUtils.important(
            TAG_CONTROLLER_TRACE,
            "RemoteControlFragment.queryHostState start isFirstQuery=$isFirstQuery cachedVideoInfo=${playingContentViewModel.getCurrentVideoInfo()} cachedHostState=${playingContentViewModel.shareRepository.hostState.value}"
        )
        sportVM.sendGetHostStateCMD({ response ->
            LogUtils.important(
                TAG_CONTROLLER_TRACE,
                "RemoteControlFragment.queryHostState success rawQueryHostState=${response.queryHostState}"
            )
            // the answer is what the hostState observer shows the card from
            playingContentViewModel.shareRepository.postHostState(Gson().fromJson(response.queryHostState, QueryHostState::class.java))
        }, {
            // On failure the card keeps its current content and only a toast is shown.
            LogUtils.important(
                TAG_CONTROLLER_TRACE,
                "RemoteControlFragment.queryHostState failed cachedVideoInfo=${playingContentViewModel.getCurrentVideoInfo()} cachedHostState=${playingContentViewModel.shareRepository.hostState.value}"
            )
            context?.showToast(getString(R.string.communicate_host_failed))
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RemoteControlFragmentBinding.inflate(inflater, container, false)
        binding.remoteControlInteractionHolder = remoteControlInteractionHolder
        // The empty layout is inflated immediately, so the container is never blank before any
        // data arrives.
        showEmptyPreview()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The launch is repeated on every resume. The first one queries at once and later ones
        // wait 2000 ms; the job belongs to the fragment's lifecycleScope, not the view's.
        lifecycleScope.launch {
            LogUtils.debug("controller", "Query host state on resume. isFirstQuery=${isFirstQuery} currentVideoInfo=${playingContentViewModel.getCurrentVideoInfo()} hostState=${playingContentViewModel.shareRepository.hostState.value}")
            if (isFirstQuery.not()) {
                delay(2000)
            }
            isFirstQuery = false
            queryHostState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.important(
            TAG_CONTROLLER_TRACE,
            "RemoteControlFragment.onViewCreated currentVideoInfo=${playingContentViewModel.getCurrentVideoInfo()} hostState=${playingContentViewModel.shareRepository.hostState.value}"
        )
        // Cached info is shown before the observers attach, so what they deliver can replace it.
        // The flag is reset last so that the onResume that follows queries without delay.
        initShoutDownDialog()
        showVideoInfoInPlayingContent()
        listenVideoInfoChange()
        isFirstQuery = true
    }

    /**
     * The work is always posted to the main dispatcher. The title prefers videoName and falls back
     * to appInfo's name, the subtitle is the video type, and the cover comes only from appInfo.
     * For example, a video with a name and type and no appInfo gives both texts and a null cover.
     */
    fun showVideoInfo(
        haveContent: Boolean,
        videoInfo: VideoInfo? = null,
        gameType: Int? = null,
        appInfo: AppDetail2? = null,
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@RemoteControlFragment.videoInfo = videoInfo
            if (haveContent) {
                showContentPreview(
                    videoInfo?.videoName ?: appInfo?.name,
                    videoInfo?.type,
                    appInfo?.appIcon
                )
            } else {
                showEmptyPreview()
            }
        }
    }

    private fun setupBlur(preview: View) {
        // A layout without a blurView is left as it is. The blur samples previewBlurTarget with
        // radius 16 and keeps updating automatically.
        val blurView = preview.findViewById<BlurView>(R.id.blurView) ?: return
        blurView.setupWith(
            binding.previewBlurTarget,
            1f,
            false
        ).setBlurAutoUpdate(true).setBlurRadius(16f)
    }

    internal fun showContentPreview(title: String?, subordinate: String?, cover: String?) {
        val preview = ensurePreview(R.layout.bur_layout)
        preview.findViewById<TextView>(R.id.tvContentName)?.text = title ?: ""
        // The subtitle is hidden whenever it is null or empty, so no blank line is left.
        preview.findViewById<TextView>(R.id.tvSubordinate)?.apply {
            text = subordinate ?: ""
            visibility = if (subordinate.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Without an icon view the texts stay set and no image is loaded.
        val icContent = preview.findViewById<ImageView>(R.id.icContent) ?: return
        icContent.post {
            // the screen may have been left before the post runs
            if (view == null) return@post
            // The load is tied to the view lifecycle, so it does not start once that view is
            // destroyed; a null cover is passed straight to Glide.
            viewLifecycleOwner.lifecycleScope.launch {
                Glide.with(icContent).load(cover).into(icContent)
            }
        }
    }

    internal fun showEmptyPreview() {
        ensurePreview(R.layout.bur_layout_no_content)
    }

    private fun showVideoInfoInPlayingContent() {
        val cached = playingContentViewModel.videoInfoData.value
        val videoInfo = cached?.first
        val updateTime = cached?.second
        if (videoInfo != null) {
            // Age is measured from updateTime, or from 0 when it is null: a value cached 3000 ms
            // ago logs 3.0 s.
            LogUtils.debug("controller", "use cached videoInfo in ${(System.currentTimeMillis() - (updateTime ?: 0)) / 1000.0f} s.")
            LogUtils.debug(
                "controller",
                "showVideoInfoInPlayingContent -> cachedVideoInfo=$videoInfo hostState=${playingContentViewModel.shareRepository.hostState.value}"
            )
            showVideoInfo(
                true,
                videoInfo,
            )
        } else {
            LogUtils.debug(
                "controller",
                "showVideoInfoInPlayingContent -> no cached videoInfo hostState=${playingContentViewModel.shareRepository.hostState.value}"
            )
            showVideoInfo(false)
        }
    }

    /**
     * Each layout maps to its own bottom-margin dimension, and any other layout uses the content
     * margin.
     */
    private fun updatePreviewBottomMargin(@LayoutRes layoutId: Int) {
        val layoutParams = binding.previewContainer.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return
        val targetBottomMargin = resources.getDimensionPixelSize(
            when (layoutId) {
                R.layout.bur_layout_no_content -> R.dimen.remote_control_preview_margin_bottom_empty
                R.layout.bur_layout -> R.dimen.remote_control_preview_margin_bottom_content
                else -> R.dimen.remote_control_preview_margin_bottom_content
            }
        )
        // Reassigning layoutParams requests a new layout, so it is done only when the margin
        // actually changes.
        if (layoutParams.bottomMargin != targetBottomMargin) {
            layoutParams.bottomMargin = targetBottomMargin
            binding.previewContainer.layoutParams = layoutParams
        }
    }
}
