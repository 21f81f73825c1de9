/*
 * Gives this screen a navigation action to the game control destination by delegating to the
 * shared main graph, so the route and its arguments are defined once.
 */
package com.calsalio.family.sport.controller.ui.usereffect

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class UserEffectFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults: id and type are "0", the other strings empty, and isAppStartSport false.
     */
    public fun actionToGameControl(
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
