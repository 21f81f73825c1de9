/*
 * Collects the app's log files for a date range, zips them and uploads the archive through
 * TencentManager, then reports the outcome of a server-side log task through the REST adapter. The
 * flow runs through doWork. It checks the phone, picks and filters files, zips them, makes sure a
 * temporary credential exists, then calls upload, which retries uploadFileToCOS and reports
 * through updateUploadStatus. The cosLogDownloadUrl field is the only state shared between steps.
 * The upload subscriber writes it, and upload reads it afterwards to choose between a success
 * report and a failure report.
 */
package com.calsalio.family.sport.controller.work

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.calsalio.basic.utils.ACache
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.request.UpdateLogUploadStatusRequest
import com.calsalio.family.sport.controller.di.LogFileDir
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.convert2TencentBean
import com.calsalio.family.sport.controller.utilities.isTemporaryCredentialValid
import com.calsalio.tencentsdk.TencentManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import com.blankj.utilcode.util.ZipUtils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import rx.Subscriber
import rx.functions.Action1

/**
 * The injected logFile is the log directory, not a single file. doWork lists it and also writes
 * the zip archive into it.
 */
@HiltWorker
class UploadLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val restAdapter: HetRestAdapter,
    private val myPrivateSpManager: MyPrivateSpManager,
    @LogFileDir
    private val logFile: File
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Input keys the enqueuing code must put into the work data. A missing task id reads as 0,
         * and a missing string reads as "".
         */
        const val KEY_TASK_ID = "key_task_id"
        const val KEY_START_DATE = "key_start_date"
        const val KEY_END_DATE = "key_end_date"
        const val KEY_PHONE = "key_phone"
        private const val FILE_TYPE = "zip"
        private const val FAILED_RETRY_COUNT = 3
        /**
         * These two status values are sent to the server and are also reused as the return code of
         * uploadFileToCOS.
         */
        private const val UPLOAD_SUCCESS = 2
        private const val UPLOAD_FAILED = 0

        /**
         * Reason codes sent in the reason field of the status request; a report with no reason
         * sends -1.
         */
        private const val UPLOAD_FAILED_REASON_NO_MATCHING_PHONE = 1
        private const val UPLOAD_FAILED_REASON_NO_MATCHING_LOG = 2
        private const val UPLOAD_FAILED_REASON_COMPRESS_FAILED = 3
        private const val UPLOAD_FAILED_REASON_UPLOAD_FAILED = 4
        private const val UPLOAD_FAILED_REASON_PARSE_DATE_ERROR = 5
        private const val UPLOAD_FAILED_REASON_TEMPORARY_CREDENTIAL_INVALID = 6
    }

    /**
     * Builds the remote object name from the stored user id, the task id and the current time. For
     * example, user 42 and task 7 give "logs/42_7_<millis>.zip", so repeated uploads of one task
     * get distinct names.
     */
    private fun getCosFileName(taskId: Int): String {
        val currentTimeMillis = System.currentTimeMillis()
        val userId = myPrivateSpManager.getUserID()
        return "logs/${userId}_${taskId}_${currentTimeMillis}.$FILE_TYPE"
    }

    /**
     * Fetches a fresh credential and caches it under "credential" in ACache. It returns false on a
     * failed response, null data or any exception, so the caller only has to handle a boolean.
     */
    private suspend fun getTemporaryCredential(): Boolean {
        try {
            val response = restAdapter.getTemporaryCredential()
            LogUtils.debug("log_upload", "log-getTemporaryCredential ->response:${response.code}")
            val data = response.data
            if (response.isSuccess && data != null) {
                val instance: ACache = ACache.get(MainApplication.INSTANCE)
                instance.put("credential", convert2TencentBean(data))
                return true
            }
            return false
        } catch (e: Exception) {
            LogUtils.error("log_upload", "log-getTemporaryCredential ->error:$e")
            return false
        }
    }

    /**
     * Starts empty, and only the upload subscriber's onNext sets it. upload treats a non-empty
     * value as proof that the upload produced a URL.
     */
    private var cosLogDownloadUrl = ""

    /**
     * Reports the result with at most FAILED_RETRY_COUNT (3) attempts and stops at the first
     * successful response. Exceptions are logged and still use up an attempt, and after three
     * failures it returns without signalling anything to the caller.
     */
    private suspend fun updateUploadStatus(
        phone: String, uploadResult: Int, taskId: Int, failReason: Int?, url: String?
    ) {
        var retryCount = 0
        while (retryCount < FAILED_RETRY_COUNT) {
            try {
                retryCount++
                LogUtils.debug(
                    "log_upload",
                    "updateUploadStatus >>> uploadResult:$uploadResult fail:$failReason url:$url"
                )
                LogUtils.debug("log_upload", "updateUploadStatus >>> restAdapter:$restAdapter")
                val response = restAdapter.updateLogUploadStatus(
                    UpdateLogUploadStatusRequest(
                        phone = phone,
                        deviceType = 1,
                        status = uploadResult,
                        id = taskId,
                        reason = failReason ?: -1,
                        fileUrl = url ?: ""
                    )
                )
                LogUtils.debug(
                    "log_upload", "updateUploadStatus >>> response:${response.code} retryCount:$retryCount"
                )
                if (response.isSuccess) {
                    return
                }
            } catch (e: Exception) {
                LogUtils.error("log_upload", "updateUploadStatus >>> exception:$e")
            }
        }
    }

    /**
     * @param path:压缩文件路径
     * */
    private suspend fun upload(path: String, phone: String, taskId: Int) {
        // Tries the upload up to three times, and a thrown exception counts as a try. A return of
        // UPLOAD_SUCCESS ends the loop early.
        var retryCount = 0
        while (retryCount < 3) {
            retryCount++
            try {
                val uploadSuccess = uploadFileToCOS(taskId, path)
                if (uploadSuccess == UPLOAD_SUCCESS) break
            } catch (e: Exception) {
                LogUtils.error("log_upload", "UploadLogWorker >>> upload error:$e")
            }
        }
        // The report depends on whether a URL was received, not on the last return code.
        if (cosLogDownloadUrl.isNotEmpty()) {
            LogUtils.debug("log_upload", "UploadLogWorker >>> upload success url:$cosLogDownloadUrl")
            updateUploadStatus(phone, UPLOAD_SUCCESS, taskId, null, cosLogDownloadUrl)
        } else {
            LogUtils.debug("log_upload", "UploadLogWorker >>> upload failed count:$retryCount")
            updateUploadStatus(phone, UPLOAD_FAILED, taskId, UPLOAD_FAILED_REASON_UPLOAD_FAILED, null)
        }
    }

    /**
     * Wraps the callback-based TencentManager upload in a suspend function. The coroutine resumes
     * from the subscriber's terminal callbacks, and onNext only records the URL in the field.
     */
    private suspend fun uploadFileToCOS(
        taskId: Int, path: String, onProgress: ((Int) -> Unit)? = null
    ): Int = suspendCoroutine {
        val uploadSubscriber = object : Subscriber<String>() {
            override fun onCompleted() {
                LogUtils.debug("log_upload", "UploadLogWorker >>> onCompleted:$path")
                // On completion the local zip is deleted before resuming. A later retry of the
                // same path would therefore find no file.
                LogUtils.deleteFile(path)
                it.resume(UPLOAD_SUCCESS)
            }

            override fun onError(e: Throwable?) {
                LogUtils.debug("log_upload", "UploadLogWorker >>> onError:$path $e")
                it.resume(UPLOAD_FAILED)
            }

            override fun onNext(url: String) {
                LogUtils.debug("log_upload", "UploadLogWorker >>> onNext:$path $url")
                cosLogDownloadUrl = url
            }
        }

        // The progress callback only logs and forwards to onProgress, which upload never passes,
        // so here it only logs.
        TencentManager.getInstance(MainApplication.INSTANCE).uploadFileWithCustomName(
            File(path), object : Action1<Int> {
                override fun call(progress: Int) {
                    LogUtils.debug("log_upload", "UploadLogWorker >>> $path progress:$progress")
                    onProgress?.invoke(progress)
                }
            }, uploadSubscriber, false, true, FILE_TYPE, getCosFileName(taskId)
        )
    }

    /**
     * 1. 判断是否存在controller前缀的log
     * 2. 根据日期过滤log
     * 3. 压缩log并保存到指定路径
     * 4. 获取腾讯云的临时密钥
     * 5. 上传log
     * 6. 上传log完成后更新状态
     * */
    override suspend fun doWork(): Result {
        // Any exception not handled below ends in Result.failure() with no status report.
        return try {
            val taskId = inputData.getInt(KEY_TASK_ID, 0)
            val startDate = inputData.getString(KEY_START_DATE) ?: ""
            val endDate = inputData.getString(KEY_END_DATE) ?: ""
            val userPhone = inputData.getString(KEY_PHONE) ?: ""
            LogUtils.debug(
                "log_upload",
                "UploadLogWorker >>> parameters[startDate:$startDate endDate:$endDate userPhone:$userPhone]"
            )

            //userPhone和当前本地记录的不一致时，上报失败状态后结束
            if (userPhone != myPrivateSpManager.getUserPhone()) {
                LogUtils.debug(
                    "log_upload",
                    "UploadLogWorker >>> phone不匹配[$userPhone ${myPrivateSpManager.getUserPhone()}]"
                )
                updateUploadStatus(
                    userPhone,
                    UPLOAD_FAILED,
                    taskId,
                    UPLOAD_FAILED_REASON_NO_MATCHING_PHONE,
                    null
                )
                return Result.success()
            }
            //日志文件名称
            val logFileList = logFile.listFiles { _, name ->
                LogUtils.isMatchLogFileByAlias(name)
            }
            // listFiles returns null when the directory can't be read, and that case is handled
            // the same as an empty list.
            if (logFileList.isNullOrEmpty()) {
                LogUtils.debug("log_upload", "UploadLogWorker >>> 不存在controller前缀的log")
                updateUploadStatus(
                    userPhone, UPLOAD_FAILED, taskId, UPLOAD_FAILED_REASON_NO_MATCHING_LOG, null
                )
                return Result.success()
            }

            //过滤在指定日期范围内的日志文件
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A string that doesn't fit yyyy-MM-dd, including the "" default, makes parse throw
            // ParseException, which reaches the outer catch.
            val start = sdf.parse(startDate)?.time
            val end = sdf.parse(endDate)?.time
            if (start == null || end == null) {
                LogUtils.debug("log_upload", "UploadLogWorker >>> 解析日志开始结束时间异常")
                updateUploadStatus(
                    userPhone, UPLOAD_FAILED, taskId, UPLOAD_FAILED_REASON_PARSE_DATE_ERROR, null
                )
                return Result.failure()
            }

            //过滤的日志
            val filterLogList =
                logFileList.filter { sdf.parse(LogUtils.extractDateFromFileName(it.name))!!.time in start..end }
            LogUtils.debug("log_upload", "UploadLogWorker >>> 过滤的日期列表：$filterLogList")
            if (filterLogList.isNullOrEmpty()) {
                LogUtils.debug("log_upload", "UploadLogWorker >>> 不存在[$startDate $endDate]的log")
                updateUploadStatus(
                    userPhone, UPLOAD_FAILED, taskId, UPLOAD_FAILED_REASON_NO_MATCHING_LOG, null
                )
                return Result.success()
            }

            //压缩log，路径：[日志目录]/log_[taskId].zip
            //压缩文件路径
            val targetPath = logFile.absolutePath + File.separator + "log_$taskId" + ".zip"
            //压缩文件
            val compressFile = try {
                // An IOException is turned into false so that it leads to the same report as a
                // false return from zipFiles.
                ZipUtils.zipFiles(filterLogList, File(targetPath))
            } catch (e: IOException) {
                LogUtils.error("log_upload", "UploadLogWorker >>> 压缩文件，IO异常")
                false
            }
            if (!compressFile) {
                LogUtils.error("log_upload", "UploadLogWorker >>> 压缩文件失败")
                updateUploadStatus(
                    userPhone, UPLOAD_FAILED, taskId, UPLOAD_FAILED_REASON_COMPRESS_FAILED, null
                )
                return Result.success()
            }
            //上传压缩包，上传完成后移除对应文件

            val temporaryCredentialValidResp = isTemporaryCredentialValid()
            // The credential is fetched only when the cached one is not valid. This path and the
            // date-parse path are the early exits that return failure instead of success.
            if (!temporaryCredentialValidResp) {
                val getTemporaryCredentialResp = getTemporaryCredential()
                if (!getTemporaryCredentialResp) {
                    updateUploadStatus(
                        userPhone,
                        UPLOAD_FAILED,
                        taskId,
                        UPLOAD_FAILED_REASON_TEMPORARY_CREDENTIAL_INVALID,
                        null
                    )
                    LogUtils.debug("log_upload", "UploadLogWorker >>> cos桶写权限异常")
                    return Result.failure()
                }
            }
            // upload reports the final status itself, so doWork returns success whether or not the
            // file reached the server.
            upload(targetPath, userPhone, taskId)
            Result.success()
        } catch (e: Exception) {
            LogUtils.error("log_upload", "UploadLogWorker >>> exception:$e")
            Result.failure()
        }
    }

}
