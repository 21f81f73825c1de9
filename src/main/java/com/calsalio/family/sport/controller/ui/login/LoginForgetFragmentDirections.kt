/*
 * Builds the navigation directions that leave the forget screen: each companion factory returns a
 * NavDirections object that pairs an action id from R with its arguments. Factories with no
 * arguments reuse ActionOnlyNavDirections. The three phone-carrying factories return data classes
 * that write their phone string into a new Bundle under the key "phone".
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class LoginForgetFragmentDirections private constructor() {
  companion object {
    fun actionForgetToManage(): NavDirections = ActionOnlyNavDirections(R.id.action_forget_to_manage)

    /**
     * Omitting phone sends an empty string, so the destination still finds the "phone" key present
     * in the bundle.
     */
    fun actionForgetToMobilephone(phone: String = ""): NavDirections = ActionForgetToMobilephone(phone)

    fun actionForgetToPhone(phone: String = ""): NavDirections = ActionForgetToPhone(phone)

    fun actionForgetToPwd(): NavDirections = ActionOnlyNavDirections(R.id.action_forget_to_pwd)

    fun actionMobileToPhone(phone: String = ""): NavDirections = ActionMobileToPhone(phone)
  }

  data class ActionForgetToMobilephone(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_forget_to_mobilephone

    /**
     * A fresh Bundle is built on every read, so editing a returned bundle never changes this
     * object or later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  data class ActionForgetToPhone(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_forget_to_phone

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  data class ActionMobileToPhone(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_mobile_to_phone

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }
}
