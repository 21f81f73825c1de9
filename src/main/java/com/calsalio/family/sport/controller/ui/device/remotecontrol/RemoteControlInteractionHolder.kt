/*
 * Turns remote-control button presses from RemoteControlFragment into commands sent through
 * HostControlViewModel, and after HOME or QUIT checks the host again so stale "now playing" info
 * is cleared. tryGoGameControl asks the host for its state and, depending on the reported state
 * string, opens the game control screen or the dance control screen, or shows a toast. The code
 * reads and writes the fragment's shared repository (video info, host state, isGaming). It checks
 * the CommonCache.isInGame and isSporting flags so it does not reopen a screen that is already
 * open, and it posts RxBus events to close the other kind of control screen first.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.event.DismissControlDialogEvent
import com.calsalio.family.sport.controller.event.QuitGameControlEvent
import com.calsalio.family.sport.controller.event.QuitSportControlEvent
import com.calsalio.family.sport.controller.event.UpdateVideoControlEvent
import com.calsalio.family.sport.controller.misc.VideoInfoUpdateReason
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.ToastUtil
import com.calsalio.family.sport.controller.utilities.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the fragment itself, so coroutines are launched in the fragment's lifecycle scopes and end
 * with them.
 */
class RemoteControlInteractionHolder(
    val sendCommandViewModel: HostControlViewModel,
    val fragment: RemoteControlFragment
) : RemoteControlOperation {
    /**
     * Resets the shared playing state: it posts null video info with reason
     * HOST_QUERY_NOT_IN_GAME, sets isGaming to false and hides the fragment's video info panel.
     * Only showNoContentDelay calls it, when the host reports a state that is not a game state or
     * does not answer.
     */
    private fun clearPlayingCacheAndHide() {
        val currentVideoInfo = fragment.playingContentViewModel.shareRepository.videoInfo.value
        val currentHostState = fragment.playingContentViewModel.shareRepository.hostState.value
        LogUtils.important(
            "controller_trace",
            "RemoteControlInteractionHolder.clearPlayingCacheAndHide currentVideoInfo=$currentVideoInfo hostState=$currentHostState"
        )
        fragment.playingContentViewModel.shareRepository.postVideoInfo(
            null,
            VideoInfoUpdateReason.HOST_QUERY_NOT_IN_GAME
        )
        // postValue delivers the change to observers on a later main-thread pass, not at once, so
        // code reading isGaming right after this line may still see the old value.
        fragment.playingContentViewModel.shareRepository.isGaming.postValue(false)
        fragment.showVideoInfo(false, null)
    }

    /**
     * Resolves the string through the application instance rather than through the fragment, so it
     * does not depend on the fragment's context.
     */
    private fun getString(resId: Int): String {
        return MainApplication.INSTANCE.getString(resId)
    }

    /**
     * Passes the raw and current video ids to the dance control destination, with isFromDetail set
     * to false.
     */
    private fun goDanceControl(gamItem: VideoInfo) {
        val bundle = bundleOf(
            "rawVideoId" to (gamItem.rawVideoId),
            "curVideoId" to gamItem.videoId,
            "isFromDetail" to false
        )
        fragment.findMyNavController()?.navigateSafely(R.id.navigation_dance_control, bundle)
    }

    /**
     * Posts DismissControlDialogEvent before navigating. Both destinations get the same bundle,
     * and item.name is stored under both "name" and "gameAppName".
     */
    private fun goGameControl(item: VideoItemData) {
        Log.d("homeTabFragment", "goGameControl() item = $item")
        RxBus.post(DismissControlDialogEvent())
        val bundle = Bundle()
        bundle.putString("id", item.id)
        bundle.putString("type", item.type.toString())
        bundle.putString("name", item.name)
        bundle.putString("cover", item.cover)
        bundle.putString("packageName", item.packageName)
        bundle.putBoolean("isAppStartSport", false)
        bundle.putString("gameAppName", item.name)
        // Only an item whose package name equals this posture package goes to the area-evaluate
        // screen; every other package goes to game control.
        if ("com.calsalio.family.sport.posture" == item.packageName) {
            fragment.findMyNavController()
                ?.navigateSafely(R.id.navigation_area_evaluate, bundle)
        } else {
            fragment.findMyNavController()
                ?.navigateSafely(R.id.navigation_game_control, bundle)
        }
    }

    /**
     * Returns at once when CommonCache.isInGame is set, so a second game screen is not stacked. It
     * fetches the raw video detail by videoId and navigates only on success. item!! relies on a
     * successful result always carrying a non-null item.
     */
    private suspend fun goToGameControl(queryHostState: QueryHostState) {
        if (CommonCache.isInGame) {
            return
        }
        // With no video info there is no id to look up, so nothing happens.
        val videoInfo = queryHostState.videoInfo ?: return
        val videoId = videoInfo.videoId
        val result = sendCommandViewModel.getRawVideoDetailWithResult(videoId)
        val success = result.first
        val item = result.second
        if (success) {
            withContext(Dispatchers.Main) {
                goGameControl(item!!)
            }
        }
    }

    /**
     * While a sport screen is open (isSporting), it posts UpdateVideoControlEvent so that screen
     * switches video instead of a new one being pushed. Otherwise it navigates to dance control on
     * Main. Null video info does nothing.
     */
    private suspend fun goToVideoControl(queryHostState: QueryHostState) {
        queryHostState.videoInfo?.let {
            if (CommonCache.isSporting) {
                RxBus.post(UpdateVideoControlEvent(it.videoId, it.rawVideoId))
            } else {
                withContext(Dispatchers.Main) {
                    goDanceControl(it)
                }
            }
        }
    }

    // Re-queries the host after a delay and hides the playing info if the host is no longer in a game.
    private fun showNoContentDelay() {
        // Reads and logs the current state first. Only a RESUMED view goes on, so a press that
        // arrives while the view is paused or stopped never clears the playing info.
        val currentLifecycleState = fragment.viewLifecycleOwner.lifecycle.currentState
        val currentVideoInfo = fragment.playingContentViewModel.shareRepository.videoInfo.value
        val currentHostState = fragment.playingContentViewModel.shareRepository.hostState.value
        LogUtils.important(
            "controller_trace",
            "RemoteControlInteractionHolder.showNoContentDelay currentLifecycleState=$currentLifecycleState currentVideoInfo=$currentVideoInfo hostState=$currentHostState"
        )
        if (currentLifecycleState != Lifecycle.State.RESUMED) {
            return
        }
        // Uses the view's lifecycle scope, so leaving the view cancels the delay and the pending
        // query before they can touch the UI.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The host is queried 2000 ms after the command was sent, with a 6000 ms wait for the
            // answer, so the panel can stay up to about 8 s before it is cleared.
            delay(2000)
            try {
                val hostState = sendCommandViewModel.sendGetHostStateCMDSuspend(6000L)
                LogUtils.important(
                    "controller_trace",
                    "RemoteControlInteractionHolder.showNoContentDelay queried hostState=$hostState"
                )
                // The queried state is posted to the shared repository whatever it is, before the
                // in-game check.
                fragment.playingContentViewModel.shareRepository.postHostState(hostState)
                // These five states count as still in a game and keep the cached info. Any other
                // state, for example "upgrade", clears it.
                when (hostState.state) {
                    "sporting", "gaming", "result", "loading", "calibration" -> {
                        LogUtils.important(
                            "controller_trace",
                            "RemoteControlInteractionHolder.showNoContentDelay still in game state=${hostState.state} videoInfo=${hostState.videoInfo} applicationId=${hostState.applicationId}"
                        )
                    }
                    else -> {
                        LogUtils.important(
                            "controller_trace",
                            "RemoteControlInteractionHolder.showNoContentDelay not in game state=${hostState.state} videoInfo=${hostState.videoInfo} applicationId=${hostState.applicationId} -> clearPlayingCacheAndHide"
                        )
                        clearPlayingCacheAndHide()
                    }
                }
            } catch (e: HostControlViewModel.GetHostStateFailedException) {
                LogUtils.important(
                    "controller_trace",
                    "RemoteControlInteractionHolder.showNoContentDelay timeout -> clearPlayingCacheAndHide"
                )
                clearPlayingCacheAndHide()
            }
        }
    }

    /**
     * Each directional, OK and BACK method only forwards one operation. These sends carry no
     * callback.
     */
    override fun back() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.BACK)
    }

    override fun bottom() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.BOTTOM)
    }

    /**
     * Does the same as popUpAppPage: it pops the fragment's back stack.
     */
    fun collapse() {
        fragment.popBackStack() //关本页面
    }

    /**
     * EXIT and HOME attach showNoContentDelay as doAfterSendCmd. When that callback runs is up to
     * HostControlViewModel.sendRemoteControlCommand.
     */
    override fun exit() {
        sendCommandViewModel.sendRemoteControlCommand(
            HostControlViewModel.Operations.QUIT,
            doAfterSendCmd = {
                showNoContentDelay()
            })
    }

    override fun home() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.HOME,
            doAfterSendCmd = {
                showNoContentDelay()
            })
    }

    override fun left() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.LEFT)
    }

    override fun leftBottom() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.LEFT_BOTTOM)
    }

    override fun leftTop() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.LEFT_TOP)
    }

    override fun ok() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.OK)
    }

    fun popUpAppPage() {
        fragment.popBackStack()
    }

    override fun right() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.RIGHT)
    }

    override fun rightBottom() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.RIGHT_BOTTOM)
    }

    override fun rightTop() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.RIGHT_TOP)
    }

    /**
     * When the fragment has no view (not created or already destroyed), the click does nothing.
     */
    fun showHostPlayGuide() {
        fragment.view?.let {
            sendCommandViewModel.onShowHostPlayGuideClick(it)
        }
    }

    override fun shutDown() {
        fragment.view?.let {
            sendCommandViewModel.onShutdownClick(it)
        }
    }

    override fun top() {
        sendCommandViewModel.sendRemoteControlCommand(HostControlViewModel.Operations.TOP)
    }

    /**
     * Runs on Main in the fragment's own lifecycle scope, not the view's. It queries the host with
     * doSleep and a 3 * 1000 = 3000 ms timeout.
     */
    fun tryGoGameControl() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val queryHostState = sendCommandViewModel.sendGetHostStateCMDSuspend(
                    doSleep = true,
                    waitResponseTimeOut = 3 * 1000
                )
                // The four sport-like states leave the when and reach the video-control path below
                // it. Every other branch returns from the coroutine.
                when (queryHostState.state) {
                    "sporting", "result", "loading", "calibration" -> {
                    }
                    "gaming" -> {
                        // A sport control screen that is open is told to quit before game control
                        // opens.
                        if (CommonCache.isSporting) {
                            RxBus.post(QuitSportControlEvent())
                        }
                        // An empty videoId is treated like a missing one. The host's id comes
                        // first, then the cached info from the shared repository, and only when
                        // both are missing is the failure toast shown.
                        val videoId = queryHostState.videoInfo?.videoId
                        if (!videoId.isNullOrEmpty()) {
                            goToGameControl(
                                QueryHostState(
                                    queryHostState.state,
                                    queryHostState.videoInfo
                                )
                            )
                            return@launch
                        }
                        // The safe cast yields null when the repository holds nothing or holds a
                        // value that is not a VideoInfo, so the code falls through to the toast.
                        val cachedVideoInfo =
                            fragment.playingContentViewModel.shareRepository.videoInfo.value as? VideoInfo
                        if (cachedVideoInfo != null) {
                            goToGameControl(
                                QueryHostState(
                                    queryHostState.state,
                                    cachedVideoInfo
                                )
                            )
                            return@launch
                        }
                        ToastUtil.toast(fragment.requireContext(), getString(R.string.get_content_failed))
                        return@launch
                    }
                    "gameUpgrade" -> {
                        // The upgrade tip is formatted with the host's video name when video info
                        // is present, otherwise with a null argument.
                        val tip = queryHostState.videoInfo?.let {
                            String.format(
                                getString(R.string.host_game_upgrade_tips),
                                it.videoName
                            )
                        } ?: kotlin.run {
                            String.format(getString(R.string.host_game_upgrade_tips), null)
                        }
                        ToastUtil.toast(fragment.requireContext(), tip)
                        return@launch
                    }
                    "upgrade" -> {
                        ToastUtil.toast(fragment.requireContext(), getString(R.string.host_ota_tips))
                        return@launch
                    }
                    else -> {
                        ToastUtil.toast(fragment.requireContext(), getString(R.string.not_in_game))
                        return@launch
                    }
                }
                // Reached only for sporting, result, loading or calibration. An open game control
                // screen is told to quit before the video control path runs.
                if (CommonCache.isInGame) {
                    RxBus.post(QuitGameControlEvent())
                }
                goToVideoControl(
                    QueryHostState(
                        queryHostState.state,
                        queryHostState.videoInfo
                    )
                )
            } catch (e: HostControlViewModel.GetHostStateFailedException) {
                ToastUtil.toast(fragment.requireContext(), getString(R.string.host_not_response))
                return@launch
            }
        }

    }
}
