/*
 * Supplies the login screen's navigation actions by forwarding to the graph-wide actions in
 * NavGraphMainDirections. The private constructor leaves only the companion functions usable.
 */
package com.calsalio.family.sport.controller.ui.login

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class ThirdLoginFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, this builds the game-control action with id and type "0", empty
     * strings for the other text fields and isAppStartSport false.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport)

    fun actionToVideoControl(
      videoId: String = "",
      videoName: String = "",
      videoTime: String = "",
      videoType: String = "",
      packageName: String = "",
      isAutoCountDown: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionToVideoControl(videoId, videoName, videoTime,
        videoType, packageName, isAutoCountDown)
  }
}
