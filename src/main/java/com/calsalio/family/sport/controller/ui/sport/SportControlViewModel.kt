/*
 * Ties a host-control screen to its device and backend: device commands go out over MQTT through
 * MqttCmdManager, and video lists and details come from REST calls on hetRestAdapter, with results
 * handed to the UI as LiveData. The host app version check runs in three stages: an appInfo query
 * over MQTT, parsing of the reply, and, when the reply reports install status "2", a REST lookup
 * of the newest version that is compared with the host's version. hetRestAdapter must be assigned
 * before any REST-backed method runs, or the lateinit access throws. Some replies are reported
 * through caller callbacks and others through fields of this class.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.calsalio.basic.data.http.retrofit2.exception.ApiException
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.VideoRecommendResponse
import com.calsalio.family.sport.controller.data.AppInfo
import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.GameInfo
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.NextSportCommand
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.StartSportCommand
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.printLog
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportControlViewModel : ViewModel() {
    /**
     * Dialog state for the host app, set only by analysisAppInfo and checkVersionUpdate through
     * hostAppVersionStatus.
     */
    enum class VersionUpdateDialogType {
        DownloadingAndInstalling,//安装、下载更新
        VersionUpdating, // 有更新
        Normal, //最新版本
    }

    private val TAG = "SportControlViewModel"
    val onOffLineStatusLiveData = MutableLiveData(true)
    /**
     * getVideoDetail sets this true and clears it only on its failure paths; getRecommendVideoList
     * clears it in its finally block but never sets it.
     */
    val loadingLiveData = MutableLiveData(false)
    val videoLiveData = MutableLiveData<ArrayList<VideoItemData>>()

    /**
     * Both lateinit fields are assigned from outside; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var myPrivateSpManager: MyPrivateSpManager
    internal lateinit var hetRestAdapter: HetRestAdapter

    val recommendIdLiveData = MutableLiveData<Boolean>()
    private val _videoDetailLiveData = MutableLiveData<VideoItemData>()
    val videoDetailLiveData: LiveData<VideoItemData> = _videoDetailLiveData
    private val _videoDetailFailedLiveData = MutableLiveData<Unit>()
    val videoDetailFailedLiveData: LiveData<Unit> = _videoDetailFailedLiveData

    /**
     * Created on first access, so nothing is allocated until setQuitGame or an observer touches
     * it.
     */
    val setQuitGameResult by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Starts false and becomes true once a StartGame reply arrives; nothing in this class resets
     * it.
     */
    val startGameResponse = MutableLiveData(false)
    val hostAppVersionStatus = MutableLiveData<VersionUpdateDialogType>()

    fun sendGetHostStateCMD(
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        timeOut: Long = 6000,
        maxRetryTimes: Int = 1
    ) {
        // Forwards every argument unchanged; the defaults allow one retry with a 6000 timeout.
        MqttCmdManager.sendGetHostStateCMD(
            responseCallBack,
            failCallBack,
            timeOut,
            maxRetryTimes
        )
    }

    fun getRecommendVideoList(
        type: String = "",
        videoId: String = "",
        sportRecordId: Int = -1
    ) {
        // The request runs on the IO dispatcher, so LiveData is updated with postValue rather than
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response: VideoRecommendResponse = hetRestAdapter.getRecommendVideoList(
                    type, videoId, sportRecordId.toString()
                )
                videoLiveData.postValue(response.videoItemData)
            } catch (e: Exception) {
                // On failure an empty list is posted, so observers still get an update; the toast
                // is switched to Main because it touches the UI.
                videoLiveData.postValue(arrayListOf())
                val exception = ApiException.handleException(e)
                withContext(Dispatchers.Main) {
                    ToastUtil.toast(
                        MainApplication.INSTANCE.applicationContext, exception.message
                    )
                }
            } finally {
                // Runs on success and on failure alike, so the loading flag is always cleared.
                loadingLiveData.postValue(false)
            }
        }
    }

    private fun showToast(msg: String) {
        viewModelScope.launch(Dispatchers.Main) {
            ToastUtils.showShort(msg)
        }
    }

    private fun analysisAppInfo(appInfo: AppInfo) {
        val status = appInfo.status
        val packageName = appInfo.packageName
        val curHostVersion = appInfo.version
        // Statuses "0" and "1" both map to the same dialog state; any other status, including
        // null, leaves hostAppVersionStatus unchanged.
        when (status) {
            "0" -> { // 更新中
                hostAppVersionStatus.value = VersionUpdateDialogType.DownloadingAndInstalling
            }

            "1" -> { // 安装中
                hostAppVersionStatus.value = VersionUpdateDialogType.DownloadingAndInstalling
            }

            "2" -> { // 安装完成
                checkVersionUpdate(packageName, curHostVersion)
            }
        }
    }

    private fun checkVersionUpdate(packageName: String, curHostVersion: String) {
        // This launch uses viewModelScope's Main dispatcher, so setting .value after the suspend
        // call is done on the main thread.
        viewModelScope.launch {
            val version = getAppVersion(packageName)
            // A version that fails to parse counts as 0. Example: server "105" against host "104"
            // gives VersionUpdating, "104" against "104" gives Normal, and a failed lookup yields
            // 0, which never exceeds a non-negative host version.
            val hostVersion = try {
                version.toInt()
            } catch (e: Exception) {
                printLog("${e}")
                0
            }
            val curVersion = try {
                curHostVersion.toInt()
            } catch (e: Exception) {
                printLog("${e}")
                0
            }
            if (hostVersion > curVersion) {
                hostAppVersionStatus.value = VersionUpdateDialogType.VersionUpdating
            } else {
                hostAppVersionStatus.value = VersionUpdateDialogType.Normal
            }
        }
    }

    fun getHostGameVersionStatus(appInfo: QueryAppInfoData) {
        // The query data travels as a JSON string inside the command's value.
        val paramsStr = Gson().toJson(appInfo)
        val baseCommand = BaseCommand("game", "appInfo", paramsStr)
        // The true flag asks for a reply, and each reply is routed to analysisResponseData.
        MqttCmdManager.sendCmdWithBean("Query", baseCommand, true, responseCallBack = {
            analysisResponseData(it)
        })
    }

    /**
     * Returns "" when the request fails or reports failure. A null mainVersion becomes the text
     * "null", which checkVersionUpdate then parses as 0.
     */
    private suspend fun getAppVersion(packageName: String?): String {
        var version = ""
        try {
            val responseBean = hetRestAdapter.checkVersionUpdate(packageName ?: "")
            // A failed response shows its message as a toast and stops before reading item.
            if (!responseBean.isSuccess) {
                showToast(responseBean.message ?: "")
                return version
            }
            version = responseBean.item?.mainVersion.toString()
        } catch (e: Exception) {
            showToast(e.message ?: "")
        }
        Logger.i("getAppVersion," + version)
        return version
    }

    /**
     * Accepts only replies whose command type is "game" and ignores every other type.
     */
    private fun analysisResponseData(it: MqttMessageData) {
        val notify: String = it.notify ?: ""
        val baseCommand = Gson().fromJson(notify, BaseCommand::class.java)
        if ("game" != baseCommand.type) {
            return
        }
        // Only the "appInfo" action is handled; any other action is dropped.
        when (baseCommand.content?.action) {
            "appInfo" -> {
                val appInfo: AppInfo = Gson().fromJson(
                    baseCommand.content!!.value, AppInfo::class.java
                )
                analysisAppInfo(appInfo)
            }

        }
    }

    /**
     * Matches analysisResponseData except that it accepts type "sport", the type that
     * getHostDanceVersionStatus sends.
     */
    private fun analysisDanceResponseData(it: MqttMessageData) {
        val notify: String = it.notify ?: ""
        val baseCommand = Gson().fromJson(notify, BaseCommand::class.java)
        if ("sport" != baseCommand.type) {
            return
        }
        when (baseCommand.content?.action) {
            "appInfo" -> {
                val appInfo: AppInfo = Gson().fromJson(
                    baseCommand.content!!.value, AppInfo::class.java
                )
                analysisAppInfo(appInfo)
            }
        }
    }

    fun getHostDanceVersionStatus(appInfo: QueryAppInfoData) {
        val paramsStr = Gson().toJson(appInfo)
        val baseCommand = BaseCommand("sport", "appInfo", paramsStr)
        MqttCmdManager.sendCmdWithBean("Query", baseCommand, true, responseCallBack = {
            analysisDanceResponseData(it)
        })
    }

    fun setStartGame(bean: GameInfo, failCallBack: (() -> Unit)?) {
        // maxRetryTimes 0 means a single attempt, and failCallBack runs if no reply arrives.
        MqttCmdManager.sendCmdWithBean("StartGame", bean, true, responseCallBack = {
            startGameResponse.value = true
        }, maxRetryTimes = 0, failCallBack = failCallBack)
    }

    fun setQuitGame(bean: GameInfo, failCallBack: (() -> Unit)? = null) {
        // Positional arguments: a 6000 timeout, the reply callback, then 0 retries. postValue
        // makes the result update safe from any thread.
        MqttCmdManager.sendCmdWithBean("QuitGame", bean, true, 6000, {
            setQuitGameResult.postValue(true)
        }, 0, failCallBack = failCallBack)
    }

    fun shutdown(
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        timeOut: Long = 10000,
        maxRetryTimes: Int = 1
    ) {
        // Shutdown carries no value, only the "ordinary" type and "shutdown" action.
        val baseCommand = BaseCommand("ordinary", "shutdown")
        MqttCmdManager.sendCmdWithBean(
            "Set",
            baseCommand,
            true,
            timeOut,
            responseCallBack,
            maxRetryTimes,
            "shutdown",
            reTryCallBack = { shutdown(responseCallBack, failCallBack) },
            failCallBack = failCallBack
        )
    }

    //返回上一首，下一首
    fun setPlayNext(id: String) {
        val playBean = NextSportCommand().apply {
            this.id = id
        }
        // Uses the default arguments of sendCmdWithBean, so the code here registers no callback
        // for a reply.
        MqttCmdManager.sendCmdWithBean("PlaySongNext", playBean)
    }

    //设置当前播放的是哪一首
    fun setVideoStart(videoId: String, type: String, packageName: String) {
        val bean = StartSportCommand(videoId, type, packageName)
        Logger.i(TAG, "setVideoStart,${bean}")
        // The reply's videoInfo is a JSON string. When it is present, it is parsed and cached, and
        // recommendIdLiveData is set true; a reply without it changes nothing.
        MqttCmdManager.sendCmdWithBean("StartSport", bean, true, responseCallBack = { mMqttMessageData ->
            Logger.i("setVideoStart,responseCallBack,$mMqttMessageData.videoInfo")
            mMqttMessageData.videoInfo?.let {
                val danceVideoInfo = Gson().fromJson(it, VideoInfo::class.java)
                updateSportStatus(danceVideoInfo)
                recommendIdLiveData.value = true
            }
        })
    }

    //设置继续播放or暂停
    fun setPlayStatus(
        isPlay: Boolean,
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        failCallBack: (() -> Unit)? = null
    ) {
        // The bean is the bare Boolean. Each retry resends the same value with the same callbacks.
        MqttCmdManager.sendCmdWithBean(
            cmdCode = "SetPlayStatus",
            bean = isPlay,
            isResponse = true,
            responseCallBack = responseCallBack,
            reTryCallBack = { setPlayStatus(isPlay, responseCallBack, failCallBack) },
            failCallBack = failCallBack
        )
    }

    fun updateSportStatus(danceVideoInfo: VideoInfo?) {
        // Stores the info in CommonCache so code outside this view model can read it; null is
        // passed through as given.
        CommonCache.setHostVideoInfo(danceVideoInfo)
    }

    fun getVideoDetail(videoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val result = hetRestAdapter.getVideoDetail(videoId)
                // Success needs both the success flag and a non-null item; anything else is
                // reported through videoDetailFailedLiveData.
                if (result.isSuccess && result.videoItemData != null) {
                    _videoDetailLiveData.postValue(result.videoItemData)

                } else {
                    _videoDetailFailedLiveData.postValue(Unit)
                    loadingLiveData.postValue(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _videoDetailFailedLiveData.postValue(Unit)
                loadingLiveData.postValue(false)
            }
        }
    }

    companion object {
        /**
         * Shuts the host down for the sport control screen: the loading dialog, the shutdown
         * command through the screen's view model, then a toast and leaving the screen on success.
         */
        fun sendShutdownCMD(fragment: SportControlFragment) {
            // Creates a new handler for the given fragment on each call and runs it at once.
            SportControlFragmentShutdownClick(fragment).invoke()
        }
    }
}
