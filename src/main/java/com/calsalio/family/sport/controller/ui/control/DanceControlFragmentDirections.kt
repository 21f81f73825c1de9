/*
 * Lists the navigation actions available from the dance control fragment. The private constructor
 * means callers use only the companion factories, which return NavDirections. The record-detail
 * action packs its record id and source flag into a Bundle, and the game-control action forwards
 * to a global action.
 */
package com.calsalio.family.sport.controller.ui.control

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class DanceControlFragmentDirections private constructor() {
  data class ActionControlToRecordDetail(
    val recordId: String = "",
    val isFromSportPage: Boolean = false
  ) : NavDirections {
    /**
     * Identifies the navigation action that opens the record detail screen.
     */
    override val actionId: Int
      get() = R.id.action_control_to_record_detail

    /**
     * A new Bundle is built on each read, with keys matching the property names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        result.putBoolean("isFromSportPage", this.isFromSportPage)
        return result
      }
  }

  companion object {
    fun actionControlToRecordDetail(recordId: String = "", isFromSportPage: Boolean = false):
        NavDirections = ActionControlToRecordDetail(recordId, isFromSportPage)

    /**
     * Passes all seven arguments unchanged to the global action; id and type default to "0".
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
