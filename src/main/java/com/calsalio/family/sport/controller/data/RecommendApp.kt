/*
 * Holds one recommended sport or game item with its video and training details; all fields are
 * mutable and most are nullable.
 */
package com.calsalio.family.sport.controller.data

/**
 * videoList has no default, so every caller must pass it, even as null, and trainDate defaults to
 * an empty string instead of null.
 */
data class RecommendApp(
    var id: Int? = null,
    var name: String? = null,
    var type: Int? = null,
    var cover: String? = null,
    var sort: Int? = null,
    var shelved: Int? = null,
    var status: Int? = null,
    var packageName: String? = null,
    var videoId: Int? = null,
    var trainDate: String = "",
    var videoTag: String? = null,
    var weakness: String? = null,
    var finished: Int? = null,
    var videoList: List<VideoListItem>?,
    var intro: String? = null,
    var videoName: String? = null,
    var videoCover: String? = null,
    var videoTrainIntro: String? = null,
    // Subtitle of the recommended type; AreaPlanViewModel keeps it on the type's first video only.
    var subtitle: String? = null
){
    companion object {
        /**
         * The TYPE_ values go in type, and FINISHED or UN_FINISHED go in finished.
         */
        const val TYPE_SPORT = 1
        const val TYPE_GAME = 2
        const val FINISHED = 1
        const val UN_FINISHED = 0
    }
}
