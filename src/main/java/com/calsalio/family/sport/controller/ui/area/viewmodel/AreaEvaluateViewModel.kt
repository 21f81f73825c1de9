/*
 * Drives a stepwise posture evaluation that runs on a remote device. Each outgoing call wraps an
 * action name and an optional JSON value in a BaseCommand and sends it through MqttCmdManager.
 * Replies come back as BaseCommandEvent posts on RxBus. init must be called first, because its
 * subscription decodes each reply by action and writes the result into the LiveData fields the UI
 * observes. Page changes are never applied locally when they are sent; stepIndex moves only when
 * the remote side reports a page. The reply handler, queryPageResult and reEvaluate share
 * hasPageResult and queryJob, and these two decide whether a page query ends in a result or in
 * queryTimeout.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.GameInfo
import com.calsalio.family.sport.controller.data.GameStep
import com.calsalio.family.sport.controller.data.GenerateReportStatus
import com.calsalio.family.sport.controller.data.TakePhotoCommand
import com.calsalio.family.sport.controller.data.TakePhotoStatus
import com.calsalio.family.sport.controller.data.UpdateMemberInfo
import com.calsalio.family.sport.controller.event.BaseCommandEvent
import com.calsalio.family.sport.controller.misc.VideoInfoUpdateReason
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.ui.ShareRepository
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.GsonUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AreaEvaluateViewModel(val shareRepository: ShareRepository) : ViewModel() {

    companion object {
        const val TAG = "AreaEvaluateViewModel"

        // 发送的action
        const val ACTION_STEP_CHANGE = "navigationPage"

        const val ACTION_TAKE_PHOTO = "takePhoto"

        const val ACTION_QUERY_PAGE_INDEX = "queryPageIndex"

        /**
         * Holds the same string as ACTION_STEP_CHANGE. That constant names the command that is
         * sent, and this one names the reply that init matches on arrival.
         */
        const val ACTION_HOST_STEP_CHANGED = "navigationPage" // 界面跳转
        const val ACTION_HOST_TAKE_PHOTO = "photograph" //告知拍照结果

        const val ACTION_HOST_REPORT_GENERATION = "reportGeneration"
        const val ACTION_HOST_MEMBER_INFO = "memberInformation"

        // 点击告诉盒子的指令
        const val ACTION_SELECT_MEMBER = "setBabyZoneUserInfo"  //选择成员

        const val ACTION_RE_TEST = "retest"  //重测

        const val ACTION_GENERATE_REPORT = "generateReport" //生成报告

        //6秒超时
        const val TIME_OUT_RETRY = 6000L

        //设置超时最大重试次数
        const val MAX_RETRY_COUNT = 1

        // 评测页面步骤
        const val STEP_FACE_DETECT = 0
        const val STEP_CONFIRM_INFO = 1
        const val STEP_FRONT_PHOTO = 2
        const val STEP_SIDE_PHOTO = 3
        const val STEP_FRONT_PHOTO_CONFIRM = 4
        const val STEP_SIDE_PHOTO_CONFIRM = 5
        const val STEP_RESULT = 6

        /**
         * Total time queryPageResult waits for a page report before it gives up and raises
         * queryTimeout. CHECK_PAGE_RESULT_DELAY is both the pause after each query send and the
         * wait reEvaluate takes before it starts querying.
         */
        const val CHECK_PAGE_RESULT_TIMEOUT = 20_000L // 20s
        const val CHECK_PAGE_RESULT_DELAY = 5_000L // 5s
        const val CHECK_PAGE_INDEX_DELAY = 5_000L // 5s

        const val GENERATE_ING = 0
        const val GENERATE_FAILURE = 1
        const val GENERATE_SUCCESS = 2
    }

    /**
     * Current page as last reported by the remote side. It starts at STEP_FACE_DETECT and is
     * written only by the navigationPage reply handled in init.
     */
    val stepIndex = MutableLiveData<Int>(0)

    val memberInfo = MutableLiveData<UpdateMemberInfo>()

    val takePhotoStatus = MutableLiveData<TakePhotoStatus>()

    val loading = MutableLiveData<Boolean>()

    val exitEvaluate = MutableLiveData<Boolean>()

    val generateReportStatus = MutableLiveData<GenerateReportStatus>()

    /**
     * Becomes true as soon as selectMember has handed its command to MqttCmdManager, whether or
     * not that send later fails.
     */
    val syncDone = MutableLiveData<Boolean>(false)

    /**
     * Becomes true when a page query runs 20 s without a page report; reEvaluate resets it to
     * false.
     */
    val queryTimeout = MutableLiveData<Boolean>(false)

    // 是否已收到页面返回结果
    private var hasPageResult = false

    // 根据当前step去获取下一步跳转的step
    private fun getPhoneNextStep(currentStep: Int): Int? {
        // Each photo step is followed by its confirm step, so the order runs 0, 1, 2, 4, 3, 5, 6
        // rather than numerically. For example, STEP_FRONT_PHOTO_CONFIRM (4) leads to
        // STEP_SIDE_PHOTO (3). STEP_RESULT and any unknown value give null.
        return when (currentStep) {
            STEP_FACE_DETECT -> STEP_CONFIRM_INFO
            STEP_CONFIRM_INFO -> STEP_FRONT_PHOTO
            STEP_FRONT_PHOTO -> STEP_FRONT_PHOTO_CONFIRM
            STEP_FRONT_PHOTO_CONFIRM -> STEP_SIDE_PHOTO
            STEP_SIDE_PHOTO -> STEP_SIDE_PHOTO_CONFIRM
            STEP_SIDE_PHOTO_CONFIRM -> STEP_RESULT
            else -> null
        }
    }

    /**
     * Replies are switched to the main thread before handling because the handler assigns
     * LiveData.value, and that assignment must run on the main thread.
     */
    fun init(lifeCycleOwner: LifecycleOwner) {
        RxBus.observeOnPostingThread(BaseCommandEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.debug("log_common", "AreaEvaluateViewModel.init receive action=${it.command.content?.action}, type=${it.command.type}, value=${it.command.content?.value}")
                when (it.command.content?.action) {
                    ACTION_HOST_STEP_CHANGED -> {
                        // A navigationPage reply with a null value skips the page update but still
                        // clears loading and marks the result as received, so any such reply ends
                        // a pending query.
                        it.command.content?.value?.let { value ->
                            Log.d(TAG, "BaseCommandEvent: action = ${it.command.content}")
                            val step = GsonUtil.fromJson(value, GameStep::class.java)
                            LogUtils.debug("log_common", "AreaEvaluateViewModel.ACTION_HOST_STEP_CHANGED page=${step.page}, loading=${loading.value}, hasPageResult=$hasPageResult")
                            // GameStep carries page as a string, and toInt throws if the remote
                            // side sends a non-numeric page.
                            stepIndex.value = step.page.toInt()
                        }
                        if (loading.value == true) {
                            loading.value = false
                        }
                        // The first page report after a query sets the flag and cancels queryJob.
                        // This also cancels the job's 20 s timeout child, so queryTimeout is not
                        // raised.
                        if (!hasPageResult) {
                            hasPageResult = true
                            queryJob?.cancel()  //停止没完成的任务
                        }
                    }
                    ACTION_HOST_TAKE_PHOTO -> {
                        it.command.content?.value?.let { value ->
                            val takePhotoStatus = GsonUtil.fromJson(value, TakePhotoStatus::class.java)
                            // Only states "0", "1" and "2" reach takePhotoStatus; any other state
                            // is dropped silently.
                            if (takePhotoStatus.state == "0" || takePhotoStatus.state == "1" || takePhotoStatus.state == "2") {
                                Log.d(TAG, "BaseCommandEvent: action = ${it.command.content}")
                                this@AreaEvaluateViewModel.takePhotoStatus.value = takePhotoStatus
                            }
                        }
                    }
                    ACTION_HOST_REPORT_GENERATION -> {
                        it.command.content?.value?.let { value ->
                            val status = GsonUtil.fromJson(value, GenerateReportStatus::class.java)
                            Log.d(TAG, "BaseCommandEvent: action = ${it.command.content}")
                            generateReportStatus.value = status
                        }
                    }
                    ACTION_HOST_MEMBER_INFO -> {
                        it.command.content?.value?.let { value ->
                            Log.d(TAG, "BaseCommandEvent: action = ${it.command.content}")
                            memberInfo.value = GsonUtil.fromJson(value, UpdateMemberInfo::class.java)
                        }
                    }
                }
            }.run {
                // The subscription's lifetime follows the owner. If the owner is already
                // DESTROYED, the subscription is disposed at once; otherwise
                // DisposableLifecycleObserver receives the subscription and the current state.
                val state = lifeCycleOwner.lifecycle.currentState
                if (state == Lifecycle.State.DESTROYED) {
                    // 已销毁则直接释放订阅
                    dispose()
                } else {
                    val observer = DisposableLifecycleObserver(this, state)
                    lifeCycleOwner.lifecycle.addObserver(observer)
                }
            }

    }

    // 通知盒子跳转到下一步
    fun nextStep() {
        // A null stepIndex is treated as STEP_CONFIRM_INFO, so the call sends STEP_FRONT_PHOTO.
        // Only steps 1 through 5 advance; at STEP_FACE_DETECT or STEP_RESULT the call does
        // nothing.
        when (val current = stepIndex.value ?: STEP_CONFIRM_INFO) {
            in STEP_CONFIRM_INFO..(STEP_RESULT - 1) -> {
                getPhoneNextStep(current)?.let { changeStep(it) }
            }
        }
    }

    /**
     * Only sends the request and leaves stepIndex alone until a navigationPage reply arrives. A
     * failed send is just logged.
     */
    private fun changeStep(stepIndex: Int) {
        val gameStep = GameStep(stepIndex.toString())
        val json = GsonUtil.toJson(gameStep)
        val command = BaseCommand("ordinary", ACTION_STEP_CHANGE, json)
        MqttCmdManager.sendCmdWithBean("Set",
            command, false, TIME_OUT_RETRY, {
            }, MAX_RETRY_COUNT, start = {
            }, complete = {
            }, failed = {
                Log.d(TAG, "changeStep $stepIndex 发送指令失败...")
            })
    }

    /**
     * Holds the running page query so that a new query, a page report or the timeout can cancel
     * it.
     */
    var queryJob: Job? = null

    fun queryPageResult() {
        // Cancelling first means a new call replaces any earlier query together with its timeout
        // child, so only the latest query can raise queryTimeout.
        queryJob?.cancel()
        queryJob = viewModelScope.launch(Dispatchers.Main) {
            Log.d(TAG, "queryPageResult()")
            LogUtils.debug("log_common", "AreaEvaluateViewModel.queryPageResult start stepIndex=${stepIndex.value}, hasPageResult=$hasPageResult")

            loading.value = true
            hasPageResult = false

            // This timer is a child of queryJob, so it keeps queryJob active for the full 20 s. A
            // page report that cancels queryJob cancels the timer with it.
            launch {
                delay(CHECK_PAGE_RESULT_TIMEOUT)
                if (!hasPageResult) {
                    Log.d(TAG, "cancel queryPageResult()")
                    LogUtils.debug("log_common", "AreaEvaluateViewModel.queryPageResult timeout stepIndex=${stepIndex.value}, loading=${loading.value}")
                    // Cancelling queryJob here also cancels this child. The next two assignments
                    // still run because no suspension point follows the cancel.
                    queryJob?.cancel()
                    loading.value = false
                    queryTimeout.value = true
                }
            }
            // With MAX_RETRY_COUNT at 1, the query is sent once and then waited on for 5 s. The
            // early return skips the send if a page report has already come in.
            repeat(MAX_RETRY_COUNT) {
                if (hasPageResult) return@launch
                try {
                    LogUtils.debug("log_common", "AreaEvaluateViewModel.queryPageResult tryIndex=$it send queryPageIndex")
                    queryPageIndex()
                    delay(CHECK_PAGE_RESULT_DELAY)
                } catch (e: Exception) {
                    Log.d(TAG, "catch exception = ${e.message}")
                }
            }
        }

    }

    /**
     * Clears the received flag and the timeout, shows loading, sends retest, waits
     * CHECK_PAGE_RESULT_DELAY, then optionally starts queryPageResult. With needQuery false,
     * loading stays true until a navigationPage reply clears it.
     */
    fun reEvaluate(needQuery: Boolean = true) {
        Log.d(TAG, "reEvaluate() query = $needQuery")
        viewModelScope.launch {
            hasPageResult = false
            queryTimeout.value = false

            loading.value = true

            val command = BaseCommand("ordinary", ACTION_RE_TEST)
            MqttCmdManager.sendCmdWithBean("Set",
                command, false, TIME_OUT_RETRY, {
                }, MAX_RETRY_COUNT, start = {
                }, complete = {
                }, failed = {

                })
            //延迟一段时间后再去查询页面状态
            delay(CHECK_PAGE_RESULT_DELAY)
            if (needQuery) {
                queryPageResult()
            }
        }
    }

    /**
     * The answer arrives as a navigationPage reply in init, which is how queryPageResult learns
     * that a result came in.
     */
    private fun queryPageIndex() {
        Log.d(TAG, "queryPageIndex()")
        LogUtils.debug("log_common", "AreaEvaluateViewModel.queryPageIndex send action=queryPageIndex")
        val command = BaseCommand("ordinary", ACTION_QUERY_PAGE_INDEX)
        MqttCmdManager.sendCmdWithBean("Set",
            command, false, TIME_OUT_RETRY, {
            }, MAX_RETRY_COUNT, start = {
            }, complete = {
            }, failed = {
                Log.d(TAG, "changeStep $stepIndex 发送指令失败...")
            })
    }

    fun selectMember(
        name: String,
        avatar: String,
        featureId: Int,
        height: String?,
        weight: String?,
        age: Int?,
        sex: Int?
    ) {
        // height and weight, when not null, must be numeric strings, or toFloat throws before
        // anything is sent. avatar fills two fields, and featureId is passed both as text and
        // through MISC.getEditMemberQRCode.
        val updateMemberInfo = UpdateMemberInfo(
            name,
            avatar,
            featureId.toString(),
            height?.toFloat(),
            weight?.toFloat(),
            age,
            sex,
            avatar,
            MISC.getEditMemberQRCode(featureId)
        )
        val json = GsonUtil.toJson(updateMemberInfo)
        val command = BaseCommand("ordinary", ACTION_SELECT_MEMBER, json)
        MqttCmdManager.sendCmdWithBean("Set", command, true, TIME_OUT_RETRY, {
        }, MAX_RETRY_COUNT, start = {
        }, complete = {
        }, timeout = {
        }, failed = {
            Log.d(TAG, "changeStep $stepIndex 发送指令失败...")
        })
        syncDone.value = true
    }

    fun takePhoto(pageIndex: Int, again: Boolean = false) {
        // type is "1" when again is true and "0" otherwise. The outcome returns as a photograph
        // reply and lands in takePhotoStatus.
        val takePhotoCommand = TakePhotoCommand().apply {
            this.page = pageIndex.toString()
            this.type = if (again) "1" else "0"
        }

        val json = GsonUtil.toJson(takePhotoCommand)
        val command = BaseCommand("ordinary", ACTION_TAKE_PHOTO, json)
        MqttCmdManager.sendCmdWithBean("Set", command, false, TIME_OUT_RETRY, {
        }, MAX_RETRY_COUNT, start = {
        }, complete = {
        }, failed = {

        })
    }

    fun exitEvaluate() {
        // exitEvaluate is set right after the quit command is handed over, without waiting for its
        // result. The video info is posted only from the first callback given to sendQuitGameCmd.
        val gameInfo = GameInfo(gameState = "2", packageName = "com.calsalio.family.sport.posture")
        MqttCmdManager.sendQuitGameCmd(gameInfo, {
            shareRepository.postVideoInfo(null, VideoInfoUpdateReason.APP_QUIT_POSTURE_EVALUATE)
        }, {
        }, {
        }, TIME_OUT_RETRY, 1)
        exitEvaluate.value = true
    }

    /**
     * The result is not handled here; it arrives as a reportGeneration reply and is stored in
     * generateReportStatus.
     */
    fun generateReport() {
        val command = BaseCommand("ordinary", ACTION_GENERATE_REPORT)
        MqttCmdManager.sendCmdWithBean("Set", command, false, TIME_OUT_RETRY, {}, MAX_RETRY_COUNT, start = {}, complete = {}, failed = {})
    }
}
