/*
 * Defines the navigation actions that leave the action-type screen. Each action is a NavDirections
 * value that pairs an action id with a Bundle of its arguments. Callers use the companion's
 * factory functions. The first two build local actions, and the last two pass their parameters
 * unchanged to NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means the class is only reached through its companion.
 */
class SportActionTypeFragmentDirections private constructor() {
    /**
     * NavDirections already declares actionId, so the argument property takes this name. Its value
     * is stored under the key "actionId".
     */
    data class ActionActionListToDetail(
        val actionIdArg: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_action_list_to_detail

        /**
         * A new Bundle is built on every read, so a caller that changes it leaves the action
         * untouched.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("actionId", this.actionIdArg)
            return result
        }
    }

    data class ActionActionTypeToSportSearch(
        val actionSite: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_action_type_to_sport_search

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("actionSite", this.actionSite)
            return result
        }
    }

    companion object {
        /**
         * The actionId parameter here fills actionIdArg, not the NavDirections action id.
         */
        fun actionActionListToDetail(actionId: String = ""): NavDirections =
                ActionActionListToDetail(actionId)

        fun actionActionTypeToSportSearch(actionSite: String = ""): NavDirections =
                ActionActionTypeToSportSearch(actionSite)

        /**
         * The id and type defaults are the string "0", not an empty string.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false
        ): NavDirections =
                NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport)

        fun actionToVideoControl(
            videoId: String = "",
            videoName: String = "",
            videoTime: String = "",
            videoType: String = "",
            packageName: String = "",
            isAutoCountDown: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionToVideoControl(videoId, videoName, videoTime, videoType, packageName, isAutoCountDown)
    }
}
