/*
 * Builds navigation requests for leaving the growth-level screen. Each nested data class pairs a
 * fixed R.id action with its arguments, and the companion factories construct these classes with
 * the same defaults as the constructors. A caller hands the returned NavDirections to a
 * NavController. The controller uses actionId to pick the route and arguments to fill the
 * destination's Bundle. The Bundle is rebuilt from immutable fields on every read, so no state is
 * shared between calls, and the last factory forwards to NavGraphMainDirections instead of
 * building a local class.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor keeps the outer class from being instantiated; it only groups the nested
 * types and the companion.
 */
class GrowthLevelFragmentDirections private constructor() {
    /**
     * Id-like fields default to the string "0", while display fields such as name and cover
     * default to empty. For example, actionGrowthToGameDetail(name = "X") sends id "0" and cover
     * "".
     */
    data class ActionGrowthToGameDetail(
        val id: String = "0",

        val commentId: String = "0",

        val topicId: String = "0",

        val topicType: String = "0",

        val userId: String = "0",

        val type: String = "0",

        val name: String = "",

        val cover: String = "",

        val packageName: String = "",

        val from: String = ""
    ) : NavDirections {
        /**
         * This is declared in the class body, so the data class equals, hashCode and copy ignore
         * it. Two instances with equal fields compare equal.
         */
        override val actionId: Int = R.id.action_growth_to_game_detail

        /**
         * Each read creates a fresh Bundle and writes every field, defaults included, so all ten
         * keys are always present. The key strings must match the argument names the destination
         * reads, so a property renamed without its key, or the reverse, sends a key nobody reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("commentId", this.commentId)
            result.putString("topicId", this.topicId)
            result.putString("topicType", this.topicType)
            result.putString("userId", this.userId)
            result.putString("type", this.type)
            result.putString("name", this.name)
            result.putString("cover", this.cover)
            result.putString("packageName", this.packageName)
            result.putString("from", this.from)
            return result
        }
    }

    /**
     * Unlike the game-detail action, all four defaults here are empty strings.
     */
    data class ActionGrowthToVideoList(
        val type: String = "",

        val name: String = "",

        val id: String = "",

        val from: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_growth_to_video_list

        /**
         * Same pattern as above: four string keys, always all written.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("type", this.type)
            result.putString("name", this.name)
            result.putString("id", this.id)
            result.putString("from", this.from)
            return result
        }
    }

    data class ActionGrowthToMedal(
        val userId: String = "",

        val medalId: String = "",

        val medalTypeStr: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_growth_to_medal

        /**
         * The key strings repeat the property names exactly, with medalTypeStr passed as a plain
         * string.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            result.putString("medalId", this.medalId)
            result.putString("medalTypeStr", this.medalTypeStr)
            return result
        }
    }

    /**
     * Mixes string and boolean arguments; both flags default to false.
     */
    data class ActionGrowthToVideoDetail(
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
        override val actionId: Int = R.id.action_growth_to_video_detail

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("videoId", this.videoId)
            result.putString("videoName", this.videoName)
            result.putString("type", this.type)
            result.putString("packageName", this.packageName)
            result.putString("commentId", this.commentId)
            result.putString("topicId", this.topicId)
            result.putString("topicType", this.topicType)
            // The flags are stored with putBoolean, so the receiving side must read them as
            // booleans, not strings.
            result.putBoolean("forceToControl", this.forceToControl)
            result.putBoolean("forceToControlByIsAutoCountDown",
                    this.forceToControlByIsAutoCountDown)
            result.putString("from", this.from)
            return result
        }
    }

    /**
     * The factories return the NavDirections interface, so callers depend only on actionId and
     * arguments, not on the concrete class.
     */
    companion object {
        /**
         * These defaults must stay in step with the constructor's: both use "0" for id, commentId,
         * topicId, topicType, userId and type, and "" for the rest.
         */
        fun actionGrowthToGameDetail(
            id: String = "0",
            commentId: String = "0",
            topicId: String = "0",
            topicType: String = "0",
            userId: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            from: String = ""
        ): NavDirections = ActionGrowthToGameDetail(
            id = id,
            commentId = commentId,
            topicId = topicId,
            topicType = topicType,
            userId = userId,
            type = type,
            name = name,
            cover = cover,
            packageName = packageName,
            from = from
        )

        fun actionGrowthToVideoList(
            type: String = "",
            name: String = "",
            id: String = "",
            from: String = ""
        ): NavDirections = ActionGrowthToVideoList(
                    type = type,
                    name = name,
                    id = id,
                    from = from
                                                  )

        fun actionGrowthToMedal(
            userId: String = "",
            medalId: String = "",
            medalTypeStr: String = ""
        ): NavDirections = ActionGrowthToMedal(
                    userId = userId,
                    medalId = medalId,
                    medalTypeStr = medalTypeStr
                                              )

        /**
         * Every argument is passed by name, so reordering the constructor's properties cannot swap
         * the two booleans or the strings.
         */
        fun actionGrowthToVideoDetail(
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
        ): NavDirections = ActionGrowthToVideoDetail(
            videoId = videoId,
            videoName = videoName,
            type = type,
            packageName = packageName,
            commentId = commentId,
            topicId = topicId,
            topicType = topicType,
            forceToControl = forceToControl,
            forceToControlByIsAutoCountDown = forceToControlByIsAutoCountDown,
            from = from
        )

        /**
         * Delegates to NavGraphMainDirections, so this route's action id and Bundle keys come from
         * there, not from this class. As in the game-detail action, id and type default to "0".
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
                    id = id,
                    type = type,
                    name = name,
                    cover = cover,
                    packageName = packageName,
                    isAppStartSport = isAppStartSport,
                    gameAppName = gameAppName
                                                                     )
    }
}
