/*
 * Builds the navigation actions that leave the video list screen for search, video detail and game
 * control. Each action pairs a destination id from R with a Bundle of its arguments. The companion
 * functions are the entry points and return the plain NavDirections type. The game-control action
 * is delegated to NavGraphMainDirections, which builds its arguments.
 */
package com.calsalio.family.sport.controller.ui.video.videolist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means this class is never instantiated, so callers use only the
 * companion functions.
 */
class VideoListFragmentDirections private constructor() {
    data class ActionVideoListToSearch(
        val type: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_video_list_to_search

        /**
         * A new Bundle is built on every read of arguments, so changes to a returned Bundle do not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("type", this.type)
                return bundle
            }
    }

    data class ActionVideoListToDetail(
        val videoId: String = "",
        val videoName: String = "",
        val type: String = "",
        val packageName: String = "",
        val commentId: String = "",
        val topicId: String = "",
        val topicType: String = "",
        val forceToControl: Boolean = false,
        val forceToControlByIsAutoCountDown: Boolean = false,
        val from: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_video_list_to_detail

        /**
         * Strings are stored with putString and the two flags with putBoolean. The receiver must
         * read each key with the matching getter. All ten keys are always written, defaults
         * included.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("videoId", this.videoId)
                bundle.putString("videoName", this.videoName)
                bundle.putString("type", this.type)
                bundle.putString("packageName", this.packageName)
                bundle.putString("commentId", this.commentId)
                bundle.putString("topicId", this.topicId)
                bundle.putString("topicType", this.topicType)
                bundle.putBoolean("forceToControl", this.forceToControl)
                bundle.putBoolean("forceToControlByIsAutoCountDown",
                        this.forceToControlByIsAutoCountDown)
                bundle.putString("from", this.from)
                return bundle
            }
    }

    companion object {
        /**
         * The id and type defaults are "0", unlike the empty-string defaults elsewhere. Arguments
         * are passed by position, so their order must match the parameter order of
         * NavGraphMainDirections.actionToGameControl.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(
        id, type, name, cover, packageName, isAppStartSport, gameAppName)

        fun actionVideoListToSearch(type: String = ""): NavDirections =
                ActionVideoListToSearch(type)

        /**
         * The values are passed by position into the constructor, and eight of them are Strings.
         * Swapping two string parameters would still compile but would send values under the wrong
         * keys.
         */
        fun actionVideoListToDetail(
            videoId: String = "",
            videoName: String = "",
            type: String = "",
            packageName: String = "",
            commentId: String = "",
            topicId: String = "",
            topicType: String = "",
            forceToControl: Boolean = false,
            forceToControlByIsAutoCountDown: Boolean = false,
            from: String = ""
        ): NavDirections = ActionVideoListToDetail(videoId, videoName, type, packageName, commentId,
        topicId, topicType, forceToControl, forceToControlByIsAutoCountDown, from)
    }
}
