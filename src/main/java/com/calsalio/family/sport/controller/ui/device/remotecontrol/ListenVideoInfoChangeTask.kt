/*
 * Decides, after a video-info change, whether the remote-control screen shows or hides the content
 * box. On invoke it first acts on the given videoInfo at once: it shows it, keeps the current
 * preview for a quit-sport restore, or hides the box. It then waits. After that it either treats
 * exit-like reasons as hide or queries the host state, and picks a content source to show. Before
 * and after the query it compares the shared repository's update times with this event's time, so
 * a quit-sport event that newer video info or host state has overtaken is dropped without touching
 * the display. Every display change goes through the fragment's showVideoInfo.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import com.calsalio.family.sport.controller.api.response.AppDetail2
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.misc.VideoInfoUpdateReason
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.utilities.LogUtils
import kotlinx.coroutines.delay

/**
 * videoInfoTime is the event's timestamp, compared with the repository's videoInfoUpdateTime and
 * hostStateUpdateTime; lastReason drives the stale checks, the pre-render branch and the exit-like
 * branch.
 */
class ListenVideoInfoChangeTask(
    private val videoInfo: VideoInfo?, private val lastReason: VideoInfoUpdateReason, private val fragment: RemoteControlFragment, private val videoInfoTime: Long
) {

    /**
     * Only QUIT_SPORT_MQTT events can be stale. The event is stale if the repository recorded
     * newer video info, or a newer host state that is still in a playing state. For example, event
     * time 100 with hostStateUpdateTime 150 and state "sporting" is stale, while equal times are
     * not newer and do not count.
     */
    private fun isQuitSportStale(): Boolean {
        if (lastReason != VideoInfoUpdateReason.QUIT_SPORT_MQTT) return false
        val latestVideoInfoTime = fragment.playingContentViewModel.shareRepository.videoInfoUpdateTime
        if (latestVideoInfoTime > videoInfoTime) {
            LogUtils.important(
                "controller_trace", "listenVideoInfoChange stale quitSport ignored by newer videoInfo eventTime=$videoInfoTime latestVideoInfoTime=$latestVideoInfoTime latestVideoInfo=${fragment.playingContentViewModel.shareRepository.videoInfo.value.toString()}"
            )
            return true
        }
        val latestHostStateTime = fragment.playingContentViewModel.shareRepository.hostStateUpdateTime
        val latestHostState = fragment.playingContentViewModel.shareRepository.hostState.value
        val latestState = latestHostState?.state
        // These five playing states are also listed in shouldRestoreQuitSport and in the
        // host-state decision in invoke, so the three lists have to be changed together.
        val stillPlaying = listOf("loading", "calibration", "sporting", "result", "gaming").contains(latestState)
        if (latestHostStateTime > videoInfoTime && stillPlaying) {
            LogUtils.important(
                "controller_trace", "listenVideoInfoChange stale quitSport ignored by newer hostState eventTime=$videoInfoTime latestHostStateTime=$latestHostStateTime latestHostState=$latestHostState"
            )
            return true
        }
        return false
    }

    /**
     * True when a QUIT_SPORT_MQTT event arrives while the latest host state is still playing and
     * some content source exists: a non-empty host videoInfo type, an application id, or cached
     * video info with a non-empty type or id.
     */
    private fun shouldRestoreQuitSport(): Boolean {
        if (lastReason != VideoInfoUpdateReason.QUIT_SPORT_MQTT) return false
        val latestHostState = fragment.playingContentViewModel.shareRepository.hostState.value
        val latestState = latestHostState?.state
        return listOf("loading", "calibration", "sporting", "result", "gaming").contains(latestState) && (latestHostState?.videoInfo?.type?.isNotEmpty() == true || latestHostState?.applicationId != null || fragment.playingContentViewModel.getCurrentVideoInfo()?.type?.isNotEmpty() == true || fragment.playingContentViewModel.getCurrentVideoInfo()?.videoId?.isNotEmpty() == true)
    }

    /*
     * Pre-renders the content box, then re-checks the host state after a delay
     * and decides whether the content box is shown or hidden.
     * */
    suspend operator fun invoke() {
        if (videoInfo != null) {
            LogUtils.important("controller_trace", "listenVideoInfoChange preRender content reason=$lastReason videoInfo=$videoInfo")
            // Pre-render the content box first to avoid waiting for the host to respond slowly when pressing the button, resulting in a wait for the transition
            fragment.showVideoInfo(true, videoInfo)
        } else if (shouldRestoreQuitSport()) {
            LogUtils.important(
                "controller_trace", "listenVideoInfoChange keep preview during quitSport reason=$lastReason hostState=${fragment.playingContentViewModel.shareRepository.hostState.value} cachedVideoInfo=${fragment.playingContentViewModel.getCurrentVideoInfo()}"
            )
        } else {
            LogUtils.important(
                "controller_trace", "listenVideoInfoChange preRender empty reason=$lastReason hostState=${fragment.playingContentViewModel.shareRepository.hostState.value} cachedVideoInfo=${fragment.playingContentViewModel.getCurrentVideoInfo()}"
            )
            // Hide the content box first to avoid waiting for the host to respond slowly when pressing the button, resulting in a wait for the transition
            fragment.showVideoInfo(false, null)
        }
        // Wait before re-checking to avoid wrong judgment caused by multiple updates in a short period of time
        delay(if (videoInfo != null) 5000 else 3000)

        // Checked after the delay because newer video info or host state may have arrived while
        // waiting; returning here leaves the pre-rendered state as it is.
        if (isQuitSportStale()) return

        // Inquiring about existing videoInfo
        var hostState: QueryHostState? = null
        var appInfo: AppDetail2? = null
        var currentVideoInfo: VideoInfo? = null
        // Exit-like reasons decide hide without querying the host, so hostState, appInfo and
        // currentVideoInfo stay null on that path.
        val showVideoInfo = when (lastReason) {
            VideoInfoUpdateReason.HOST_QUERY_NOT_IN_GAME,
            VideoInfoUpdateReason.APP_SHUTDOWN_HOST,
            VideoInfoUpdateReason.QUIT_SPORT_MQTT,
            VideoInfoUpdateReason.QUIT_GAME_MQTT,
            VideoInfoUpdateReason.APP_QUIT_POSTURE_EVALUATE,
            VideoInfoUpdateReason.APP_QUIT_SPORT,
            VideoInfoUpdateReason.APP_QUIT_GAME -> {
                LogUtils.important(
                    "controller_trace", "listenVideoInfoChange exit-like reason hit reason=$lastReason currentVideoInfo=${fragment.playingContentViewModel.getCurrentVideoInfo()} hostState=${fragment.playingContentViewModel.shareRepository.hostState.value}"
                )
                false
            }

            else -> try {
                // A failed query surfaces as GetHostStateFailedException, which the catch below
                // handles instead of hiding the content outright.
                val state = fragment.sendCommandViewModel.sendGetHostStateCMDSuspend(6000L, hasCompletion = false, throwException = true, interruptTime = 3000)
                hostState = state
                currentVideoInfo = fragment.playingContentViewModel.getCurrentVideoInfo()
                // The app detail is looked up only when the host reports an application id, and it
                // is used later as the third display source.
                appInfo = if (state.applicationId != null) {
                    fragment.playingContentViewModel.getAppDetailByPackageName(state.applicationId!!)
                } else null
                // Only these playing states lead to showing; any other state, including null,
                // hides the box.
                val show = when (state.state) {
                    "sporting", "gaming", "result", "loading", "calibration" -> true
                    else -> false
                }
                LogUtils.important(
                    "controller_trace", "listenVideoInfoChange refresh hostState success state=${state.state} applicationId=${state.applicationId} hostVideoInfo=${state.videoInfo} appInfo=$appInfo currentVideoInfo=$currentVideoInfo showVideoInfo=$show"
                )
                show
            } catch (e: HostControlViewModel.GetHostStateFailedException) {
                // Failed to query host status: keep showing the cached content if there is any
                currentVideoInfo = fragment.playingContentViewModel.getCurrentVideoInfo()
                // Keeps the content when the cached video info has a non-empty id or type; for
                // example, videoId "abc" with an empty type still shows.
                val show = (currentVideoInfo?.videoId?.isNotEmpty() == true || currentVideoInfo?.type?.isNotEmpty() == true) || null != appInfo
                LogUtils.important(
                    "controller_trace", "listenVideoInfoChange refresh hostState failed keepCurrent=$show currentVideoInfo=$currentVideoInfo appInfo=$appInfo"
                )
                show
            }
        }

        LogUtils.debug("controller", "listenVideoInfoChange,get host state:" + hostState?.state)
        // Checked again because the host query can take a long time, and a newer event may have
        // overtaken this quit-sport event in the meantime.
        if (isQuitSportStale()) return

        // Sources are tried in priority order: cached current video info, then the host's
        // videoInfo with a non-empty type, then the app detail, then the video info this task
        // started with. If none is available, the box is hidden.
        if (showVideoInfo) {
            if (null != currentVideoInfo) {
                LogUtils.important("controller_trace", "listenVideoInfoChange final show by currentVideoInfo=$currentVideoInfo hostState=$hostState")
                fragment.showVideoInfo(true, currentVideoInfo, hostState?.gameType)
            } else if (hostState?.videoInfo?.type != null && hostState.videoInfo?.type?.isNotEmpty() == true) {
                LogUtils.important("controller_trace", "listenVideoInfoChange final show by hostState.videoInfo=${hostState.videoInfo} hostState=$hostState")
                fragment.showVideoInfo(true, hostState.videoInfo, hostState.gameType)
            } else if (appInfo != null) {
                LogUtils.important("controller_trace", "listenVideoInfoChange final show by appInfo=$appInfo hostState=$hostState")
                // The app card is shown without video info or game type; only the app detail is
                // passed.
                fragment.showVideoInfo(true, null, appInfo = appInfo)
            } else if (videoInfo != null) {
                LogUtils.important("controller_trace", "listenVideoInfoChange fallback show previous videoInfo=$videoInfo hostState=$hostState")
                fragment.showVideoInfo(true, videoInfo)
            } else {
                LogUtils.important("controller_trace", "listenVideoInfoChange no source to show, hide content hostState=$hostState cachedVideoInfo=${fragment.playingContentViewModel.getCurrentVideoInfo()}")
                fragment.showVideoInfo(false, null)
            }
        } else {
            LogUtils.important(
                "controller_trace", "listenVideoInfoChange decided hide reason=$lastReason hostState=$hostState currentVideoInfo=$currentVideoInfo latestHostState=${fragment.playingContentViewModel.shareRepository.hostState.value} latestVideoInfo=${fragment.playingContentViewModel.getCurrentVideoInfo()}"
            )
            // Reached for exit-like reasons, for host states outside the playing set, and for
            // failed queries without usable cached content.
            fragment.showVideoInfo(false, null)
        }
    }
}
