/*
 * Describes one video in a list: its id, name, cover, training intro and a completion flag.
 */
package com.calsalio.family.sport.controller.data

data class VideoListItem(
    /**
     * 视频id
     */
    var videoId: Int,
    /**
     * 视频名称
     */
    var videoName: String?,
    /**
     * 视频封面
     */
    var videoCover: String?,
    /**
     * 视频简介
     */
    var videoTrainIntro: String?,
    /**
     * 是否完成（1是/0否）
     */
    var finished: Int?,
) {
    companion object {
        /**
         * Compare finished with this to test whether the video is done; a null finished never
         * equals it.
         */
        const val HAS_PLAN = 1
    }
}
