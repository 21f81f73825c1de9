package com.calsalio.family.sport.controller.event

/**
 * 视频列表页面参数
 */
data class VideoListParamEvent(val type: String, val difficulty: String, val intensity: String)
