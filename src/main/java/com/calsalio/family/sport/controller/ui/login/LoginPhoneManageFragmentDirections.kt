/*
 * Builds the navigation directions that leave the phone-manage screen. The phone and mode
 * factories return data classes whose arguments getter writes the value into a new Bundle, under
 * "phone" or "Navigate_Mode". The password actions carry no arguments and reuse
 * ActionOnlyNavDirections.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class LoginPhoneManageFragmentDirections private constructor() {
  companion object {
    fun actionLoginToPhone(phone: String = ""): NavDirections = ActionLoginToPhone(phone)

    fun actionManageToLogin(NavigateMode: String = ""): NavDirections =
        ActionManageToLogin(NavigateMode)

    fun actionPhoneToPwd(): NavDirections = ActionOnlyNavDirections(R.id.action_phone_to_pwd)

    fun actionPwdToManage(): NavDirections = ActionOnlyNavDirections(R.id.action_pwd_to_manage)
  }

  data class ActionLoginToPhone(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_login_to_phone

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  data class ActionManageToLogin(
    val NavigateMode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_manage_to_login

    /**
     * The value is written under "Navigate_Mode", singular, which is the exact key a receiver has
     * to read to get it.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("Navigate_Mode", this.NavigateMode)
      return result
    }
  }
}
