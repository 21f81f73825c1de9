/*
 * Builds the navigation actions that leave the password-management screen. Each nested data class
 * pairs a fixed action id with a Bundle of string arguments, and that Bundle is built again on
 * every read of arguments. The outer constructor is private, so callers only get these objects
 * through the companion functions, which return them as plain NavDirections.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class LoginPwdManageFragmentDirections private constructor() {
  data class ActionPwdToBMain(
    val nodeCode: String?,
    val orgName: String? = "",
    val orgCode: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_pwd_to_b_main

    override val arguments: Bundle get() {
      val result = Bundle()
      // nodeCode has no default, so every caller must pass it. Null is still accepted and is
      // stored as a null string under its key.
      result.putString("nodeCode", this.nodeCode)
      result.putString("orgName", this.orgName)
      result.putString("orgCode", this.orgCode)
      return result
    }
  }

  data class ActionManagePwdForget(
    val NavigateModes: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_manage_pwd_forget

    override val arguments: Bundle get() {
      val result = Bundle()
      // The Bundle key is "Navigate_Modes", not the property name, and the receiving screen reads
      // the value by that key.
      result.putString("Navigate_Modes", this.NavigateModes)
      return result
    }
  }

  data class ActionManageToForget(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_manage_to_forget

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  companion object {
    fun actionPwdToBMain(
      nodeCode: String?,
      orgName: String? = "",
      orgCode: String? = ""
    ): NavDirections = ActionPwdToBMain(nodeCode, orgName, orgCode)

    fun actionManagePwdForget(NavigateModes: String = ""): NavDirections =
        ActionManagePwdForget(NavigateModes)

    /**
     * This action carries no arguments, so it is a bare ActionOnlyNavDirections and no data class
     * exists for it.
     */
    fun actionSettingsToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_settings_to_login)

    fun actionManageToForget(phone: String = ""): NavDirections = ActionManageToForget(phone)
  }
}
