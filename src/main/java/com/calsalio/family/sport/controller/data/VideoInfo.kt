/*
 * Carries one video's identifiers, name, playback progress and status.
 */
package com.calsalio.family.sport.controller.data

/**
 * Every field is required and non-null.
 */
data class VideoInfo(
    var rawVideoId: String,
    var videoId: String,
    var videoName: String,
    var progressTime: Int,
    var duration: Int,
    var status: Int ,
    var recommendId: String,
    var type: String

)
