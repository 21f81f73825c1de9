/*
 * Builds the navigation action from the new-phone screen to the code screen, carrying the phone
 * number as a string argument.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class NewPhoneNumFragmentDirections private constructor() {
  data class ActionPhoneToCode(
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_phone_to_code

    /**
     * A fresh Bundle is built on each read, storing phone under the key "phone".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    /**
     * With no argument, an empty phone string is sent.
     */
    fun actionPhoneToCode(phone: String = ""): NavDirections = ActionPhoneToCode(phone)
  }
}
