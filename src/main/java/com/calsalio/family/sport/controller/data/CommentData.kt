package com.calsalio.family.sport.controller.data

/**
 * Every parameter has a default, so CommentData() is valid. replies and level are nullable despite
 * their defaults.
 */
data class CommentData(
    var avatar: String = "",
    var content: String = "",
    var fromUserId: Int = 0,
    var id: Int = 0,
    var like: Int = 0,
    var liked: Boolean = false,
    var nickname: String = "",
    var replies: ArrayList<Reply>? = arrayListOf(),
    var replyCount: Int = 0,
    var toUserId: Int = 0,
    var updateTime: String="",
    var medalUrl: String = "",
    var level: Int? = 1,
    // The commented video's name; CommentListAdapter puts it in front of the text ("#name# ").
    var videoName: String? = null,
    // The reply page last loaded under this comment and whether another follows (kept on screen
    // only, CommentDetailListFragment).
    var replyPageIndex: Int = 0,
    var hasNextPage: Boolean = false
)
