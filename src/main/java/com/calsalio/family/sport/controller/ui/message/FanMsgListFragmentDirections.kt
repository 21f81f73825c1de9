/*
 * Exposes the shared game-control action for the fan message screen by delegating to
 * NavGraphMainDirections with the same parameters and defaults. The class cannot be instantiated,
 * only called through its companion.
 */
package com.calsalio.family.sport.controller.ui.message

import com.calsalio.family.sport.controller.NavGraphMainDirections

class FanMsgListFragmentDirections private constructor() {
    companion object {

        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = "",
            ) =
            NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)

    }
}
