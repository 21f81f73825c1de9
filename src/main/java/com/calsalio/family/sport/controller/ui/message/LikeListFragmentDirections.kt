/*
 * Exposes the game-control navigation action for this screen by delegating to the main graph's
 * directions and passing every argument through unchanged.
 */
package com.calsalio.family.sport.controller.ui.message

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class LikeListFragmentDirections private constructor() {
  companion object {
    /**
     * Any argument that is left out takes its default; id and type default to the string "0"
     * rather than to an empty string.
     */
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
