/*
 * Exposes a single factory for the game-control navigation action, which passes its arguments in
 * the same order to NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

/**
 * The private constructor makes the companion the only entry point.
 */
class SportCalendarFragmentDirections private constructor() {
    companion object {
        /**
         * Every argument has a default, so callers pass only the ones they need, such as id and
         * name.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections =
            NavGraphMainDirections.actionToGameControl(
                id,
                type,
                name,
                cover,
                packageName,
                isAppStartSport,
                gameAppName
            )
    }
}
