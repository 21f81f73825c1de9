/*
 * Holds the navigation requests leaving the start host screen. The scan action carries no
 * arguments, so it is a plain ActionOnlyNavDirections. The configure action packs a title, a host
 * MAC and two flags into a Bundle, with the same defaults as ScanQRFragmentDirections'
 * configure-host action. Game control is forwarded to NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.device.starthost

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

public class StartHostFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the action StartHostFragment's next button takes once its checkbox is ticked.
     */
    public fun actionStartToScanqr(): NavDirections = ActionOnlyNavDirections(R.id.action_start_to_scanqr)

    public fun actionStartToConfigure(
      title: String = "配置Wi-Fi",
      hostMac: String = "",
      isNeedBind: Boolean = false,
      bleSlaveMode: Boolean = true
    ): NavDirections = ActionStartToConfigure(title, hostMac, isNeedBind, bleSlaveMode)

    public fun actionToGameControl(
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

  public data class ActionStartToConfigure(
    public val title: String = "配置Wi-Fi",
    public val hostMac: String = "",
    public val isNeedBind: Boolean = false,
    public val bleSlaveMode: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_start_to_configure

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. The keys must equal the destination's argument
        // names, and default values are always written rather than left out.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("hostMac", this.hostMac)
        result.putBoolean("isNeedBind", this.isNeedBind)
        result.putBoolean("bleSlaveMode", this.bleSlaveMode)
        return result
      }
  }
}
