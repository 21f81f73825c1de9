/*
 * Backs the video detail screen. It sends block, unblock and report requests through
 * hetRestAdapter and signals success through Boolean LiveData. It loads the bound devices, keeps
 * only host units, caches them and posts them. It also queries the host state over MQTT and allows
 * one MQTT-restart retry round. hetRestAdapter must be assigned before any request method runs,
 * and the retry round is tracked only through mqttRetrySuccessCallBack.
 */
package com.calsalio.family.sport.controller.ui.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.misc.MQTTMisc
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoDetailModel : ViewModel() {
    /**
     * This is lateinit, so any request method called before assignment throws inside its try block
     * and only reaches the catch.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    val loadingLiveData = MutableLiveData(false)
    val getBindDeviceResult = MutableLiveData<List<DeviceItem>>()
    val checkHostAppState = MutableLiveData(false)

    /**
     * Holds a closure that re-runs sendGetHostStateCMD. While it is non-null, the next host-state
     * failure is treated as final and clears it.
     */
    var mqttRetrySuccessCallBack: (() -> Unit)? = null

    /**
     * These three are created on first access and are only ever set to true, so observers react to
     * a value arriving rather than to its content.
     */
    val reportVideoResult by lazy { MutableLiveData<Boolean>() }
    val blockVideoResult by lazy { MutableLiveData<Boolean>() }
    val cancelBlockVideoResult by lazy { MutableLiveData<Boolean>() }


    /**
     * Forwards to MqttCmdManager unchanged. sendGetHostStateCMD relies on the defaults of a 10000
     * ms timeout per request and a retry count of 1.
     */
    private fun exeSendGetHostStateCMD(
        successAction: ((MqttMessageData) -> Unit)? = null,
        retrySuccessAction: (() -> Unit)? = null,
        singleRequestTimeout: Long = 10000L,
        retryCount: Int = 1
    ) {

        MqttCmdManager.sendGetHostStateCMD(
            successAction,
            retrySuccessAction,
            singleRequestTimeout,
            retryCount
        )

    }

    /**
     * A null list is stored as an empty list, so CommonCache.bindDeviceList never holds null from
     * this path.
     */
    private fun updateBindDeviceCache(data: List<DeviceItem>?) {
        if (data == null) {
            CommonCache.bindDeviceList = listOf()
        } else {
            CommonCache.bindDeviceList = data
        }
    }

    /**
     * Runs on viewModelScope's default main dispatcher, which is why it can assign .value
     * directly. A thrown exception is only printed, with no toast and no result.
     */
    fun blockVideo(videoId: Long) {

        viewModelScope.launch {

            try {

                // The first request argument is always the constant 1L, here and in the cancel and
                // report requests.
                val blockSaveRequest =
                    HetRestAdapter.BlockSaveRequest(1L, videoId)

                val blockSaveResponse = hetRestAdapter.setBlockSave(blockSaveRequest)

                if (blockSaveResponse.isSuccess) blockVideoResult.value = true
                else showRequestErrToast(blockSaveResponse.message)

            } catch (ex: Exception) {

                ex.printStackTrace()
            }

        }
    }

    fun cancelBlockVideo(videoId: Long) {

        viewModelScope.launch {

            try {

                val cancelBlockSaveRequest =
                    HetRestAdapter.CancelBlockSaveRequest(1L, videoId)

                val cancelBlockSaveResponse =
                    hetRestAdapter.setCanCelBlockSave(cancelBlockSaveRequest)

                if (cancelBlockSaveResponse.isSuccess) cancelBlockVideoResult.value = true
                else showRequestErrToast(cancelBlockSaveResponse.message)

            } catch (ex: Exception) {

                ex.printStackTrace()
            }

        }

    }


    /**
     * Runs on Dispatchers.IO, so every LiveData update in this method uses postValue.
     */
    fun getBindDevice() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLiveData.postValue(true)

                val getBindResponse = hetRestAdapter.getBind()

                LogUtils.debug("log_dance_control", "VideoDetailVM ->getBindDevice response:${getBindResponse.code}")

                if (!getBindResponse.isSuccess)
                    showRequestErrToast(getBindResponse.message)
                else {
                    // A successful response with no bind data, or with a null list, shows an error
                    // toast and falls through to clear loading.
                    if (getBindResponse.getBindData == null) {
                        LogUtils.debug("log_dance_control", "VideoDetailVM ->getBindDevice failed with empty bind data.")
                        showRequestErrToast("data is null")
                    } else {
                        getBindResponse.getBindData!!.list?.let { deviceList ->

                            // 只展示版本版的舞蹈机
                            val filterList = mutableListOf<DeviceItem>()

                            deviceList.forEach {
                                // For example, three devices with one matching HOST_PRODUCT_ID
                                // give a one-item list that is both cached and posted. If none
                                // match, an empty list is cached and posted.
                                if (it.productId == MQTTMisc.HOST_PRODUCT_ID) {
                                    filterList.add(it)
                                }
                            }

                            updateBindDeviceCache(filterList)

                            getBindDeviceResult.postValue(filterList)

                            // the loading state is left as is on success
                            return@launch
                        } ?: run {
                            LogUtils.debug("log_dance_control", "VideoDetailVM ->getBindDevice failed with empty bind list.")
                            showRequestErrToast("list is null")
                        }
                    }
                }

                // Reached only on the failure paths, because the success path returns from the
                // coroutine before this line.
                loadingLiveData.postValue(false)
            } catch (ex: Exception) {
                LogUtils.error("log_dance_control", "VideoDetailVM ->getBindDevice error:${ex}")
                showRequestErrToast(ex.message)
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Unlike block and unblock, success here is decided by response code 0 and not by isSuccess.
     * userId defaults to 0 when the caller omits it.
     */
    fun reportVideo(videoId: Long, userId: Long = 0) {

        viewModelScope.launch {

            try {

                val reportSaveRequest =
                    HetRestAdapter.ReportSaveRequest(1L, videoId, userId)

                val reportSaveReportResponse = hetRestAdapter.setReportSave(reportSaveRequest)

                when (reportSaveReportResponse.code) {

                    0 -> {

                        reportVideoResult.value = true
                    }

                    else -> {

                        showRequestErrToast(reportSaveReportResponse.message)
                    }
                }

            } catch (ex: Exception) {

                ex.printStackTrace()
            }


        }

    }


    fun sendGetHostStateCMD() {
        exeSendGetHostStateCMD(
            {

                // An empty payload only clears loading and shows no toast.
                if (it.queryHostState.isNullOrEmpty()) {
                    loadingLiveData.postValue(false)
                } else {
                    // Loading is cleared in both branches before the state is examined, so the
                    // host-state toasts appear with the spinner already off.
                    val queryHostState = Gson().fromJson(it.queryHostState, QueryHostState::class.java)
                    val state = queryHostState.state
                    loadingLiveData.postValue(false)
                    LogUtils.debug("log_mqtt", "开始查询主机状态成功:$queryHostState")
                    // Only "upgrade" and "gameUpgrade" block the action with a toast. Any other
                    // state, including a null one, sets checkHostAppState to true.
                    when (state) {
                        "upgrade" -> {
                            showToast("当前主机升级中,请耐心等待升级完毕")
                        }
                        "gameUpgrade" -> {
                            // Names the dance app string resource when the video type is in
                            // danceTypeList, and otherwise names the video's own videoName.
                            showToast("设备正在更新${if (danceTypeList.contains(queryHostState.videoInfo?.type)) MainApplication.INSTANCE.getString(
                                R.string.dance_app
                            ) else queryHostState.videoInfo?.videoName}，请稍后再试")
                        }

                        else -> {
                            checkHostAppState.value = true
                        }
                    }

                }
            },
            {
                // Trace: on the first failure the callback is null, so it shows a toast, posts
                // RestartMqttEvent and stores a closure that re-runs this query, while loading
                // stays on. On the second failure the callback is non-null, so it is cleared, a
                // final toast is shown and loading is turned off.
                if (mqttRetrySuccessCallBack == null) {
                    LogUtils.debug("log_mqtt", "开始查询主机状态失败,主机暂无法响应，正在重试中，请稍候")
                    showToast("主机暂无法响应，正在重试中，请稍候")
                    RxBus.post(RestartMqttEvent())
                    mqttRetrySuccessCallBack = {
                        sendGetHostStateCMD()
                    }

                } else {
                    LogUtils.debug("log_mqtt", "开始查询主机状态失败，主机暂无法响应，请稍候再试")
                    mqttRetrySuccessCallBack = null
                    showToast("主机暂无法响应，请稍候再试")
                    loadingLiveData.postValue(false)
                }
            }
        )
    }
}
