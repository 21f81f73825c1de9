package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.ContentDetail

/**
 * 功能按钮的点击事件
 */
interface OnFunctionButtonClickListener {

    /**
     * 关注
     *
     * @param isFollow true则关注，false则取消关注
     * @param detail
     */
    fun onFollowClick(detail: ContentDetail?, isFollow: Boolean)

    /**
     * 点赞
     *
     * @param isLike true则点赞，false则取消点赞
     * @param data
     */
    fun onLikeContentClick(data: ContentDetail?, isLike: Boolean)

    /**
     * 去排行榜
     *
     * @param detail
     */
    fun onRankListClick(detail: ContentDetail?)

    /**
     * 去评论
     *
     * @param detail
     */
    fun onGoCommentClick(detail: ContentDetail?)

    /**
     * 查看所有评论
     *
     * @param detail
     */
    fun onLookAllCommentClick(detail: ContentDetail?)

    /**
     * 我的成绩
     */
    fun onScoreOfMineClick()

    /**
     * 用户头像
     *
     * @param userId
     */
    fun onUserClick(userId: Int?)

    /**
     * 评论点赞
     *
     * @param data 评论数据
     * @param position 所在评论数据列表的位置
     * @param isLike true则点赞，false则取消点赞
     */
    fun onPraiseClick(data: CommentData, position: Int, isLike: Boolean)

    /**
     * 点击单条评论
     * @param data 评论数据
     * @param position 所在评论数据列表的位置
     */
    fun onCommentClick(data: CommentData, position: Int)

}
