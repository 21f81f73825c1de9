/*
 * Offers a navigation action to the game control destination that passes every argument and
 * default through to the global action in NavGraphMainDirections; the private constructor makes
 * the companion the only entry point.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class QuestionnaireTipsFragmentDirections private constructor() {
  companion object {
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.Companion.actionToGameControl(id, type,
        name, cover, packageName, isAppStartSport, gameAppName)
  }
}
