package com.calsalio.family.sport.controller.ui.personalcenter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * 个人中心可跳转的页面
 */
class PersonalCenterFragmentDirections private constructor() {
    /**
     * The constructor is private, so directions are only built through these factory functions.
     */
    companion object {
        /**
         * 跳转到用户勋章列表
         * @param userId 用户的Id
         * @param userName 用户的名称
         * @param userAvatar 用户的头像
         */
        fun actionPersonalCenterToMedalList(
            userId: String = "",
            userName: String = "",
            userAvatar: String = ""
        ): NavDirections =
            ActionPersonalCenterToMedalList(userId, userName, userAvatar)

        /**
         * 跳转到用户关注列表
         * @param userId 用户的Id
         */
        fun actionPersonalCenterToFollowList(
            userId: String = "",
        ): NavDirections =
            ActionPersonalCenterToFollowList(userId)

        /**
         * 跳转到用户粉丝列表
         * @param userId 用户的Id
         */
        fun actionPersonalCenterToFanList(
            userId: String = "",
        ): NavDirections =
            ActionPersonalCenterToFanList(userId)

        /**
         * 跳转到游戏相关页面
         * @param id 视频的id
         * @param type 视频的类型
         * @param name 视频的名称
         * @param cover 视频的封面
         * @param packageName 本个app的包名
         * @param isAppStartSport 是否是由家长端协助启动的游戏运动
         * @param gameAppName 游戏的包名，如果是由家长端协助启动的游戏运动则传入参数
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = "",
        ): NavDirections = NavGraphMainDirections.actionToGameControl(
            id, type, name, cover, packageName, isAppStartSport, gameAppName
        )

        /**
         * 跳转到Hi游详情控制页面
         * @param videoId 视频的id
         * @param videoName 视频的名称
         * @param type 视频的类型
         * @param packageName hi游的包名
         * @param commentId 评论的id
         * @param topicId 专题的id
         * @param topicType 专题的类型
         * @param forceToControl 是否强制横竖屏切换
         * @param from 来源
         */
        fun actionPersonalCenterToDetail(
            videoId: String = "",
            videoName: String = "",
            type: String = "",
            packageName: String = "",
            commentId: String = "",
            topicId: String = "",
            topicType: String = "",
            forceToControl: Boolean = false,
            forceToControlByIsAutoCountDown: Boolean = false,
            from: String = "",
        ): NavDirections = ActionPersonalCenterToDetail(
            videoId,
            videoName,
            type,
            packageName,
            commentId,
            topicId,
            topicType,
            forceToControl,
            forceToControlByIsAutoCountDown,
            from
        )
    }

    /**
     * 跳转到用户勋章列表
     * @param userId 用户的Id
     * @param userName 用户的名称
     * @param userAvatar 用户的头像
     */
    data class ActionPersonalCenterToMedalList(
        val userId: String = "",
        val userName: String = "",
        val userAvatar: String = "",
    ) : NavDirections {
        /**
         * Each read builds a new Bundle, so changes made to a returned bundle never reach the
         * action or later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // These key strings must match the argument names the target destination reads. A
                // renamed key leaves that argument at its default.
                putString("userId", userId)
                putString("userName", userName)
                putString("userAvatar", userAvatar)
            }

        /**
         * This must name an action reachable from the current destination in the navigation graph,
         * or navigating with it fails.
         */
        override val actionId: Int
            get() = R.id.action_personal_center_to_medal_list
    }

    /**
     * 跳转到用户关注列表
     * @param userId 用户的Id
     */
    data class ActionPersonalCenterToFollowList(val userId: String = "") : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("userId", userId)
            }

        override val actionId: Int
            get() = R.id.action_personal_center_to_follow_list
    }

    /**
     * 跳转到用户粉丝列表
     * @param userId 用户的Id
     */
    data class ActionPersonalCenterToFanList(val userId: String = "") : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("userId", userId)
            }

        override val actionId: Int
            get() = R.id.action_personal_center_to_fan_list
    }

    /**
     * 跳转到Hi游详情控制页面
     * @param videoId 视频的id
     * @param videoName 视频的名称
     * @param type 视频的类型
     * @param packageName hi游的包名
     * @param commentId 评论的id
     * @param topicId 专题的id
     * @param topicType 专题的类型
     * @param forceToControl 是否强制横竖屏切换
     * @param from 来源
     */
    data class ActionPersonalCenterToDetail(
        val videoId: String = "",
        val videoName: String = "",
        val type: String = "",
        val packageName: String = "",
        val commentId: String = "",
        val topicId: String = "",
        val topicType: String = "",
        val forceToControl: Boolean = false,
        val forceToControlByIsAutoCountDown: Boolean = false,
        val from: String = "",
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("videoId", videoId)
                putString("videoName", videoName)
                putString("type", type)
                putString("packageName", packageName)
                putString("commentId", commentId)
                putString("topicId", topicId)
                putString("topicType", topicType)
                // The flags are stored with putBoolean, so the receiver must read them as
                // Booleans. A missing key reads as false.
                putBoolean("forceToControl", forceToControl)
                putBoolean("forceToControlByIsAutoCountDown", forceToControlByIsAutoCountDown)
                putString("from", from)
            }

        override val actionId: Int
            get() = R.id.action_personal_center_to_detail
    }
}
