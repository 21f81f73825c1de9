/*
 * Gives this screen a game-control navigation action by forwarding all seven arguments to
 * NavGraphMainDirections.actionToGameControl. Its defaults match the other two Directions classes
 * shown here.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

/**
 * The private constructor means the class is never instantiated.
 */
class TargetResetFragmentDirections private constructor() {
    companion object {
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)
    }
}
