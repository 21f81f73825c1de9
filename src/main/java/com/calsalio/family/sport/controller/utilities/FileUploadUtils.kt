/*
 * Bridges a callback-based upload to a coroutine, and builds name-sorted string maps from an
 * object's fields or from a JSON string. uploadFileToCOS suspends until its subscriber gets either
 * a URL or an error, then resumes with an UploadStatus. Upload progress goes through an Action1 to
 * the optional lambda.
 */
package com.calsalio.family.sport.controller.utilities

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.tencentsdk.ExamineException
import com.calsalio.tencentsdk.TencentManager
import org.json.JSONObject
import rx.Subscriber
import rx.functions.Action1
import java.io.File
import java.util.TreeMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FileUploadUtils {

    /**
     * The url is empty on failure and error is null on success, so callers can branch on isSuccess
     * alone.
     */
    data class UploadStatus(var isSuccess: Boolean, var url: String, var error: Throwable?)

    /**
     * Only onNext and onError resume the continuation, since onCompleted is empty; if neither
     * fires, the caller stays suspended.
     */
    suspend fun uploadFileToCOS(path: String, onProgress: ((Int) -> Unit)? = null) = suspendCoroutine<UploadStatus> {
        val subscriber = object : Subscriber<String>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                LogUtils.error(LogUtils.LOG_UPLOAD, "uploadFileToCOS onError->$e")
                if (e is ExamineException) {
                }
                it.resume(UploadStatus(false, "", e))
            }

            override fun onNext(url: String) {
                LogUtils.debug(LogUtils.LOG_UPLOAD, "uploadFileToCOS onNext->$url")
                it.resume(UploadStatus(true, url, null))
            }
        }
        /**
         * The "png" extension and a freshly generated key are sent with every upload, whatever the
         * file at path holds.
         */
        TencentManager.getInstance(MainApplication.INSTANCE).uploadFileWithCustomName(File(path), Action1<Int> { onProgress?.invoke(it) }, subscriber, false, true, "png", getCosFileName())
    }

    /**
     * Acts on the same TencentManager singleton that uploadFileToCOS uses.
     */
    fun cancelUploadTask() {
        TencentManager.getInstance(MainApplication.INSTANCE).cancelUpload()
    }

    /**
     * Reads every declared field by reflection, private ones included, and stores each value's
     * toString() ("null" for a null field, as the JSON body writes it); keys come out in name order.
     */
    fun <T : Any> toPropertyTreeMap(obj: T): TreeMap<String, String> {
        val allPropertyMap = TreeMap<String, String>()
        obj.javaClass.declaredFields.forEach {
            it.isAccessible = true
            val name = it.name
            var value = it.get(obj)?.toString() ?: "null"
            allPropertyMap[name] = value
        }
        return allPropertyMap
    }

    /**
     * Only top-level keys are copied; nested objects and arrays are stored as their JSON text, and
     * invalid JSON throws from the JSONObject constructor.
     */
    fun toTreeMap(json: String): TreeMap<String, String> {
        val jsonObject = JSONObject(json)
        val allPropertyMap = TreeMap<String, String>()
        for (key in jsonObject.keys()) {
            allPropertyMap[key] = jsonObject.get(key).toString()
        }
        return allPropertyMap
    }

    /**
     * Strips the four dashes from a random UUID, leaving 32 hex characters, so the result is
     * "public/" plus 32 characters plus ".png".
     */
    private fun getCosFileName(): String = "public/${UUID.randomUUID().toString().replace("-", "")}.png"
}
