/*
 * Holds app-wide screen state and starts background jobs for the activity: LiveData flags for list
 * refresh and video visibility, the loaded user profile, and setup of logging, cloud-storage
 * config and push. Network calls go through the field-injected hetRestAdapter on the IO
 * dispatcher. Device commands are sent through MqttCmdManager. syncLogUploadTask polls the server
 * for log-upload tasks on a fixed interval and turns each matching task into a one-time
 * WorkManager job.
 */
package com.calsalio.family.sport.controller.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import cn.jpush.android.api.JPushInterface
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ACache
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.request.GetLogUploadTaskRequest
import com.calsalio.family.sport.controller.data.AccountInfoCommand
import com.calsalio.family.sport.controller.data.BurialPointBody
import com.calsalio.family.sport.controller.data.LogUploadTaskData
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.di.LogFileDir
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.work.UploadLogWorker
import com.calsalio.tencentsdk.ITencentConfig
import com.calsalio.tencentsdk.TencentManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider as CredentialProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit

class ActivityViewModel @Inject constructor(
    private val workManager: WorkManager,
    private val constraintsProvider: Provider<Constraints>,
    @LogFileDir private val logFileDir: File,
    private val sp: MyPrivateSpManager
) : ViewModel() {

    /**
     * Packs the task's id, start time, end time and the phone into the worker's input data, then
     * enqueues one job per call. The linear backoff gives retry waits of about 10 s, 20 s, 30 s
     * and so on as attempts grow. The constraints come from the provider on each call.
     */
    private fun enqueueUploadLogTask(task: LogUploadTaskData, userPhone: String) {
        val workData = workDataOf(
            "key_task_id" to task.taskId,
            "key_start_date" to task.startTime,
            "key_end_date" to task.endTime,
            "key_phone" to userPhone
        )
        val uploadLogWorkerBuilder = OneTimeWorkRequestBuilder<UploadLogWorker>()
            .addTag("networkRequired")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
        val uploadLogRequest = uploadLogWorkerBuilder
            .addTag("uploadLog")
            .addTag("uploadLog")
            .setConstraints(constraintsProvider.get())
            .setInputData(workData)
            .build()
        workManager.enqueue(uploadLogRequest)
    }

    /**
     * Written with postValue from getUserInfo, because that code runs on the IO dispatcher rather
     * than the main thread.
     */
    val userLiveData = MutableLiveData<UserInfoData>()

    val isAutoRefreshVideoList: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isAutoRefreshPersonalCenterList: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isHiddenChangedByVideo: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Runs during construction. It must not touch hetRestAdapter, because field injection only
     * fills that field after the constructor has finished. The two lazy LiveData fields are set
     * with setValue here, so the ViewModel must be created on the main thread.
     */
    init{
        viewModelScope.launch(Dispatchers.Default){
            LogUtils.initLogEnableList(logFileDir.absolutePath)
        }
        setDefaultRefreshStatus()
        setCosConfig()
    }

    /**
     * Filled after construction, so getUserInfo, syncLogUploadTask and uploadBurialPoint may only
     * be called once injection is done.
     */
    @Inject
    internal lateinit var hetRestAdapter: HetRestAdapter

    private fun setCosConfig(){
        viewModelScope.launch (Dispatchers.Default){
            // The flag makes the cached credential be removed only once. It is reset to false
            // right after the cache entry is dropped.
            if (sp.getClearTencentCredential()){
                val aCache = ACache.get(MainApplication.INSTANCE)
                aCache.remove("credential")
                sp.setClearTencentCredential(false)
            }

            // This is registered from a Default-dispatcher coroutine, so the config is in place
            // some time after init returns, not at once. isTencentUrl accepts any non-empty path.
            TencentManager.setTencentConfig(object : ITencentConfig {
                override fun getBucket(): String = "sports-health"
                override fun getRegion(): String = "ap-guangzhou"
                override fun getAppId(): String = "YOUR_TENCENT_APP_ID"
                override fun getPicBucketUrl(): String = ""
                override fun getBucketUrl(): String = "https://sports-health.cos.example"
                override fun getCredentialPath(): String = ""
                override fun getXmlApiSignaturePath(): String = ""

                override fun getBucketFromFilePath(filePath: String): String {
                    return ""
                }

                override fun isTencentUrl(filePath: String): Boolean {
                    return filePath.isNotEmpty()
                }

                override fun getCustomCredentialProvider(): CredentialProvider? {
                    return null
                }
            })
        }
    }

    private fun setDefaultRefreshStatus() {
        isAutoRefreshVideoList.value = false
        isAutoRefreshPersonalCenterList.value = false
    }

    /**
     * Sets only one of the two flags to true and never clears the other. It uses setValue, so it
     * must be called on the main thread.
     */
    fun setRefreshStatus(isOnlyVideo: Boolean = true) {
        if (isOnlyVideo) {
            isAutoRefreshVideoList.value = true
        } else {
            isAutoRefreshPersonalCenterList.value = true
        }
    }

    /**
     * Sends the current access token as SetLoginInfo. When the error callback fires, it sends the
     * same command again with the same response callback.
     */
    fun setUserInfoAndToken(responseCallBack: ((MqttMessageData) -> Unit)? = null) {
        val info = AccountInfoCommand(TokenManager.getInstance().authModel.accessToken)
        MqttCmdManager.sendCmdWithBean("SetLoginInfo", info, true,
            responseCallBack = responseCallBack,
            errorCallBack = { setUserInfoAndToken(responseCallBack) })
    }

    /**
     * Delegates to the application's clearAllData on the Default dispatcher, so the call returns
     * before the data is cleared.
     */
    fun clearLogTask() {
        viewModelScope.launch(Dispatchers.Default) {
            MainApplication.INSTANCE.apply {
                clearAllData()
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String = "") {
        // On failure nothing is posted, so observers keep the previous value. Only a successful
        // response updates userLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getUserInfo(userId)
                if (response.isSuccess) {
                    userLiveData.postValue(response.userInfoData)
                }
            } catch (e: Exception) {
                try {
                    printLog("tryCatch:$e")
                } catch (e1: Exception) {
                    printLog(e1.toString())
                }
            }
        }
    }

    fun initJPush() {
        // Runs in its own scope rather than viewModelScope, so clearing the ViewModel does not
        // cancel JPush setup.
        CoroutineScope(Dispatchers.IO).launch {

            JPushInterface.setDebugMode(false)    // 关闭调试日志
            JPushInterface.init(MainApplication.INSTANCE)     // 初始化 JPush
        }
    }

    /**
     * Passes straight through to MqttCmdManager. By default it waits 20,000 ms with a retryTotal
     * of 1.
     */
    fun sendGetHostStateCMD(responseCallBack: ((MqttMessageData) -> Unit)? = null, timeoutCallBack: (() -> Unit)? = null, timeout: Long = 20000L, retryTotal: Int = 1) {
        MqttCmdManager.sendGetHostStateCMD(responseCallBack, timeoutCallBack, timeout, retryTotal)
    }

    fun syncLogUploadTask() {
        // Each call starts its own polling loop, which ends only when viewModelScope is cancelled.
        // If no phone is stored, the request is skipped for that round and the loop still waits
        // the full interval.
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                try {
                    sp.getUserPhone()?.also { userPhone ->
                        val resp = hetRestAdapter.getLogUploadTask(GetLogUploadTaskRequest(phone = userPhone))
                        LogUtils.debug("log_upload", "getLogUploadTask >>> response:${resp.code} phone:$userPhone")
                        if (resp.isSuccess) {
                            LogUtils.debug("log_upload", "getLogUploadTask >>> task size:${resp.data.size}")
                            // Only tasks with deviceType 1 are queued. For example, a response
                            // with three tasks, two of them type 1, enqueues two jobs. A task
                            // returned again in a later round is enqueued again.
                            resp.data.filter { it.deviceType == 1 }.forEach { task ->
                                enqueueUploadLogTask(task, userPhone)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A cancellation thrown inside the request is caught and logged here too. The
                    // delay below then throws again, which is what stops the loop.
                    LogUtils.error("log_upload", "syncLogUploadTask >>> exception:$e")
                }

                // 每 15 分钟同步一次
                delay(DELAY_SYNC_UPLOAD_LOG)
            }
        }
    }

    fun updateVideoHiddenChanged(isHidden: Boolean) {
        isHiddenChangedByVideo.value = isHidden
    }

    /**
     * Sends the body once. On an exception the error is logged with the body and nothing is
     * retried.
     */
    fun uploadBurialPoint(body: BurialPointBody) {
        viewModelScope.launch (Dispatchers.IO){
            try {
                hetRestAdapter.addBurialPoint(body).also { resp ->
                    LogUtils.debug("log_common", "uploadBurialPoint ->resp:${resp.code} body:$body")
                }
            } catch (e: Exception) {
                LogUtils.error("log_common", "uploadBurialPoint ->error:$e[body:$body]")
            }
        }
    }



}

/**
 * 15 × 60 × 1000 = 900,000 ms, which is the wait between log-task polls.
 */
private const val DELAY_SYNC_UPLOAD_LOG = 15 * 60 * 1000L
