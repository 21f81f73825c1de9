package com.calsalio.family.sport.controller.event

/**
 * rawVideoId may be omitted, but curVideoId must always be given.
 */
data class ToDanceControlEvent(
        var rawVideoId: String = "", // 旧 videoId
        var curVideoId: String, // 新 videoId
        )
