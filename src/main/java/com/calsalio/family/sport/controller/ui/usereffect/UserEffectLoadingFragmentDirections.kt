/*
 * Provides the loading screen's game control action, forwarding every argument unchanged to the
 * shared main graph directions.
 */
package com.calsalio.family.sport.controller.ui.usereffect

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class UserEffectLoadingFragmentDirections private constructor() {
  companion object {
    /**
     * Same defaults as the other screen's action, so both build identical directions.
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
