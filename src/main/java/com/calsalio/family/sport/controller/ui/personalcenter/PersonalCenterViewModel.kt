/*
 * Holds the personal-center screen's state and sends its user requests: block, cancel block,
 * report, and loading another user's video list. Each public method starts a coroutine in
 * viewModelScope and calls hetRestAdapter, which must be assigned first. Results reach the UI only
 * through the LiveData fields. Block, cancel-block and report post true on success, and on failure
 * they show a toast through showRequestErr. The video load also drives loadingLiveData around the
 * request.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.VideoItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalCenterViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Lazy, so the application context is fetched on first use and then reused.
     */
    val context: Context by lazy { getApplication<Application>().applicationContext }

    val loadingLiveData =
        MutableLiveData(false) //loading 状态 true 加载   false 加载完成
    val videoLiveData = MutableLiveData<ArrayList<VideoItemData>>()

    /**
     * If this is read before assignment, the access throws inside each method's try block, so the
     * exception is only printed.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    /**
     * These three are only ever set to true, and only on success, so observers never see false
     * from them.
     */
    val reportResult by lazy { MutableLiveData<Boolean>() }
    val blockResult by lazy { MutableLiveData<Boolean>() }
    val canCelBlockResult by lazy { MutableLiveData<Boolean>() }

    /**
     * Switches to Main so the toast can be shown from any dispatcher; a null or empty message
     * falls back to "request Err".
     */
    private suspend fun showRequestErr(msg: String?) {
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(if (msg.isNullOrEmpty()) "request Err" else msg)
        }
    }

    /**
     * 拉黑用户
     */
    fun blockUser(userId: Long = 0) {
        // This runs on viewModelScope's Main dispatcher, which is why blockResult.value can be set
        // directly below.
        viewModelScope.launch {
            try {
                val request = HetRestAdapter.BlockSaveRequest(3, userId)
                Log.e("", "blockUser:$request")
                val response = hetRestAdapter.setBlockSave(request)
                // takeIf yields null when isSuccess is false, so the elvis branch shows the error
                // toast instead.
                response
                    .takeIf { it.isSuccess }
                    ?.let { blockResult.value = true }
                    ?: let { showRequestErr(response.message.toString()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 取消拉黑用户
     */
    fun cancelBlockUser(userId: Long = 0) {
        viewModelScope.launch {
            try {
                val request = HetRestAdapter.CancelBlockSaveRequest(3, userId)
                Log.e("", "blockUser:$request")
                val response = hetRestAdapter.setCanCelBlockSave(request)
                response
                    .takeIf { it.isSuccess }
                    ?.let { canCelBlockResult.value = true }
                    ?: let { showRequestErr(response.message.toString()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取视频信息
     */
    fun getVideoList(userId: String = "") {
        // This runs on IO, so every LiveData update here uses postValue rather than value.
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val response = hetRestAdapter.userOtherDynamic(userId)
                videoLiveData.postValue(response.videoItemData)
            } catch (e: Exception) {
                // On failure, an empty list is posted so observers can clear stale videos.
                videoLiveData.postValue(ArrayList())
                e.printStackTrace()
            } finally {
                // finally clears loading on both success and failure.
                loadingLiveData.postValue(false)
            }
        }
    }


    /**
     * 举报用户
     */
    fun reportUser(userId: Long = 0) {
        viewModelScope.launch {
            try {
                val request = HetRestAdapter.ReportSaveRequest(3, null, userId)
                Log.e("/report/save", "/report/save:$request")
                val response = hetRestAdapter.setReportSave(request)
                response
                    .takeIf { it.code == 0 }
                    ?.let { reportResult.value = true }
                    ?: let {
                        showRequestErr(response.message.toString())
                    }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
