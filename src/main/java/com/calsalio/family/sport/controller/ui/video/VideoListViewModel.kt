/*
 * Loads workout videos through hetRestAdapter and publishes the results to screens through
 * MutableLiveData fields. Each fetch runs in viewModelScope, logs failures and shows a toast. The
 * two list fetches also switch loadingLiveData on and off around the call. The first page of a
 * filtered list goes to videoPageLiveData and later pages to videoPageMoreLiveData, and both
 * update videoPageIndex, so getNextVideoList carries on from the page the server last reported.
 * hetRestAdapter is lateinit and must be assigned before any fetch; otherwise the access throws
 * inside each try and is handled like a failed request.
 */
package com.calsalio.family.sport.controller.ui.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import kotlinx.coroutines.launch


/**
 * Written from its callers in this file: logs a failed request (as the app's other view models do
 * through the pretty logger).
 */
private fun logError(msg: String) {
    com.orhanobut.logger.Logger.e(msg)
}

class VideoListViewModel : ViewModel() {
    internal lateinit var hetRestAdapter: HetRestAdapter

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Nothing in this class ever sets it back to false, so once set it stays true.
     */
    val loadingVideoListErr = MutableLiveData<Boolean>()
    val videoPageLiveData = MutableLiveData<PageGenericsData<VideoItemData>>()
    /** The pages after the first (getNextVideoList). */
    val videoPageMoreLiveData = MutableLiveData<PageGenericsData<VideoItemData>>()
    /** Page last loaded by getVideoList or getNextVideoList. */
    private var videoPageIndex = 1
    val videoHotLD = MutableLiveData<ArrayList<VideoItemData>>()

    /**
     * Created on first access; only getVideoDetail writes to it.
     */
    val videoDetailResult by lazy {
        MutableLiveData<VideoItemData>()
    }

    /**
     * Same request as videoDetailResult, but published separately, so observers of one never
     * receive results fetched for the other.
     */
    val videoDetailResultBySport by lazy {
        MutableLiveData<VideoItemData>()
    }

    /**
     * Does not touch loadingLiveData. A response that is not a success shows the server message,
     * while a success with null data shows the default toast.
     */
    fun getVideoDetail(id: String) {
        viewModelScope.launch {
            try {
                var response = hetRestAdapter.getVideoDetail(id)
                if (!response.isSuccess) {
                    logError("getVideoDetail error,$response")
                    showRequestErrToast(response.message)
                } else {
                    val data = response.videoItemData
                    if (data != null) {
                        videoDetailResult.setValue(data)
                    } else {
                        logError("getVideoDetail error,date is null")
                        showRequestErrToast()
                    }
                }
            } catch (e: Exception) {
                logError("getVideoList error,$e")
                showRequestErrToast(e.message)
            }
        }
    }

    fun getVideoDetailBySport(id: String) {
        viewModelScope.launch {
            try {
                var response = hetRestAdapter.getVideoDetail(id)
                if (!response.isSuccess) {
                    logError("getVideoDetailBySport error,$response")
                    showRequestErrToast(response.message)
                } else {
                    val data = response.videoItemData
                    if (data != null) {
                        videoDetailResultBySport.setValue(data)
                    } else {
                        logError("getVideoDetailBySport error,date is null")
                        showRequestErrToast()
                    }
                }
            } catch (e: Exception) {
                logError("getVideoDetailBySport error,$e")
                showRequestErrToast(e.message)
            }
        }
    }

    fun getVideoHotList() {
        viewModelScope.launch {
            try {
                try {
                    // Set before the suspending call; the outer finally clears it on every path,
                    // including a thrown request or cancellation.
                    loadingLiveData.value = true
                    var response = hetRestAdapter.getVideoHotList()
                    if (!response.isSuccess) {
                        logError("getVideoHotList error:$response")
                        showRequestErrToast(response.message)
                    } else {
                        val data = response.videoItemData
                        if (data != null) {
                            // postValue queues delivery on the main thread, so observers can see
                            // loadingLiveData turn false before the list arrives.
                            videoHotLD.postValue(data)
                        } else {
                            logError("getVideoHotList error, date is null")
                            showRequestErrToast()
                        }
                    }
                } catch (e: Exception) {
                    logError("getVideoList error,$e")
                    showRequestErrToast(e.message)
                    // Only a thrown request marks the list as failed
                    loadingVideoListErr.value = true
                }
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Every filter defaults to an empty string and is forwarded to the adapter unchanged, and
     * pageIndex defaults to 1.
     */
    fun getVideoList(
        pageIndex: Int = 1,
        type: String = "",
        difficulty: String = "",
        intensity: String = "",
        durationBegin: String = "",
        durationEnd: String = "",
        calorieBegin: String = "",
        calorieEnd: String = "",
        name: String = ""
    ) {
        viewModelScope.launch {
            try {
                try {
                    loadingLiveData.value = true
                    var response = hetRestAdapter.getVideoList(
                        pageIndex,
                        type,
                        difficulty,
                        intensity,
                        durationBegin,
                        durationEnd,
                        calorieBegin,
                        calorieEnd,
                        name
                    )
                    if (!response.isSuccess) {
                        logError("getVideoList error:$response")
                        showRequestErrToast(response.message)
                    } else {
                        val data = response.data
                        if (data != null) {
                            // Stores the page the server reports, not the one requested. For
                            // example, a server reply with pageIndex 3 makes the next
                            // getNextVideoList request page 4.
                            videoPageIndex = data.pager.pageIndex
                            videoPageLiveData.postValue(data)
                        } else {
                            logError("getVideoList error,data is null")
                            showRequestErrToast()
                        }
                    }
                } catch (e: Exception) {
                    logError("getVideoList error,$e")
                    showRequestErrToast(e.message)
                    // Only a thrown request marks the list as failed
                    loadingVideoListErr.value = true
                }
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** The page after the one last loaded of the videos of type. */
    fun getNextVideoList(type: String) {
        viewModelScope.launch {
            try {
                // Sends only the page and type, so the other filters from getVideoList are not
                // passed again.
                val response = hetRestAdapter.getVideoList(videoPageIndex + 1, type)
                val data = response.data
                // A failure and a success with null data take the same branch, which logs the
                // response and toasts its message.
                if (response.isSuccess && data != null) {
                    videoPageIndex = data.pager.pageIndex
                    // setValue delivers at once, because viewModelScope runs this on the main
                    // thread.
                    videoPageMoreLiveData.value = data
                } else {
                    logError("getNextVideoList error:$response")
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                logError("getNextVideoList error,$e")
                showRequestErrToast(e.message)
                // Shares the error flag with the first-page loads, but this method never touches
                // loadingLiveData.
                loadingVideoListErr.value = true
            }
        }
    }
}
