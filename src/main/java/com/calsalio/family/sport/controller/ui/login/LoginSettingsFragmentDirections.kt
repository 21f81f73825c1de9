/*
 * Builds the navigation actions that leave the password-settings screen. Each data class binds a
 * fixed action id to a Bundle built again on every read of arguments. Actions with no arguments
 * use ActionOnlyNavDirections. The private constructor leaves the companion functions as the only
 * way to create them.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class LoginSettingsFragmentDirections private constructor() {
  /**
   * NavigateMode defaults to "Replace" here, while the other mode arguments default to "".
   */
  data class ActionLoginSettingsToMain(
    val NavigateMode: String = "Replace",
    val phone: String = ""
  ) : NavDirections {
    /**
     * Navigating by this bare id, as LoginSettingsFragment does, sends none of these arguments.
     */
    override val actionId: Int = R.id.action_login_settings_to_main

    override val arguments: Bundle get() {
      val result = Bundle()
      // Keyed "Navigate_Mode", singular, whereas ActionSettingsToPhone uses "Navigate_Modes".
      result.putString("Navigate_Mode", this.NavigateMode)
      result.putString("phone", this.phone)
      return result
    }
  }

  data class ActionSettingsToLogin(
    val NavigateMode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_settings_to_login

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("Navigate_Mode", this.NavigateMode)
      return result
    }
  }

  data class ActionSettingsToPhone(
    val NavigateModes: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_settings_to_phone

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("Navigate_Modes", this.NavigateModes)
      return result
    }
  }

  companion object {
    fun actionLoginSettingsToPwd(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_settings_to_pwd)

    fun actionLoginSettingsToMain(NavigateMode: String = "Replace", phone: String = ""):
        NavDirections = ActionLoginSettingsToMain(NavigateMode, phone)

    fun actionSettingsToPhone(NavigateModes: String = ""): NavDirections =
        ActionSettingsToPhone(NavigateModes)

    fun actionSettingsToManages(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_manages)

    fun actionSettingsToLogin(NavigateMode: String = ""): NavDirections =
        ActionSettingsToLogin(NavigateMode)
  }
}
