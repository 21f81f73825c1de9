/*
 * Builds the navigation directions for leaving the list screen. Each nested data class pairs a
 * fixed destination action id with a Bundle of its arguments, and callers obtain them through the
 * companion functions. Two of those functions hand every argument unchanged to
 * NavGraphMainDirections, and the other two wrap their string in the matching data class.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SportActionListFragmentDirections private constructor() {
  data class ActionSportListToSportSearch(
    val actionSite: String = "",
  ) : NavDirections {
    /**
     * Fixed for the class; data-class equality compares only actionSite.
     */
    override val actionId: Int = R.id.action_sport_list_to_sport_search

    /**
     * A getter, so each read builds a new Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("actionSite", this.actionSite)
      return result
    }
  }

  data class ActionActionListToDetail(
    val actionIdArg: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_action_list_to_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      // The property is named actionIdArg because NavDirections already defines actionId as the
      // destination id, yet the bundle key stays "actionId".
      result.putString("actionId", this.actionIdArg)
      return result
    }
  }

  companion object {
    /**
     * Default values are passed through exactly as written.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport)

    fun actionToVideoControl(
      videoId: String = "",
      videoName: String = "",
      videoTime: String = "",
      videoType: String = "",
      packageName: String = "",
      isAutoCountDown: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionToVideoControl(videoId, videoName, videoTime,
        videoType, packageName, isAutoCountDown)

    fun actionSportListToSportSearch(actionSite: String = "") : NavDirections =
        ActionSportListToSportSearch(actionSite)

    /**
     * The caller's actionId becomes actionIdArg inside the data class.
     */
    fun actionActionListToDetail(actionId: String = "") : NavDirections =
        ActionActionListToDetail(actionId)
  }
}
