/*
 * Runs the checks needed before a content item is launched on the host device, then opens the
 * matching control screen. startGame blocks re-entry, fetches the content detail while a bind
 * check and a host state query run alongside it, asks the host for that app's version status, and
 * then routes by application type to dance or game navigation. Each failed check throws its own
 * exception type, and startGame maps each one to a FailedCallback method on the main thread. When
 * the host state query fails, the MQTT connection is restarted once through RxBus events and the
 * query is retried.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.os.Bundle
import androidx.core.os.bundleOf
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.misc.ApplicationTypes
import com.calsalio.family.sport.controller.misc.toApplicationType
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel.GetHostStateFailedException
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel.VersionUpdateDialogType
import com.calsalio.family.sport.controller.ui.main.GetBindFailedException
import com.calsalio.family.sport.controller.ui.main.NotBindException
import com.calsalio.family.sport.controller.utilities.getDanceTypeList
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import com.calsalio.family.sport.controller.viewmodel.GetContentDetailFailed
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * bindStatusHelper is a suspend function that receives the caller's FailedCallback and runs in
 * parallel with the content detail query. startGame catches GetBindFailedException and
 * NotBindException from anywhere in its checks.
 */
class StartGameHelper(
    val controlViewModel: HostControlViewModel,
    val fragment: BaseFragment,
    val detailViewModel: AppDetailViewModel,
    val bindStatusHelper: suspend (FailedCallback) -> Unit
) {
    /**
     * Holds "video<id>" only while a startGame call is running; it is read only by the final log
     * line.
     */
    private var bindTag: String? = null
    /**
     * Re-entry guard: a second startGame while one runs returns at once and never calls its
     * callback.
     */
    private var isStartingGame = false
    private var mqttDisposable: Disposable? = null
    private var mqttDisposable2: Disposable? = null
    /**
     * Subscription to RestartMqttSuccessEvent that exists only while restartMqtt waits; both
     * restartMqtt and startGame dispose it in finally blocks.
     */
    private var restartMqttDisposable: Disposable? = null

    /**
     * Queries the host state, and on GetHostStateFailedException restarts MQTT, waits, then
     * queries exactly once more. A second failure, or a RestartMqttTimeoutException from
     * restartMqtt, propagates to startGame. Only the states "upgrade" and "gameUpgrade" are
     * rejected; any other state passes.
     */
    private suspend fun ensureHostStateNotInUpgrade() {
        val info = try {
            controlViewModel.sendGetHostStateCMDSuspend()
        } catch (e: GetHostStateFailedException) {
            LogUtils.debug("startGame", "restart mqtt.")
            restartMqtt()
            LogUtils.debug("startGame", "restart mqtt finish.")
            // Waits 1.5 s after the restart success event before the single retry.
            delay(1500)
            LogUtils.debug("startGame", "query host stage again.")
            try {
                val state = controlViewModel.sendGetHostStateCMDSuspend()
                LogUtils.debug("startGame", "query host stage success.")
                state
            } catch (e: GetHostStateFailedException) {
                LogUtils.debug("startGame", "Display host not respond.")
                throw e
            }
        }

        LogUtils.debug("startGame", "ensureHostStateNotInUpgrade state=${info.state}.")
        if (info.state == "upgrade") {
            throw EnsureHostStateFailedException(getString(R.string.device_is_upgrade))
        } else if (info.state == "gameUpgrade") {
            // If the running video's type is in the dance type list, the generic dance app name is
            // used; otherwise the video name is used, which is null when videoInfo is null.
            // startGame only logs this message and shows ensure_host_state_failed instead.
            val appName = if (getDanceTypeList().contains(info.videoInfo?.type)) getString(R.string.dance_app) else info.videoInfo?.videoName
            val format = MainApplication.INSTANCE.getString(R.string.device_app_is_upgrade_format, appName)
            throw EnsureHostStateFailedException(format)
        }
    }

    private fun getString(id: Int): String {
        return MainApplication.INSTANCE.getString(id)
    }

    /**
     * A null typeTarget is treated as TYPE_GAME. For example, a typeTarget that maps to
     * TYPE_COURSE goes to navigateDance, and TYPE_UNKNOWN goes to navigateGame.
     */
    private fun goGame(detail: ContentDetail) {
        when (detail.typeTarget?.let { toApplicationType(it) } ?: ApplicationTypes.TYPE_GAME) {
            ApplicationTypes.TYPE_GAME, ApplicationTypes.TYPE_COMBINE_ACTIONS, ApplicationTypes.TYPE_TEST,
            ApplicationTypes.TYPE_UNKNOWN -> {
                navigateGame(detail)
            }
            ApplicationTypes.TYPE_COURSE, ApplicationTypes.TYPE_DANCE -> {
                navigateDance(detail)
            }
        }
    }

    private fun navigateDance(detail: ContentDetail) {
        // The same id is passed as both the raw and the current video id; a null id becomes the
        // string "null".
        val videoId = detail.id.toString()
        fragment.findMyNavController()?.navigateSafely(
            R.id.navigation_dance_control, bundleOf(
            "rawVideoId" to videoId, "curVideoId" to videoId, "isFromDetail" to true
            )
        )
    }

    /**
     * Branches on packageName. For the posture package the "id" argument comes from detail.type,
     * which matches the appId rule in queryHostAppVersion. The fitness branch and the fallback
     * branch build identical bundles, and only the fallback logs.
     */
    private fun navigateGame(detail: ContentDetail) {
        if (detail.packageName == "com.calsalio.family.sport.posture") {
            fragment.findMyNavController()?.navigateSafely(R.id.navigation_area_evaluate, Bundle().apply {
                putBoolean("startInMobile", true)
                // Unlike videoId below, this gives the string "null" when type is null.
                putString("id", detail.type.toString())
                putString("name", detail.name)
                putString("packageName", detail.packageName)
                putString("videoId", detail.id?.toString())
            })
        } else if (detail.packageName == "com.calsalio.family.sport.fitness") {
            val id = detail.id?.toString()
            val type = detail.type?.toString()
            fragment.findMyNavController()?.navigateSafely(R.id.navigation_game_control, Bundle().apply {
                putString("id", id)
                putString("type", type)
                putString("cover", detail.cover)
                putString("name", detail.name)
                putString("packageName", detail.packageName)
                putBoolean("isAppStartSport", true)
                putString("gameAppName", detail.name)
                putInt("from", 2)
            })
        } else {
            val id = detail.id?.toString()
            val type = detail.type?.toString()
            LogUtils.debug("startGame", "go game control,name=${detail.name},packageName=${detail.packageName}.")
            fragment.findMyNavController()?.navigateSafely(R.id.navigation_game_control, Bundle().apply {
                putString("id", id)
                putString("type", type)
                putString("cover", detail.cover)
                putString("name", detail.name)
                putString("packageName", detail.packageName)
                putBoolean("isAppStartSport", true)
                putString("gameAppName", detail.name)
                putInt("from", 2)
            })
        }
    }

    /**
     * Subscribes before posting RestartMqttEvent, so a success event is not missed when RxBus
     * delivers it during post on the posting thread. If no success arrives within 2000 ms, the
     * timeout is rethrown as RestartMqttTimeoutException. The finally block disposes the
     * subscription on success, timeout and cancellation alike.
     */
    private suspend fun restartMqtt() = try {
        withTimeout(2000) {
            suspendCancellableCoroutine<Unit> { cont ->
                restartMqttDisposable = RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            cont.resume(Unit)
                        }
                RxBus.post(RestartMqttEvent())
            }
        }
    } catch (e: TimeoutCancellationException) {
        throw RestartMqttTimeoutException()
    } finally {
        restartMqttDisposable?.dispose()
        restartMqttDisposable = null
    }

    /**
     * Only DownloadingAndInstalling and VersionUpdating block the launch; Unknown is let through
     * the same way as Normal.
     */
    suspend fun ensureAppVersionStatus(detail: ContentDetail) = when (val status = queryHostAppVersion(detail)) {
        VersionUpdateDialogType.DownloadingAndInstalling, VersionUpdateDialogType.VersionUpdating ->
            throw EnsureAppVersionFailedException(type = status)
        VersionUpdateDialogType.Unknown, VersionUpdateDialogType.Normal -> Unit
    }

    /**
     * Waits up to 2000 ms for the first value that hostAppVersionStatus emits after the query is
     * sent; a timeout becomes GetAppVersionFailed. removeObservers(fragment) detaches every
     * observer this fragment has on that LiveData, not only the one added here.
     */
    suspend fun queryHostAppVersion(detail: ContentDetail) = try {
        withTimeout(2000) {
            suspendCancellableCoroutine<VersionUpdateDialogType> { cont ->
                // A value already held is delivered during observe() and is skipped.
                var ready = false
                // The isActive check stops a later emission from resuming the continuation again
                // after it has completed or timed out.
                controlViewModel.hostAppVersionStatus.observe(fragment) { if (ready && cont.isActive) cont.resume(it) }
                ready = true
                // Example: posture package with type 5 gives "5"; any other package with id 42
                // gives "42"; if the chosen field is null the result is "".
                val appId = ((if (detail.packageName == "com.calsalio.family.sport.posture")
                    detail.type else detail.id)?.toString()) ?: ""
                controlViewModel.queryHostAppVersionInfo(QueryAppInfoData(
                    detail.type.toString(), detail.packageName ?: "",
                    appId, detail.name ?: ""
                ), "sport")
            }
        }
    } catch (e: TimeoutCancellationException) {
        throw GetAppVersionFailed("Get app version failed:${detail.packageName}.")
    } finally {
        controlViewModel.hostAppVersionStatus.removeObservers(fragment)
    }

    /**
     * Callbacks fire only on failure; on success the only effect is navigation. Exceptions not
     * caught here, including cancellation, still pass through the finally block that clears state.
     */
    suspend fun startGame(videoInfo: Pair<Long, String>, failedCallback: FailedCallback) {
        LogUtils.debug("startGame", "startGame Start.")
        if (isStartingGame) {
            LogUtils.debug("startGame", "In starting game.")
            return
        } else {
            isStartingGame = true
        }
        // For example, videoInfo.first = 42 gives "video42".
        val tag = StringBuilder("video").append(videoInfo.first).toString()

        bindTag = tag
        try {
            // Content detail query and bind / host state check run concurrently
            val detail = coroutineScope {
                val videoDeferred = async(block = { detailViewModel.retrieveContentDetail(videoInfo.second) })
                val bindDeferred = async(block = {
                    bindStatusHelper(failedCallback)
                    ensureHostStateNotInUpgrade()
                })
                // The video result is awaited first, but if the bind branch fails, coroutineScope
                // cancels the pending await and rethrows the bind branch's exception. Likewise, a
                // GetContentDetailFailed cancels the bind branch.
                val result = videoDeferred.await()
                bindDeferred.await()
                result
            }
            LogUtils.debug("startGame", "ensure app version valid.")
            // The version check runs only after the detail, bind and host state checks have all
            // completed.
            ensureAppVersionStatus(detail)
            LogUtils.debug("startGame", "app version is valid.")
            goGame(detail)
        } catch (e: GetBindFailedException) {
            LogUtils.error("startGame", "get bind failed.")
            // Each handler switches to Dispatchers.Main so that callbacks can touch the UI
            // whatever dispatcher the caller used.
            withContext(Dispatchers.Main) { failedCallback.onFailed(getString(R.string.get_bind_failed)) }
        } catch (e: NotBindException) {
            LogUtils.error("startGame", "Device not bind.")
            withContext(Dispatchers.Main) { failedCallback.onNotBind() }
        } catch (e: GetHostStateFailedException) {
            LogUtils.error("startGame", "get host state not response.")
            withContext(Dispatchers.Main) { failedCallback.onFailed(getString(R.string.host_not_respond)) }
        } catch (e: RestartMqttTimeoutException) {
            LogUtils.error("startGame", "Restart mqtt timeout.")
            withContext(Dispatchers.Main) { failedCallback.onFailed(getString(R.string.restart_mqtt_timeout)) }
        } catch (e: EnsureHostStateFailedException) {
            LogUtils.error("startGame", "Ensure host state failed:${e.message}.")
            // The user sees only a generic message; the specific upgrade text from e.message goes
            // to the log.
            withContext(Dispatchers.Main) { failedCallback.onFailed(getString(R.string.ensure_host_state_failed)) }
        } catch (e: EnsureAppVersionFailedException) {
            LogUtils.error("startGame", "Ensure app version failed:${e.type}.")
            // Hands the blocking status and the original videoInfo to the callback.
            withContext(Dispatchers.Main) { failedCallback.onAppVersionFailed(e.type, videoInfo) }
        } catch (e: GetAppVersionFailed) {
            LogUtils.error("startGame", "Get app version failed:${e.message}.")
            withContext(Dispatchers.Main) { failedCallback.onFailed(getString(R.string.host_not_respond)) }
        } catch (failed: GetContentDetailFailed) {
            LogUtils.error("startGame", "Get content detail failed.")
            withContext(Dispatchers.Main) { failedCallback.onFailed(getString(R.string.get_content_detail_failed)) }
        } finally {
            LogUtils.debug("startGame", "startGameFinish:tag=$bindTag.")
            // Cleared on every exit path, so a later call is not locked out after a failure or a
            // cancellation.
            isStartingGame = false
            bindTag = null
            mqttDisposable?.dispose()
            mqttDisposable = null
            mqttDisposable2?.dispose()
            mqttDisposable2 = null
            // Normally already null by now, because restartMqtt clears it in its own finally
            // block.
            restartMqttDisposable?.dispose()
            restartMqttDisposable = null
        }

    }
}
