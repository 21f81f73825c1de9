/*
 * Gives this screen an actionToGameControl that passes all arguments unchanged to
 * NavGraphMainDirections.actionToGameControl. The private constructor makes the companion the only
 * way in, with id and type defaulting to "0" and isAppStartSport to false.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class SportPlanHomeFragmentDirections private constructor() {
    companion object {
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = "",
        ): NavDirections = NavGraphMainDirections.actionToGameControl(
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
