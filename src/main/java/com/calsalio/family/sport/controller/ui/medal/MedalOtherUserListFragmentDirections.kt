/*
 * Offers one navigation action from this screen, which forwards all seven game-control arguments,
 * with identical defaults, to NavGraphMainDirections.actionToGameControl.
 */
package com.calsalio.family.sport.controller.ui.medal

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class MedalOtherUserListFragmentDirections private constructor() {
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
