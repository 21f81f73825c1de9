package com.calsalio.family.sport.controller.api.request

/**
 *  Description 内容提醒请求
 *  videoTypeId-视频分类ID;content-内容
 */
data class ContentReminderRequest(
    var videoTypeId: Int,
    var content: String?
)
