/*
 * Builds the game-control action for MessageSettingFragment by passing every argument on,
 * unchanged and in the same order, to the graph-wide action in NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.setting

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class MessageSettingFragmentDirections private constructor() {
    companion object {
        /**
         * Callers may omit any argument; id and type then default to "0", the text fields to "",
         * and isAppStartSport to false.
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
            NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName,
                isAppStartSport, gameAppName)
    }
}
