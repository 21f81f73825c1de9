/*
 * Tracks MQTT commands until an acknowledgement arrives, keyed by the command or "command_tag".
 * Each entry keeps a JobSeal with the expected ack, the response callback and a polling coroutine.
 * The coroutine takes the removal of its key from checkMqttMap as the answer. On timeout it runs
 * the retry callback while retries remain. Otherwise it runs the fail callback and drops the
 * entry.
 */
package com.calsalio.family.sport.controller.utilities

import androidx.collection.ArrayMap
import com.calsalio.family.sport.controller.data.MqttMessageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MqttResponseManager {
    var checkMqttMap = ArrayMap<String, JobSeal>()
    fun checkMqttSuccess(
        cmd: String,
        ack: String,
        timeOut: Long = 10 * 1000L,
        responseCallBack: ((response: MqttMessageData?) -> Unit)? = null,
        maxRetryNum: Int = 1,
        tag: String = "",
        retryCallBack: (() -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,

        ) {

        // Distinct tags let the same command be awaited more than once at a time.
        var cmdTag = cmd
        if (tag.isNotEmpty()) {
            cmdTag = "${cmd}_$tag"
        }

        var jobSeal = checkMqttMap[cmdTag]
        if (jobSeal == null) {
            jobSeal = JobSeal()
        } else {
            // Reusing the existing seal cancels the old wait but keeps its retryNumber, so
            // re-registering after a retry counts toward maxRetryNum.
            jobSeal.job?.cancel()
        }
        jobSeal.responseCallBack = responseCallBack
        jobSeal.ack = ack
        jobSeal.job = createJob(
            cmdTag,
            timeOut,
            maxRetryNum,
            retryCallBack = retryCallBack,
            failCallBack = failCallBack
        )
        checkMqttMap[cmdTag] = jobSeal
    }

    private fun createJob(
        cmd: String,
        timeOutOneTry: Long = 10 * 1000L,
        maxRetryNum: Int = 1,
        retryCallBack: (() -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,


        ): Job {
        return MainScope().launch {
            // Polls every 500 ms: a 10000 ms timeout gives 20 checks, and a timeout under 500 ms
            // gives none.
            for (j in 0 until (timeOutOneTry / 500).toInt()) {
                if (!checkMqttMap.containsKey(cmd)) {
                    LogUtils.debug("log_mqtt", "命令${cmd}已得到应答")
                    // Cancels the coroutine, so the following delay throws and the job ends
                    // without callbacks.
                    cancel()
                }
                delay(500)
            }
            if (maxRetryNum >= 0) {
                LogUtils.debug("log_mqtt", "命令${cmd}应答超时,开始准备执行重试操作")
            }
            val jobSeal = checkMqttMap[cmd] ?: return@launch
            // With maxRetryNum 1, the first timeout retries and leaves the entry in place; a
            // second timeout on the same key fails.
            if (retryCallBack != null && jobSeal.retryNumber < maxRetryNum) {
                // 未达到最大重试次数时重试
                LogUtils.debug("log_mqtt", "命令${cmd}应答超时后重试${jobSeal.retryNumber + 1}次")
                retryCallBack?.invoke()
                checkMqttMap[cmd]!!.retryNumber++
                return@launch
            }
            withContext(Dispatchers.Main) {
                LogUtils.debug("log_mqtt", "命令${cmd}应答无响应")
                failCallBack?.invoke()
            }

            LogUtils.debug("log_mqtt", "命令${cmd}应答超时后重试${jobSeal.retryNumber}次后退出,删除checkMqttMap的${cmd}队列")
            checkMqttMap.remove(cmd)
        }
    }

    /**
     * The polling job reads the removal of its key as a received answer.
     */
    fun removeCheckMqttMap(key: String) {
        checkMqttMap.remove(key)
    }


}
