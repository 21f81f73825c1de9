package com.calsalio.family.sport.controller.data

/**
 * @desc:消息跳转  根据消息中的Direct
 */
class MsgDirect {
    /**
     * 直播主题
     */
     var topicId:Long? =0

    /**
     * 点赞评论
     */
    var commentId:Long?=0

    /**
     * 视频
     */
    var videoId:Long?=0

    /**
     * 视频类型
     */
    var videoType:Long=0

    /**
     *  跳转到视频的类型 :1视频评论页面；2直播评论页面；-1不处理
     */
    var typeTarget:Int=0

    /**
     * 0 不处理 1：直播 2：视频
     */
    var topicType:Long=0
}
