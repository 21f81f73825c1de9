/*
 * Builds NavDirections for leaving the search screen. One action to the detail destination is
 * defined here, and two others pass their arguments straight through to NavGraphMainDirections for
 * the video and game control actions. The private constructor leaves only the companion factories
 * as entry points.
 */
package com.calsalio.family.sport.controller.ui.sportsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SportSearchFragmentDirections private constructor() {
    companion object {
        fun actionSportSearchToDetail(actionId: String = ""): NavDirections =
                ActionSportSearchToDetail(actionId)


        fun actionToVideoControl(
            videoId: String = "",
            videoName: String = "",
            videoTime: String = "",
            videoType: String = "",
            packageName: String = "",
            isAutoCountDown: Boolean = false
        ): NavDirections =
                NavGraphMainDirections.actionToVideoControl(
                    videoId,
                    videoName,
                    videoTime,
                    videoType,
                    packageName,
                    isAutoCountDown
                )

        /**
         * Unlike the video factory, id and type default to "0" rather than empty, and every value
         * is forwarded in the same order.
         */
        fun actionToGameControl(
            id: String = "0", type: String = "0", name: String = "",
            cover: String = "", packageName: String = "",
            isAppStartSport: Boolean = false
        ): NavDirections =
                NavGraphMainDirections.actionToGameControl(
                    id,
                    type,
                    name,
                    cover,
                    packageName,
                    isAppStartSport
                )
    }

    data class ActionSportSearchToDetail(val actionIdArg: String = "") : NavDirections {
        override val actionId: Int = R.id.action_sport_search_to_detail

        /**
         * Because this is a getter, each read builds a fresh Bundle holding actionIdArg under the
         * key "actionId". The property is named actionIdArg since actionId already holds the
         * destination id.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("actionId", actionIdArg)
            }
        }
    }
}
