/*
 * Builds navigation directions from the rank screen. It cannot be instantiated, and its single
 * action forwards all seven arguments with the same defaults to the global action in
 * NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.rank

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class RankFragmentDirections private constructor() {
    companion object {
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
