/*
 * Navigation directions for the train target screen. The private constructor leaves the companion
 * factory as the only entry point. It passes all seven arguments, unchanged and in order, to the
 * shared main-graph game control action and returns that NavDirections.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.navigation.NavDirections

import com.calsalio.family.sport.controller.NavGraphMainDirections

class TrainTargetFragmentDirections private constructor() {
  companion object {
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.Companion.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport, gameAppName)
  }
}
