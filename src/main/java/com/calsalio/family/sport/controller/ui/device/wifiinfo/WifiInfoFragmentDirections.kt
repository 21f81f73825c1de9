/*
 * Describes the navigation actions that leave the Wi-Fi info screen, each as a NavDirections
 * pairing an action id with an argument Bundle. The private constructor leaves the companion
 * factories as the only entry points.
 */
package com.calsalio.family.sport.controller.ui.device.wifiinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class WifiInfoFragmentDirections private constructor() {
  data class ActionModifyWifiToConfigureHost(
    val title: String = "配置Wi-Fi",
    val hostMac: String = "",
    val isNeedBind: Boolean = false,
    val bleSlaveMode: Boolean = true
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_modify_wifi_to_configure_host

    /**
     * Builds a fresh Bundle on every read; with all defaults it holds title 配置Wi-Fi, an empty
     * hostMac, isNeedBind false and bleSlaveMode true.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("hostMac", this.hostMac)
        result.putBoolean("isNeedBind", this.isNeedBind)
        result.putBoolean("bleSlaveMode", this.bleSlaveMode)
        return result
      }
  }

  companion object {
    fun actionModifyWifiToConfigureHost(
      title: String = "配置Wi-Fi",
      hostMac: String = "",
      isNeedBind: Boolean = false,
      bleSlaveMode: Boolean = true
    ): NavDirections = ActionModifyWifiToConfigureHost(title, hostMac, isNeedBind, bleSlaveMode)

    /**
     * All seven values are passed on explicitly, so the defaults declared here are the ones used
     * when a caller leaves them out.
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
