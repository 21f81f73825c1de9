/*
 * Builds the navigation directions from this screen to the game-control destination by forwarding
 * every argument to NavGraphMainDirections.actionToGameControl. Any argument left out gets a
 * default: "0" for id and type, empty strings for the rest, and false for isAppStartSport.
 */
package com.calsalio.family.sport.controller.ui.setting

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

/**
 * The constructor is private, so the class is used only through its companion.
 */
class AppInfoFragmentDirections private constructor() {
  companion object {
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = "",
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport, gameAppName)
  }
}
