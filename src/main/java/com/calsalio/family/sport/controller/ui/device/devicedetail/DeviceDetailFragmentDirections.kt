/*
 * Builds the navigation requests that leave the device detail screen. One is a Wi-Fi info action
 * carrying a single host MAC string. The other is the game control action, which is handed on
 * unchanged to NavGraphMainDirections. Callers give the returned NavDirections to a navigation
 * controller, which reads actionId and arguments.
 */
package com.calsalio.family.sport.controller.ui.device.devicedetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

public class DeviceDetailFragmentDirections private constructor() {
  public companion object {
    public
        fun actionDeviceDetailToWifiInfo(hostMac: String = ""): NavDirections =
        ActionDeviceDetailToWifiInfo(hostMac)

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

  public data class ActionDeviceDetailToWifiInfo(
    public val hostMac: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_device_detail_to_wifi_info

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "hostMac" must match the argument name the destination reads. An omitted MAC
        // still arrives as an empty string rather than being absent.
        result.putString("hostMac", this.hostMac)
        return result
      }
  }
}
