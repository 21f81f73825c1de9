/*
 * Builds navigation requests that leave the fan list: one opens the personal center with a user
 * id, and the other hands off to the main graph's game-control action.
 */
package com.calsalio.family.sport.controller.ui.fan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class FanListFragmentDirections private constructor() {
  data class ActionFanListToPersonalCenter(
    val userId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_fan_list_to_personal_center

    /**
     * A new Bundle is built on each read, and an empty userId is still stored under the "userId"
     * key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  companion object {
    fun actionFanListToPersonalCenter(userId: String = ""): NavDirections =
        ActionFanListToPersonalCenter(userId)

    /**
     * Passes every argument, in the same order, to NavGraphMainDirections.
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
