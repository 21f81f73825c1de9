/*
 * Exposes the game-control navigation action for the medal detail screen by passing every
 * parameter, with identical defaults, to NavGraphMainDirections.actionToGameControl.
 */
package com.calsalio.family.sport.controller.ui.medal

import androidx.navigation.NavDirections

import com.calsalio.family.sport.controller.NavGraphMainDirections

/**
 * The private constructor means this class is used only through its companion.
 */
class MedalDetailFragmentDirections private constructor() {
    companion object {
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections =
            NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)
    }
}
