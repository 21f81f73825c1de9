/*
 * Produces the navigation requests out of the QR scan screen. The configure-host action carries
 * four values whose factory defaults match the constructor's, so a call with no arguments still
 * yields a complete Bundle. The game control action forwards every parameter to
 * NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.device.scanqr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

public class ScanQRFragmentDirections private constructor() {
  public companion object {
    public fun actionScanqrToConfigureHost(
      title: String = "配置Wi-Fi",
      hostMac: String = "",
      isNeedBind: Boolean = false,
      bleSlaveMode: Boolean = true
    ): NavDirections = ActionScanqrToConfigureHost(title, hostMac, isNeedBind, bleSlaveMode)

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

  public data class ActionScanqrToConfigureHost(
    public val title: String = "配置Wi-Fi",
    public val hostMac: String = "",
    public val isNeedBind: Boolean = false,
    public val bleSlaveMode: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scanqr_to_configure_host

    /**
     * The getter builds a fresh Bundle on each read. For example,
     * actionScanqrToConfigureHost(hostMac = "AA") gives the default title, hostMac "AA",
     * isNeedBind false and bleSlaveMode true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("hostMac", this.hostMac)
        // The flags are stored with putBoolean, so the receiving side must read them as booleans
        // under these exact keys.
        result.putBoolean("isNeedBind", this.isNeedBind)
        result.putBoolean("bleSlaveMode", this.bleSlaveMode)
        return result
      }
  }
}
