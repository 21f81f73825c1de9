package com.calsalio.family.sport.controller.event

/**
 * 视频列表热评数量变化
 */
data class CommentNumChangeEvent(
    var changeNum: Int = 1,
    var isAddComment: Boolean = true,
    var id: Int = 0,
    var position: Int = -1
)
