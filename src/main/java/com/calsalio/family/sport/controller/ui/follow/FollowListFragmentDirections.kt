/*
 * Builds navigation directions out of the follow list: the companion's factories return either the
 * personal-center action, whose userId travels in a Bundle, or the main graph's game-control
 * action.
 */
package com.calsalio.family.sport.controller.ui.follow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class FollowListFragmentDirections private constructor() {
  data class ActionFollowListToPersonalCenter(
    val userId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_follow_list_to_personal_center

    /**
     * A new Bundle is built on each read, and an empty default id is still stored under "userId".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  companion object {
    fun actionFollowListToPersonalCenter(userId: String = ""): NavDirections =
        ActionFollowListToPersonalCenter(userId)

    /**
     * Forwards all seven values by position to the main graph's factory, so these defaults, not
     * that factory's, are the ones that apply.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName,
        isAppStartSport, gameAppName)
  }
}
