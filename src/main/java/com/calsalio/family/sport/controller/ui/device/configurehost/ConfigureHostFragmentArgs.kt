/*
 * Converts the configure-host screen's four navigation arguments between a Bundle and a typed
 * value. toBundle writes each field under a key matching its name. fromBundle reads the fields
 * back and falls back to the constructor's defaults when a key is absent.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfigureHostFragmentArgs(
    val title: String = "配置Wi-Fi",
    val hostMac: String = "",
    val isNeedBind: Boolean = false,
    val bleSlaveMode: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("hostMac", this.hostMac)
    result.putBoolean("isNeedBind", this.isNeedBind)
    result.putBoolean("bleSlaveMode", this.bleSlaveMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfigureHostFragmentArgs {
      bundle.classLoader = ConfigureHostFragmentArgs::class.java.classLoader
      val __title : String
      if (bundle.containsKey("title")) {
        // Only a key that is present but holds null is rejected with IllegalArgumentException; an
        // absent key takes the default in the else branch.
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = "配置Wi-Fi"
      }
      val __hostMac : String
      if (bundle.containsKey("hostMac")) {
        __hostMac = bundle.getString("hostMac") ?: throw IllegalArgumentException("Argument \"hostMac\" is marked as non-null but was passed a null value.")
      } else {
        __hostMac = ""
      }
      val __isNeedBind : Boolean
      if (bundle.containsKey("isNeedBind")) {
        // getBoolean is reached only when the key exists, so its own fallback never decides the
        // value. A missing isNeedBind gives false, while a missing bleSlaveMode gives true.
        __isNeedBind = bundle.getBoolean("isNeedBind")
      } else {
        __isNeedBind = false
      }
      val __bleSlaveMode : Boolean
      if (bundle.containsKey("bleSlaveMode")) {
        __bleSlaveMode = bundle.getBoolean("bleSlaveMode")
      } else {
        __bleSlaveMode = true
      }
      return ConfigureHostFragmentArgs(__title, __hostMac, __isNeedBind, __bleSlaveMode)
    }
  }
}
