/*
 * Provides this fragment's navigation action by forwarding every argument unchanged to the
 * graph-wide action.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class SportConsumeFragmentDirections private constructor() {
  companion object {
    /**
     * Callers may omit any argument; the defaults are "0" for id and type, empty strings and
     * false.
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
