/*
 * Fetches the recommended videos from the server only when none are cached or the recommend id has
 * changed. It then rebuilds the play list as the raw video followed by the recommendations and
 * finds the host's current video in it. From that it publishes the index, title, play state,
 * remaining time and next title to the view model. A failed fetch, empty data or a missing current
 * video each show a failure toast on the main thread.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载推荐列表
 */
suspend fun loadRecommendList(
    videoInfo: VideoInfo,
    model: HostControlViewModel,
    recommendVideoId: String,
    type: String,
    videoId: String
) {
    LogUtils.debug(
        "log_dance_control",
        "getRecommendVideoList ->videoInfo:$videoInfo rawVideoInfo:${model.rawVideoInfo}"
    )
    // The fetch is skipped when a list exists for the same recommend id, so the cached list is
    // reused as it is.
    if (model.recommendVideoList.isEmpty() || recommendVideoId != model.recommendId) {
        try {
            LogUtils.debug(
                "log_dance_control",
                "getRecommendVideoList ->type:$type videoId:$videoId recommendVideoId:$recommendVideoId"
            )
            //从服务器获取推荐列表
            val response = model.hetRestAdapter.getRecommendVideoList(
                type,
                videoId,
                recommendVideoId
            )

            LogUtils.debug("log_dance_control", "getRecommendList ->response:${response.code}")
            // A non-success response is treated the same as one with no items.
            val responseList = if (response.isSuccess) {
                response.videoItemData
            } else {
                null
            }
            if (responseList.isNullOrEmpty()) {
                LogUtils.debug("log_dance_control", "getRecommendList ->data empty")
                withContext(Dispatchers.Main) {
                    MainApplication.INSTANCE.showToast(
                        model.resource.getString(R.string.control_get_recommend_list_fail)
                    )
                }
            } else {
                // The id and list change only on a non-empty success, so after a failure the old
                // list is kept and the next call fetches again.
                model.recommendId = recommendVideoId
                model.recommendVideoList.clear()
                model.recommendVideoList.addAll(responseList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("log_dance_control", "getRecommendList ->error:$e")
            withContext(Dispatchers.Main) {
                MainApplication.INSTANCE.showToast(
                    model.resource.getString(R.string.control_get_recommend_list_fail)
                )
            }
        }
    }
    // These run whether the fetch succeeded, failed or was skipped.
    model.loadingLiveData.postValue(false)
    model.isShowNetTrouble.postValue(false)

    //原始视频播放列表
    //构造播放列表
    model.videoPlayList.clear()
    // rawVideoInfo must be set before this call, or the !! throws a NullPointerException.
    model.videoPlayList.add(model.rawVideoInfo!!)
    model.videoPlayList.addAll(model.recommendVideoList)

    //debug videoList
    LogUtils.debug(
        "log_dance_control",
        "getRecommendList ->videoIds:${model.videoPlayList.joinToString(",") { it.id }}"
    )
    // Both lookups take the first item with a matching id. For example, with a list of [A, B, C]
    // and videoId B, the index is 1.
    val videoItem = model.videoPlayList.find { videoInfo.videoId == it.id }
    val index = model.videoPlayList.indexOfFirst { videoInfo.videoId == it.id }
    if (videoItem == null || index == -1) {
        LogUtils.error(
            "log_dance_control",
            "getRecommendList ->video not in play list[videoItem == null || index == -1]"
        )
        withContext(Dispatchers.Main) {
            MainApplication.INSTANCE.showToast(
                model.resource.getString(R.string.control_get_recommend_list_fail)
            )
        }
        // Returns with currentPlayIndex and the name values left as they were.
        return
    }

    //更新当前视频index
    model.currentPlayIndex = index
    //设置当前视频名称
    model.currentVideoName.postValue(videoItem.name)
    //是否正在播放
    model.isPlaying.postValue(videoInfo.status == 1)
    // Status 1 is playing, so playback starts on the main thread at the host's current progress.
    if (videoInfo.status == 1) {
        //如果正在播放，从当前进度开始播放
        withContext(Dispatchers.Main) {
            model.startPlay(videoInfo.progressTime)
        }
    }
    //播放剩余时长
    model.remainder.postValue(DimenUtils.formatTime(videoInfo.duration - videoInfo.progressTime))
    //设置下一首播放视频
    val nextVideoTextFormat = model.resource.getString(R.string.control_next_song)
    // For a 3-item list, index 2 shows the control_none text and index 1 shows the name of item 2.
    val nextPlayVideoName = nextVideoTextFormat.format(
        if (index == model.videoPlayList.size - 1) {
            //已经播放到最后一首视频
            model.resource.getString(R.string.control_none)
        } else {
            model.videoPlayList[index + 1].name
        }
    )
    model.nextVideoName.postValue(nextPlayVideoName)
}
