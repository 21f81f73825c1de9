/*
 * Exposes this screen's one navigation action by forwarding every argument to
 * NavGraphMainDirections.actionToGameControl. The private constructor leaves the companion
 * function as the only entry point.
 */
package com.calsalio.family.sport.controller.ui.markrecord

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class MarkRecordFragmentDirections private constructor() {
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
        NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName,
        isAppStartSport, gameAppName)
  }
}
