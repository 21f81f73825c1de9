/*
 * Builds the navigation actions available from the configure-host screen. The game-control action
 * passes its seven arguments, with the same defaults, to the graph-wide NavGraphMainDirections.
 * The scan-QR action is a bare action id with no arguments.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class ConfigureHostFragmentDirections private constructor() {
  companion object {
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)

    fun actionStartToScanQr(): NavDirections = ActionOnlyNavDirections(R.id.action_start_to_scan_qr)
  }
}
