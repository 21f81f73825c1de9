/*
 * Holds the state behind a host control screen and sends the host's commands through
 * MqttCmdManager: state queries, start, song switch, play/pause, quit, shutdown, remote keys and
 * app-info queries. Content detail, recommend lists and the latest app version come over
 * HetRestAdapter, and results reach observers through LiveData, mostly by postValue since much of
 * the work runs on IO or in MQTT callbacks. start() is the entry point: it stores its arguments,
 * makes sure rawVideoInfo is loaded, then queries the host's state. videoPlayList and
 * currentPlayIndex are shared by the switch, next/previous and progress code. A CountDownTimer
 * mirrors the remaining play time into remainder and updateCurrProgress.
 */
package com.calsalio.family.sport.controller.ui.control

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.AppInfo
import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.GameInfo
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.version.lib.bean.AppVersionBean
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Takes the REST adapter for detail, recommend and version requests, Resources for toast and label
 * strings, and MyPrivateSpManager, which is read only for the user id sent with the exit event.
 */
class HostControlViewModel(
    internal val hetRestAdapter: HetRestAdapter,
    internal val resource: Resources,
    private val myPrivateSpManager: MyPrivateSpManager
) : ViewModel() {
    /**
     * True while a host command or load is running; each failure path shown here sets it back to
     * false.
     */
    val loadingLiveData = MutableLiveData(false)
    /**
     * Remaining play time as text, written by the timer listener and by updatePlayVideoInfo.
     */
    val remainder = MutableLiveData("00:00")
    val currentVideoName = MutableLiveData("")
    val nextVideoName = MutableLiveData("")
    val isPlaying = MutableLiveData(false)
    /**
     * Host online flag; only an explicit false blocks onShutdownClick, so the default true and a
     * null both let it through.
     */
    val onOffLineStatusLiveData = MutableLiveData(true)
    /**
     * Posted true when start() cannot load the content detail.
     */
    val isShowNetTrouble = MutableLiveData(false)

    var isReceivedHostUploadSuccessNotify = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Bridges timer events into LiveData with postValue, so it can run off the main thread;
     * onFinish zeroes progress and remainder and marks playback stopped.
     */
    private val mOnCountDownTimerListener = object : OnCountDownTimerListener {
        override fun onFinish() {
            _updateCurrProgress.postValue(0)
            remainder.postValue(DimenUtils.formatTime(0))
            isPlaying.postValue(false)
        }

        override fun onTick(seconds: Long) {
            // The tick value is divided by 1000, so it is read as milliseconds left: onTick(45000)
            // gives progress 45 and a remainder formatted from 45.
            val progress = (seconds / 1000).toInt()
            _updateCurrProgress.postValue(progress)
            remainder.postValue(DimenUtils.formatTime(progress))
        }

        override fun onCancel() {
            // empty
        }
    }
    internal var recommendId = ""
    internal var recommendVideoList = arrayListOf<VideoItemData>()
    /**
     * Ordered play list; currentPlayIndex points into it, and the next/previous, switch-song and
     * timer code all read it.
     */
    internal var videoPlayList = arrayListOf<VideoItemData>()
    /**
     * Index into videoPlayList; updatePlayVideoInfo moves it to the entry whose id the host
     * reports.
     */
    internal var currentPlayIndex = 0
    var hostUploadRecordId = ""
    /**
     * startVideoId, firstVideoId and isStartup keep the last start() arguments, so onRefreshClick
     * can call start() again with them.
     */
    var startVideoId = ""
    /**
     * Compared with the host's rawVideoId in sendStartOrUpdatePlayStatus to choose between loading
     * the recommend list and sending the start command.
     */
    var firstVideoId = ""
    /**
     * Each private Unit LiveData below is a one-shot signal: code here posts to the mutable one
     * and observers read the getter.
     */
    private val _startSportFailedLiveData = MutableLiveData<Unit>()
    val startSportFailedLiveData: LiveData<Unit> get() = _startSportFailedLiveData
    private val _showShutdownDialog = MutableLiveData<Unit>()
    val showShutdownDialog: LiveData<Unit> get() = _showShutdownDialog
    private val _showQuitDanceDialog = MutableLiveData<Unit>()
    val showQuitDanceDialog: LiveData<Unit> get() = _showQuitDanceDialog
    internal val _sportRecordUploadResult = MutableLiveData<Boolean>()
    val sportRecordUploadResult: LiveData<Boolean> get() = _sportRecordUploadResult
    private val _quitNoResponse = MutableLiveData<Unit>()
    val quitNoResponse: LiveData<Unit> get() = _quitNoResponse
    private val _updateMaxProgress = MutableLiveData<Int>()
    val updateMaxProgress: LiveData<Int> get() = _updateMaxProgress
    private val _updateCurrProgress = MutableLiveData<Int>()
    val updateCurrProgress: LiveData<Int> get() = _updateCurrProgress
    internal val _quitControlPage = MutableLiveData<Unit>()
    val quitControlPage: LiveData<Unit> get() = _quitControlPage
    /**
     * Set true by sendQuitGameCommand before the quit command goes out; nothing here resets it.
     */
    var isQuitByManual = false
    val startGameResponse = MutableLiveData(false)
    /**
     * Created on first use; posted true when the host answers setQuitGame.
     */
    val setQuitGameResult by lazy { MutableLiveData<Boolean>() }
    /**
     * Detail of the content being controlled; start() loads it when it is missing or when another
     * raw id is asked for, and the start and quit commands read its type and package name.
     */
    var rawVideoInfo: VideoItemData? = null
    internal var isStartup = false
    /**
     * Set from app-info answers by analysisAppInfo and checkVersionUpdate, and put back to Unknown
     * by resetHostVersionStatus.
     */
    val hostAppVersionStatus = MutableLiveData<VersionUpdateDialogType>()
    private val _queryHostState = MutableLiveData<QueryHostState?>()
    /** The host's state, answered to sendGetHostStateCMD() without callbacks. */
    val queryHostState: LiveData<QueryHostState?> get() = _queryHostState
    private val _queryHostFailure = MutableLiveData<Unit>()
    /** The host did not answer sendGetHostStateCMD() without callbacks. */
    val queryHostFailure: LiveData<Unit> get() = _queryHostFailure

    /**
     * Maps the host's reported status: "0" and "1" both give DownloadingAndInstalling, "2" starts
     * a version comparison, and any other status leaves hostAppVersionStatus unchanged. The first
     * two assign value, which LiveData allows only on the main thread, so this must be called
     * there.
     */
    private fun analysisAppInfo(appInfo: AppInfo, logTag: String) {
        val status = appInfo.status
        val packageName = appInfo.packageName
        val version = appInfo.version
        when (status) {
            "0" -> hostAppVersionStatus.value =
                VersionUpdateDialogType.DownloadingAndInstalling
            "1" -> hostAppVersionStatus.value =
                VersionUpdateDialogType.DownloadingAndInstalling
            "2" -> {
                checkVersionUpdate(packageName, version, logTag)
            }
        }
    }

    private fun checkVersionUpdate(
        packageName: String,
        curHostVersion: String,
        logTag: String
    ) {
        // Runs on IO, so the result goes out with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val remoteAppVersion = getAppVersion(packageName, logTag)
            LogUtils.debug(
                logTag,
                "checkVersionUpdate ->getAppVersion:$remoteAppVersion"
            )
            // A version that is not an integer counts as 0. With remote "12" and host "11", 12 >
            // 11 gives VersionUpdating; a failed lookup returns "" (or "null" when the item is
            // missing), both become 0, and so the result is Normal unless the host version parses
            // below 0.
            val versionCode = try {
                remoteAppVersion.toInt()
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }
            val curVersionCode = try {
                curHostVersion.toInt()
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }
            if (versionCode > curVersionCode) {
                hostAppVersionStatus.postValue(VersionUpdateDialogType.VersionUpdating)
            } else {
                hostAppVersionStatus.postValue(VersionUpdateDialogType.Normal)
            }
        }
    }

    /**
     * Returns the server's main version for the package as text, or "" after toasting the message
     * when the response is unsuccessful or throws.
     */
    private suspend fun getAppVersion(packageName: String, logTag: String): String {
        return try {
            val response = hetRestAdapter.checkVersionUpdate(packageName)
            LogUtils.debug(
                logTag,
                "getAppVersion ->checkVersionUpdate response:${response.code}"
            )
            if (response.isSuccess) {
                LogUtils.debug(
                    logTag,
                    "getAppVersion ->checkVersionUpdate response:${response.item}"
                )
                (response.item as AppVersionBean?)?.mainVersion.toString()
            } else {
                showToast(this, response.message ?: "")
                ""
            }
        } catch (e: Exception) {
            LogUtils.debug(
                logTag,
                "getAppVersion ->checkVersionUpdate exception:$e"
            )
            showToast(this, e.message ?: "")
            ""
        }
    }

    /**
     * UI state for the host app's version dialog.
     */
    enum class VersionUpdateDialogType {
        DownloadingAndInstalling,
        VersionUpdating,
        Normal,
        /** Nothing to show: the value after a status has been handled. */
        Unknown,
    }

    /** Back to Unknown once a version status has been acted on, so a new observer does not act again. */
    fun resetHostVersionStatus() {
        hostAppVersionStatus.value = VersionUpdateDialogType.Unknown
    }

    /**
     * Fetches content detail into rawVideoInfo; true only when the response succeeds and carries
     * an item, false for any other answer or an exception, which leaves rawVideoInfo as it was.
     */
    private suspend fun getRawVideoDetail(videoId: String): Boolean {
        return try {
            val response = hetRestAdapter.getVideoDetail(videoId)
            LogUtils.debug(
                "log_dance_control",
                "getRawVideoDetail response:${response.code}"
            )
            if (response.isSuccess && response.videoItemData != null) {
                rawVideoInfo = response.videoItemData
                true
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtils.error("log_dance_control", "getRawVideoDetail error:$e")
            false
        }
    }

    /**
     * Runs loadRecommendList on IO with this view model, passing along the host's recommend id and
     * video info.
     */
    private fun getRecommendList(
        type: String,
        videoId: String,
        recommendVideoId: String,
        videoInfo: VideoInfo
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadRecommendList(videoInfo, this@HostControlViewModel, recommendVideoId, type, videoId)
        }
    }

    /**
     * parse query app info
     * @param it MqttMessageData
     * @param queryType String
     * @param logTag String
     */
    internal fun parseQueryAppInfoResponse(
        it: MqttMessageData,
        queryType: String,
        logTag: String
    ) {
        // The notify field holds BaseCommand JSON whose content value is itself AppInfo JSON, so
        // it is parsed twice.
        val notify = it.notify
        val cmdData = Gson().fromJson(notify, BaseCommand::class.java)
        LogUtils.debug(
            logTag,
            "parseQueryAppInfoResponse ->cmdData:$cmdData"
        )
        // Messages of another query type, or whose action is not appInfo, are dropped without
        // changing any state.
        if (queryType != cmdData.type) {
            return
        }
        if ("appInfo" != cmdData.content?.action) {
            return
        }
        // content is non-null here: a null content gives a null action, which the check above
        // rejects.
        val appInfo =
            Gson().fromJson(cmdData.content!!.value, AppInfo::class.java)
        LogUtils.debug(logTag, "parseQueryAppInfoResponse ->appInfo:$appInfo")
        analysisAppInfo(appInfo, logTag)
    }

    /**
     * Marks playback stopped and pauses the timer, if there is one, for a later resume.
     */
    private fun pauseCountDownTimer() {
        isPlaying.postValue(false)
        countDownTimer?.pause()
    }

    private fun resetCountDownTimer() {
        countDownTimer?.reset()
    }

    /**
     * Marks playing, then resumes a timer that reports itself paused and starts any other; with no
     * timer only the flag changes.
     */
    private fun resumeCountDownTimer() {
        isPlaying.postValue(true)
        countDownTimer?.let {
            if (it.isPaused) {
                it.resume()
            } else {
                it.start()
            }
        }
    }

    fun sendGetHostStateCMD(
        callback: ((MqttMessageData) -> Unit)? = null,
        failCallback: (() -> Unit)? = null,
        timeout: Long = 6000, retryCount: Int = 1,
    ) {
        // Without callbacks the answer goes to queryHostState and a missing answer to
        // queryHostFailure, which the game and content screens observe.
        MqttCmdManager.sendGetHostStateCMD(callback ?: {
            // Gson gives null for a null or empty payload, so observers can receive a null state.
            _queryHostState.postValue(Gson().fromJson(it.queryHostState, QueryHostState::class.java))
        }, failCallback ?: { _queryHostFailure.postValue(Unit) }, timeout, retryCount)
    }

    /**
     * If the raw video id of the host's video equals the first video id,
     * query the recommend list, otherwise send the start cmd directly.
     * @param hostState QueryHostState
     * @param videoId String
     * @param timeoutRetry Long
     */
    internal fun sendStartOrUpdatePlayStatus(
        hostState: QueryHostState,
        videoId: String,
        timeoutRetry: Long = 20000,
    ) {
        LogUtils.debug(
            "log_dance_control",
            "sendStartOrUpdatePlayStatus ->host videoInfo:${hostState.videoInfo} firstVideoId:$firstVideoId"
        )
        // rawVideoInfo must be set before this is called, as both branches read it with !!;
        // start() loads it before its host-state query.
        if (null != hostState.videoInfo) {
            // Matching ids skip the start command and load the recommend list with the host's own
            // recommend id and video info. A host with no video info, or with another raw id,
            // falls through to the start command.
            if (hostState.videoInfo!!.rawVideoId == firstVideoId) {
                getRecommendList(
                    rawVideoInfo!!.type.toString(),
                    videoId,
                    hostState.videoInfo!!.recommendId,
                    hostState.videoInfo!!
                )
                return
            }
        }
        sendStartSportCommand(
            videoId,
            rawVideoInfo!!.type.toString(),
            rawVideoInfo!!.packageName,
            timeoutRetry
        )
    }

    /**
     * Sends the start sport command.
     * If the response carries video info, the recommend list is queried,
     * otherwise starting is reported as failed.
     * @param videoId String
     * @param timeoutRetry Long
     */
    private fun sendStartSportCommand(
        videoId: String,
        type: String,
        packageName: String,
        timeoutRetry: Long,
    ) {
        // Loading is cleared only on the failure paths here; on success the flow moves on to the
        // recommend list with the video info the host returned.
        MqttCmdManager.sendStartSportCmd(
            videoId,
            type,
            packageName,
            { responseData ->
                LogUtils.debug(
                    "log_dance_control",
                    "sendStartSportCommand ->responseData:$responseData"
                )
                // A null or empty videoInfo in the answer counts as a failed start, the same as a
                // response failure.
                if (!responseData.videoInfo.isNullOrEmpty()) {
                    val videoInfo =
                        Gson().fromJson(
                            responseData.videoInfo,
                            VideoInfo::class.java
                        )

                    // query recommend list
                    getRecommendList(
                        type,
                        videoId,
                        videoInfo.recommendId,
                        videoInfo
                    )
                } else {
                    loadingLiveData.postValue(false)
                    _startSportFailedLiveData.postValue(Unit)
                }
            },
            SendStartSportSendFailure, {
                LogUtils.debug(
                    "log_dance_control",
                    "sendStartSportCommand -> failed callback!"
                )
                loadingLiveData.postValue(false)
                _startSportFailedLiveData.postValue(Unit)
            }, timeoutRetry
        )
    }

    /**
     * On the host's answer it resets the timer, marks playback stopped and sets progress to the
     * full duration of the entry at currentPlayIndex as it stands when the answer arrives. A
     * failure only clears loading and shows a toast.
     */
    internal fun sendSwitchSongCommand(id: String) {
        MqttCmdManager.sendSwitchVideoCmd(id, {
            loadingLiveData.postValue(false)
            resetCountDownTimer()
            isPlaying.postValue(false)
            _updateCurrProgress.postValue(videoPlayList[currentPlayIndex].duration)
        }, SendSwitchSongSendFailure, {
            LogUtils.debug("log_dance_control", "sendSwitchSongCommand ->failCallBack")
            loadingLiveData.postValue(false)
            MainApplication.INSTANCE.showToast(
                resource.getString(R.string.control_switch_song_failed)
            )
        })
    }

    /**
     * Posts true to setQuitGameResult on an answer; the caller's failCallBack is handed to
     * SetQuitGameResponseFailure.
     */
    fun setQuitGame(bean: GameInfo, failCallBack: (() -> Unit)? = null) {
        MqttCmdManager.sendQuitGameCmd(
            bean,
            { setQuitGameResult.postValue(true) },
            SetQuitGameSendFailure,
            SetQuitGameResponseFailure(failCallBack)
        )
    }

    /**
     * Asks the host for its state first; SwitchSongResponse gets the direction, this view model
     * and the target id. With no answer, loading is cleared and the switch-failed toast is shown.
     */
    private fun switchSong(videoId: String, isNextSong: Boolean = true) {
        loadingLiveData.postValue(true)
        sendGetHostStateCMD(SwitchSongResponse(isNextSong, this,  videoId), {
            LogUtils.debug("log_dance_control", "switchSong ->failCallBack")
            loadingLiveData.postValue(false)
            MainApplication.INSTANCE.showToast(
                resource.getString(R.string.control_switch_song_failed)
            )

        })
    }

    /**
     * Returns "" for an empty list or for an index outside 0 until size, so this method never
     * indexes out of range.
     */
    fun getCurrentPlayVideoId(): String {
        return if (videoPlayList.isEmpty() || (currentPlayIndex < 0 || currentPlayIndex >= videoPlayList.size)) "" else
            videoPlayList[currentPlayIndex].id
    }

    /**
     * Cancels any timer along with the view model.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }

    /**
     * view click listeners.
     * view click listeners please start 'on' prev.
     */

    fun onCloseClick(view: View) {
        // Logs a Content_exit event with the content name and user id, then pops the back stack;
        // no command is sent to the host.
        val name = UMUtils().buildEvent("Content_exit")
            .buildParam("name", rawVideoInfo?.name ?: "")
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
        name.send()
        view.findMyNavController()?.popBackStack()
    }

    fun onNextSongClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            view.context.showToast(resource.getString(R.string.no_network))
            return
        }
        // With 3 items at index 2 the last-item tip shows; for an empty list size - 1 is -1, so
        // index 0 also shows the tip instead of indexing.
        if (currentPlayIndex >= videoPlayList.size - 1) {
            view.context.showToast(resource.getString(R.string.control_last_click_tips))
            return
        }
        switchSong(videoPlayList[currentPlayIndex + 1].id)
    }

    fun onPreSongClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            view.context.showToast(resource.getString(R.string.no_network))
            return
        }
        // Only index 0 is stopped here; the target is the item at index - 1.
        if (currentPlayIndex == 0) {
            view.context.showToast(resource.getString(R.string.control_first_click_tips))
            return
        }
        switchSong(videoPlayList[currentPlayIndex - 1].id, false)
    }

    fun onQuitDanceClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            view.context.showToast(resource.getString(R.string.no_network))
            return
        }
        // Only asks observers to show the quit dialog; the quit command itself is
        // sendQuitGameCommand.
        _showQuitDanceDialog.postValue(Unit)
    }

    fun onRefreshClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            view.context.showToast(resource.getString(R.string.no_network))
            return
        }
        // Repeats the last start() call with its stored ids and startup flag.
        start(startVideoId, firstVideoId, isStartup)
    }

    fun onSetPlayStatusClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            view.context.showToast(resource.getString(R.string.no_network))
            return
        }
        loadingLiveData.postValue(true)
        // Sends the opposite of the current flag; a null counts as not playing, so true is sent.
        MqttCmdManager.sendSetPlayStatusCmd(isPlaying.value != true, {
            loadingLiveData.postValue(false)
            // On the answer the flag is flipped again from its current value, and the timer is
            // paused or resumed to match.
            val newPlaying = isPlaying.value != true
            isPlaying.postValue(newPlaying)
            updatePlayStatus(newPlaying)
        }, SetPlayStatusSendFailCallback, {
            LogUtils.debug(
                "log_dance_control",
                "onSetPlayStatusClick ->failCallBack"
            )
            loadingLiveData.postValue(false)
            view.context.showToast(
                resource.getString(R.string.control_switch_song_failed)
            )
        })
    }

    fun onShowHostPlayGuideClick(view: View) {
        // Logs an analytics event, then opens the web view destination, passing the guide page URL
        // and its title as arguments.
        UMUtils().buildEvent("sport_inmovement")
            .buildAction("玩转主机")
            .send()
        view.findMyNavController()?.apply {
            navigateSafely(
                R.id.navigation_webview,
                Bundle().apply {
                    putString("URL_STRING", "https://api.host.example/page/#/play-host")
                    putString("TITLE", resource.getString(R.string.play_with_host))
                },)
        }
    }

    fun onShutdownClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            view.context.showToast(resource.getString(R.string.no_network))
            return
        }
        // Both the network check and the host-online check must pass before the shutdown dialog is
        // requested.
        if (onOffLineStatusLiveData.value == false) {
            view.context.showToast(resource.getString(R.string.host_offline))
            return
        }
        _showShutdownDialog.postValue(Unit)
    }
    /**
     * control interface.
     * control interface please start 'fun' prev.
     */
    fun queryHostAppVersionInfo(appInfo: QueryAppInfoData, queryType: String) {
        // Any query type other than "sport" logs under the game tag.
        val logTag = if (queryType == "sport") {
            "log_dance_control"
        } else {
            "log_game_control"
        }
        // All three handlers take the log tag, so sport and game queries log apart; the response
        // handler also gets this view model and the query type.
        MqttCmdManager.sendQueryHostAppInfoCmd(
            appInfo,
            queryType,
            QueryAppInfoResponseCallback(logTag, this, queryType),
            QueryAppInfoSendFailCallback(logTag),
            QueryAppInfoFailCallback(logTag)
        )
    }

    /**
     * Marks the quit as manual before sending. Package and type come from rawVideoInfo; when it is
     * missing they become "" and "null".
     */
    fun sendQuitGameCommand(isWaitSportRecord: Boolean) {
        loadingLiveData.postValue(true)
        isQuitByManual = true
        val gameInfo = GameInfo()
        gameInfo.packageName = rawVideoInfo?.packageName ?: ""
        gameInfo.type = rawVideoInfo?.type.toString()
        LogUtils.debug(
            "log_dance_control",
            "sendQuitGameCommand ->isWaitSportRecord:$isWaitSportRecord"
        )
        MqttCmdManager.sendQuitSportCmd(
            gameInfo,
            {
                loadingLiveData.postValue(false)
                // With isWaitSportRecord the page stays open and postQuitGameResultAfterDelay runs
                // in the view model scope; without it quitControlPage is posted at once.
                if (isWaitSportRecord) {
                    viewModelScope.launch {
                        postQuitGameResultAfterDelay()
                    }
                } else {
                    _quitControlPage.postValue(Unit)
                }
            },
            SendQuitGameSendFailure,
            {
                LogUtils.debug("log_dance_control", "sendQuitGameCommand ->failCallBack")
                loadingLiveData.postValue(false)
                // A missing answer posts quitNoResponse rather than closing the page.
                _quitNoResponse.postValue(Unit)
            })
    }

    /**
     * startGameResponse is set through value, so the success callback must run on the main thread.
     */
    fun setStartGame(bean: GameInfo, failCallBack: (() -> Unit)?) {
        MqttCmdManager.sendStartGameCmd(
            bean,
            {
                LogUtils.debug("log_game_control", "setStartGame ->response success")
                startGameResponse.value = true
            },
            SetStartGameSendFailure,
            SetStartGameResponseFailure(failCallBack)
        )
    }

    fun shutdown(
        callback: ((MqttMessageData) -> Unit)? = null,
        failCallback: (() -> Unit)? = null,
        timeout: Long = 5000, retryCount: Int = 1
    ) {
        val cmdData = BaseCommand("ordinary", "shutdown")
        // A first send failure re-sends shutdown once, with retryCount 0 and the default 5000 ms
        // timeout, keeping the same callbacks. The caller's failCallback runs on timeout or when
        // that second send fails too.
        MqttCmdManager.sendCmdWithBean(
            "Set",
            cmdData,
            needIdentityId = true,
            timeout = timeout,
            successCallback = callback,
            retryCount = retryCount,
            action = "shutdown",
            failCallback = { if (retryCount > 0) shutdown(callback, failCallback, retryCount = 0) else failCallback?.invoke() },
            timeoutCallback = failCallback
        )
    }

    /**
     * Stores its arguments for onRefreshClick, makes sure rawVideoInfo fits the request, then
     * queries the host state; the rest of the flow runs in the state handlers.
     */
    fun start(videoId: String, rawVideoId: String = "", startup: Boolean = false) {
        LogUtils.debug("log_dance_control", "start ->videoId:$videoId rawVideoId:$rawVideoId startup:$startup rawVideoInfo:$rawVideoInfo")
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            startVideoId = videoId
            firstVideoId = rawVideoId
            isStartup = startup
            // Detail is fetched when none is cached, or when a non-empty rawVideoId differs from
            // the cached id. A cached "a" with rawVideoId "b" fetches "b"; with rawVideoId "" a
            // cached item is kept even if videoId is new; with nothing cached and rawVideoId "",
            // videoId is fetched.
            if (rawVideoInfo == null || (rawVideoId.isNotEmpty() && rawVideoInfo?.id != rawVideoId)) {
                val targetId = rawVideoId.ifEmpty {
                    videoId
                }
                // A failed fetch stops here with loading off and the network-trouble flag on, and
                // the host is not queried.
                if (!getRawVideoDetail(targetId)) {
                    loadingLiveData.postValue(false)
                    isShowNetTrouble.postValue(true)
                    return@launch
                }
            }
            // The getting-host-state flag is set before the query goes out; a missing answer goes
            // to StartHostStateTimeout.
            CommonCache.setGettingHostState(true)
            sendGetHostStateCMD(StartHostStateResponse(this@HostControlViewModel, videoId, startup), StartHostStateTimeout(this@HostControlViewModel))
        }
    }


    /**
     * method for updating ui
     */
    fun startPlay(progressTime: Int = 0) {
        // currentPlayIndex must be inside videoPlayList.
        val playInfo = videoPlayList[currentPlayIndex]
        // Any earlier timer is cancelled and then replaced by the new one.
        countDownTimer?.cancel()
        _updateMaxProgress.postValue(playInfo.duration)
        _updateCurrProgress.postValue(progressTime)
        // The timer covers what is left: a 180 s item started at 30 gets 150, so 150000 ms with a
        // 1000 ms tick, while max progress is 180 and current progress 30.
        val second = playInfo.duration - progressTime
        countDownTimer =
            CountDownTimer((second.toLong() * 1000), 1000)
        countDownTimer?.setListener(mOnCountDownTimerListener)
        resumeCountDownTimer()
    }

    /**
     * Keeps the timer in step with the host's play state.
     */
    fun updatePlayStatus(isPlay: Boolean) {
        if (isPlay) {
            resumeCountDownTimer()
        } else {
            pauseCountDownTimer()
        }
    }

    /**
     * An id that is not in the list leaves everything unchanged. Otherwise the names, remainder
     * and progress are set for an item whose countdown has not started, with current progress
     * equal to the full duration, as in the switch-song answer.
     */
    fun updatePlayVideoInfo(videoId: String) {
        val currentVideoInfo = videoPlayList.find {
            it.id == videoId
        } ?: return
        val currentVideoIndex = videoPlayList.indexOfFirst {
            it.id == videoId
        }
        currentVideoName.postValue(currentVideoInfo.name)
        remainder.postValue(DimenUtils.formatTime(currentVideoInfo.duration))
        currentPlayIndex = currentVideoIndex
        // The last item has no successor, so the next label uses control_none; with 3 items at
        // index 2 this is the case.
        val nextSongName = resource.getString(R.string.control_next_song).format(
            if (currentVideoIndex == videoPlayList.size - 1) resource.getString(
                R.string.control_none
            ) else videoPlayList[currentVideoIndex + 1].name
        )
        _updateMaxProgress.postValue(currentVideoInfo.duration)
        _updateCurrProgress.postValue(currentVideoInfo.duration)
        nextVideoName.postValue(nextSongName)
    }

    /**
     * The host did not answer a host-state query (RemoteControlInteractionHolder treats this as
     * "not in game" or "host does not respond").
     */
    class GetHostStateFailedException : Exception("the host did not answer the host state query")

    /** The remote's keys; [key] is what the host's key command carries. */
    enum class Operations(val key: String) {
        TOP("up"), BOTTOM("down"), LEFT("left"), RIGHT("right"),
        LEFT_TOP("left_up"), LEFT_BOTTOM("left_down"), RIGHT_TOP("right_up"), RIGHT_BOTTOM("right_down"),
        OK("ok"), BACK("back"), QUIT("quit"), HOME("home")
    }

    /**
     * Sends one remote key to the host; [doAfterSendCmd] runs once the command has gone out (or
     * could not go out), not after an answer: the host does not answer key presses.
     */
    fun sendRemoteControlCommand(operation: Operations, doAfterSendCmd: (() -> Unit)? = null) {
        LogUtils.debug("log_remote_control", "sendRemoteControlCommand ->${operation.key}")
        // The payload is a map holding the key name; a failed send logs the reason and toasts
        // host_not_response.
        MqttCmdManager.sendCmdWithBean(
            "KeyEvent", mapOf("key" to operation.key), false, MqttCmdManager.DEFAULT_TIME_OUT, null, 1,
            start = {},
            complete = { doAfterSendCmd?.invoke() },
            failed = { reason ->
                LogUtils.debug("log_remote_control", "sendRemoteControlCommand ->failed:$reason")
                MainApplication.INSTANCE.showToast(resource.getString(R.string.host_not_response))
            }
        )
    }

    /**
     * Asks the host for its state and suspends until it answers. With [doSleep] it first waits a
     * moment so the host has settled after the last command. The wait lasts [waitResponseTimeOut]
     * ms, or [interruptTime] ms when that is set and shorter. [hasCompletion] false leaves the
     * "getting host state" flag to the caller's flow (it is cleared once this query ends).
     * @throws GetHostStateFailedException when no answer comes in time and [throwException] is
     * set; without it an empty QueryHostState comes back.
     */
    suspend fun sendGetHostStateCMDSuspend(
        waitResponseTimeOut: Long = 6000,
        hasCompletion: Boolean = true,
        throwException: Boolean = true,
        interruptTime: Long = 0,
        doSleep: Boolean = false
    ): QueryHostState {
        if (doSleep) delay(500)
        // With a wait of 6000, an interruptTime of 2000 gives 2000; an interruptTime of 0 or 8000
        // gives 6000.
        val timeout = if (interruptTime in 1 until waitResponseTimeOut) interruptTime else waitResponseTimeOut
        val data = try {
            suspendCancellableCoroutine<MqttMessageData> { cont ->
                sendGetHostStateCMD({ if (cont.isActive) cont.resume(it) }, {
                    if (cont.isActive) cont.resumeWithException(GetHostStateFailedException())
                }, timeout, 1)
            }
        } catch (e: GetHostStateFailedException) {
            // Only GetHostStateFailedException is caught; cancellation and other errors pass
            // through.
            if (throwException) throw e
            return QueryHostState()
        } finally {
            if (!hasCompletion) CommonCache.setGettingHostState(false)
        }
        // Gson returns null for a null or empty payload, and that case is handled like a missing
        // answer.
        return Gson().fromJson(data.queryHostState, QueryHostState::class.java)
            ?: if (throwException) throw GetHostStateFailedException() else QueryHostState()
    }

    /**
     * Loads the content the host plays as a video item; first is whether that worked, second the
     * item (rawVideoInfo is left as it is).
     */
    suspend fun getRawVideoDetailWithResult(videoId: String): Pair<Boolean, VideoItemData?> {
        return try {
            val response = hetRestAdapter.getVideoDetail(videoId)
            LogUtils.debug("log_remote_control", "getRawVideoDetailWithResult response:${response.code}")
            // Same success rule as getRawVideoDetail; any exception gives false paired with null.
            if (response.isSuccess && response.videoItemData != null) {
                true to response.videoItemData
            } else {
                false to null
            }
        } catch (e: Exception) {
            LogUtils.error("log_remote_control", "getRawVideoDetailWithResult error:$e")
            false to null
        }
    }
}
