/*
 * Builds the navigation requests that lead away from a game detail screen. Each request is a
 * NavDirections that pairs a fixed action id with a Bundle of arguments. Callers use the companion
 * factory functions, which return either an argument-free ActionOnlyNavDirections or one of the
 * nested data classes. The result goes to a NavController. Bundle keys must match the argument
 * names that the target destination reads.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class GameDetailFragmentDirections private constructor() {
    data class ActionDetailToGameControl(
        val id: String = "0",
        val type: String = "0",
        val name: String = "",
        val cover: String = "",
        val packageName: String = "",
        val isAppStartSport: Boolean = false,
        val gameAppName: String = ""
    ) : NavDirections {
        /**
         * The action id is fixed for the class, so two instances differ only in their arguments.
         */
        override val actionId: Int = R.id.action_detail_to_game_control

        /**
         * A new Bundle is built on every read, and every field is written even when it still holds
         * its default. With no values given, the bundle carries id "0", type "0" and empty
         * strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("type", this.type)
            result.putString("name", this.name)
            result.putString("cover", this.cover)
            result.putString("packageName", this.packageName)
            result.putBoolean("isAppStartSport", this.isAppStartSport)
            result.putString("gameAppName", this.gameAppName)
            return result
        }
    }

    data class ActionDetailToRank(
        val videoId: String = "",
        val videoType: String = "",
        val videoName: String = "",
        val typeTarget: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_detail_to_rank

        /**
         * The keys used here are videoId, videoType, videoName and typeTarget.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("videoId", this.videoId)
            result.putString("videoType", this.videoType)
            result.putString("videoName", this.videoName)
            // typeTarget goes in as an Int, so the destination must read it as an Int rather than
            // a String.
            result.putInt("typeTarget", this.typeTarget)
            return result
        }
    }

    data class ActionDetailToMarkRecord(
        val videoId: String = "",
        val videoType: String = "",
        val maxScore: String = "",
        val videoName: String = "",
        val typeTarget: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_detail_to_mark_record

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("videoId", this.videoId)
            result.putString("videoType", this.videoType)
            // maxScore travels as a String, not as a number.
            result.putString("maxScore", this.maxScore)
            result.putString("videoName", this.videoName)
            result.putInt("typeTarget", this.typeTarget)
            return result
        }
    }

    companion object {
        /**
         * This action carries no arguments, so the destination gets an empty argument set.
         */
        fun actionDetailToBindDevice(): NavDirections = ActionOnlyNavDirections(R.id.action_detail_to_bind_device)

        /**
         * The parameters and defaults mirror ActionDetailToGameControl one to one.
         */
        fun actionDetailToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = ActionDetailToGameControl(id, type, name, cover, packageName, isAppStartSport,
                gameAppName)

        fun actionDetailToRank(
            videoId: String = "",
            videoType: String = "",
            videoName: String = "",
            typeTarget: Int = 1
        ): NavDirections = ActionDetailToRank(videoId, videoType, videoName, typeTarget)

        fun actionDetailToMarkRecord(
            videoId: String = "",
            videoType: String = "",
            maxScore: String = "",
            videoName: String = "",
            typeTarget: Int = 1
        ): NavDirections = ActionDetailToMarkRecord(videoId, videoType, maxScore, videoName,
                typeTarget)

        /**
         * The call is handed to NavGraphMainDirections, so the action id and bundle layout come
         * from that class, not from the detail action.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
                packageName, isAppStartSport, gameAppName)
    }
}
