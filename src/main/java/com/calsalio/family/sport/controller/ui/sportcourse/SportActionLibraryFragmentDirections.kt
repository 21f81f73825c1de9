/*
 * Builds the navigation actions that start from the action library screen, each pairing a
 * destination action id with a Bundle of string arguments. Callers use the companion factory
 * functions. Two of them return the local data classes, and the game and video control factories
 * pass their arguments unchanged to the app-wide directions object.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means this class is never instantiated; only its companion and nested
 * classes are used.
 */
class SportActionLibraryFragmentDirections private constructor() {
  public data class ActionLibraryToList(
    public val actionName: String = "",
    public val actionSite: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_library_to_list

    /**
     * A new Bundle is built on every read, so each navigation gets the current field values; the
     * keys must match the destination's argument names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("actionName", this.actionName)
        result.putString("actionSite", this.actionSite)
        return result
      }
  }

  /**
   * As a data class, two instances with the same actionSite compare equal.
   */
  public data class ActionLibraryToSearch(
    public val actionSite: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_library_to_search

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("actionSite", this.actionSite)
        return result
      }
  }

  companion object {
    public fun actionLibraryToList(actionName: String = "", actionSite: String = ""):
        NavDirections = ActionLibraryToList(actionName, actionSite)

    public fun actionLibraryToSearch(actionSite: String = ""): NavDirections =
        ActionLibraryToSearch(actionSite)

    /**
     * id and type default to the string "0" rather than an empty string and are passed on as
     * given.
     */
    public fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport)

    public fun actionToVideoControl(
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
