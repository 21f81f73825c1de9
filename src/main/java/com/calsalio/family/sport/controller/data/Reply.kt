/*
 * Mutable comment holder that can be filled from a CommentData; fields it does not copy, such as
 * like, liked, replies and replyCount, keep their earlier values.
 */
package com.calsalio.family.sport.controller.data

import java.util.ArrayList

/**
 * 静态Comment数据类, 该类中保存有临时评论的相关信息
 */
class Reply {
    var avatar = ""
    var content = ""
    var fromUserId = 0
    var id = 0
    var like = 0
    var liked = false
    var nickname = ""
    var replies = ArrayList<String>()
    var replyCount = 0
    var toUserId = 0
    var updateTime = ""
    //用户等级
    var level = 1

    //勋章图片
    var medalUrl = ""


    /**
     * Overwrites fields in this instance and returns it for chaining; a null level from
     * CommentData falls back to 1.
     */
    fun copyCommentData(data: CommentData): Reply{
        this.avatar = data.avatar
        this.content = data.content
        this.fromUserId = data.fromUserId
        this.id = data.id
        this.toUserId = data.toUserId
        this.updateTime = data.updateTime
        this.nickname = data.nickname
        this.level = data.level ?: 1
        this.medalUrl = data.medalUrl

        return this
    }

}
