/*
 * Builds navigation directions from the event list: a plain action to the web screen, and a
 * pass-through to the graph-wide game-control action.
 */
package com.calsalio.family.sport.controller.ui.events

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class EventListFragmentDirections private constructor() {
  companion object {
    fun actionEventListToWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_event_list_to_web)

    /**
     * Forwards all seven arguments, in order, to NavGraphMainDirections.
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
