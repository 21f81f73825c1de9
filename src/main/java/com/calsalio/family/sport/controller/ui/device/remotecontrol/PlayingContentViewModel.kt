/*
 * Exposes the shared video, host and gaming state held in ShareRepository to a remote-control
 * screen, and wraps HetRestAdapter lookups for content, app details and package details. Video
 * updates flow from shareRepository.videoInfo through a MediatorLiveData, which pairs each value
 * with the repository's update time and reason name. Each emitted value is also copied into a
 * private MutableLiveData. The suspend fetchers log every request and response and return a
 * nullable payload. Two disposables can be assigned from outside, and they are disposed when the
 * ViewModel is cleared.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import io.reactivex.rxjava3.disposables.Disposable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.AppDetail2
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.data.VideoAndAppData
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.ui.ShareRepository
import com.calsalio.family.sport.controller.utilities.LogUtils

import java.io.IOException

class PlayingContentViewModel(
    val hetRestAdapter: HetRestAdapter,
    val shareRepository: ShareRepository
) : ViewModel() {
    var switchVideoEvent: Disposable? = null
    private var _videoLiveData: MutableLiveData<Triple<VideoInfo?, Long, String?>>
    var switchSportDisposable: Disposable? = null
    val videoInfoData: LiveData<Triple<VideoInfo?, Long, String?>>
    var isInitiated: Boolean = false


    init {
        _videoLiveData = MutableLiveData<Triple<VideoInfo?, Long, String?>>()
        // A MediatorLiveData observes its source only while it has an active observer. Because of
        // this, the update time and reason are read when the value is delivered, not at the moment
        // the repository changed.
        videoInfoData = MediatorLiveData<Triple<VideoInfo?, Long, String?>>().also {
            it.addSource(shareRepository.videoInfo) { videoInfo ->
                    it.value = Triple(videoInfo, shareRepository.videoInfoUpdateTime, shareRepository.videoInfoUpdateReason.name)
                    _videoLiveData.value = it.value
            }
        }
    }

    /**
     * Reads the repository's current value directly and skips the mediator's time and reason
     * triple.
     */
    fun getCurrentVideoInfo() = shareRepository.videoInfo.value

    fun getVideoInfo() = shareRepository.videoInfo
    /**
     * Pairs the host state with its update time, and both are read at call time.
     */
    fun getHostStateData() =
        shareRepository.hostState.value to shareRepository.hostStateUpdateTime

    /**
     * Only the first call logs; later calls return at once because isInitiated is never reset.
     */
    fun doInit() {
        if (isInitiated) return
        isInitiated = true
        LogUtils.debug("playingContent", "init.")
    }

    fun isInGaming(): Boolean {
        // The comparison with true makes a null gaming value count as not gaming.
        return shareRepository.isGaming.value == true
    }




    /**
     * Disposes any subscriptions assigned from outside, then nulls the fields to drop the
     * references.
     */
    override fun onCleared() {
        super.onCleared()
        switchSportDisposable?.dispose()
        switchSportDisposable = null
        switchVideoEvent?.dispose()
        switchVideoEvent = null
    }

    suspend fun getContentData(videoId: String): VideoAndAppData? {
        LogUtils.important(
            "controller_trace",
            "PlayingContentViewModel.getContentData start videoId=$videoId"
        )
        // takeIf discards the response when isSuccess is false, so a failed call and a missing
        // item both give null.
        return hetRestAdapter.getVideoListAndAppData(videoId).also {
            LogUtils.important(
                "controller_trace",
                "PlayingContentViewModel.getContentData result videoId=$videoId " +
                    "success=${it.isSuccess} code=${it.code} message=${it.message} item=${it.item}"
            )
        }.takeIf { it.isSuccess }?.item
    }

    suspend fun getAppDetail(type: String): AppDetail? {
        // A non-numeric type such as "abc" fails toInt, is logged, and returns null before any
        // request is made, while "42" becomes appId 42.
        val appId = try {
            type.toInt()
        } catch (e: Exception) {
            LogUtils.important(
                "controller_trace",
                "PlayingContentViewModel.getAppDetail type parse failed type=$type error=${e.message}"
            )
            return null //传过来的不是数字
        }
        // Only IOException is caught, so other errors from the request reach the caller. Unlike
        // getContentData, item is returned even when isSuccess is false.
        return try {
            LogUtils.important(
                "controller_trace",
                "PlayingContentViewModel.getAppDetail start type=$type appId=$appId"
            )
            hetRestAdapter.getApplicationDetail(appId).also {
                LogUtils.important(
                    "controller_trace",
                    "PlayingContentViewModel.getAppDetail result type=$type appId=$appId " +
                        "success=${it.isSuccess} code=${it.code} message=${it.message} item=${it.item}"
                )
            }.item
        } catch (e: IOException) {
            LogUtils.important(
                "controller_trace",
                "PlayingContentViewModel.getAppDetail IOException type=$type appId=$appId error=${e.message}"
            )
            null
        }
    }

    suspend fun getAppDetailByPackageName(packageName: String): AppDetail2? {
        LogUtils.important(
            "controller_trace",
            "PlayingContentViewModel.getAppDetailByPackageName start packageName=$packageName"
        )
        // Takes data instead of item from this response, and like getContentData it returns null
        // unless isSuccess is true.
        return hetRestAdapter.getAppDetailByPackageOrId(packageName).also {
            LogUtils.important(
                "controller_trace",
                "PlayingContentViewModel.getAppDetailByPackageName result packageName=$packageName " +
                    "success=${it.isSuccess} code=${it.code} message=${it.message} data=${it.data}"
            )
        }.takeIf { it.isSuccess }?.data
    }

}
