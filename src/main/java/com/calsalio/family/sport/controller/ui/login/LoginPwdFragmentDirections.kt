/*
 * Builds the navigation directions that leave the password screen: one action-only direction and
 * two data classes that put their string fields into a new Bundle each time arguments is read.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class LoginPwdFragmentDirections private constructor() {
  companion object {
    fun actionLoginSetPassword(phone: String = ""): NavDirections =
        ActionLoginSetPassword(phone)

    /**
     * Called with no arguments, this yields Navigate_Mode "Replace" and phone "", which match the
     * data class defaults.
     */
    fun actionLoginToMain(NavigateMode: String = "Replace", phone: String = ""): NavDirections =
        ActionLoginToMain(NavigateMode, phone)

    fun actionLoginToPwdManage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_pwd_manage)
  }

  data class ActionLoginSetPassword(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_set_password

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  data class ActionLoginToMain(
    val NavigateMode: String = "Replace",
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_to_main

    /**
     * Both keys are always written, even when the values are the defaults.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("Navigate_Mode", this.NavigateMode)
      result.putString("phone", this.phone)
      return result
    }
  }
}
