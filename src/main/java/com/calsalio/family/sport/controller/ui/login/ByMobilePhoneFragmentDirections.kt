/*
 * Supplies navigation actions that leave the login screen carrying a phone string under the
 * "phone" key. Each nested data class pairs a fixed action id with an arguments Bundle built anew
 * on every read, and the private constructor leaves the companion factories as the way to create
 * them.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class ByMobilePhoneFragmentDirections private constructor() {
    data class ActionLoginToSettings(
      val phone: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_login_to_settings

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            return result
        }
    }

    /**
     * Same as ActionLoginToSettings except for its action id.
     */
    data class ActionLoginToSetting(
      val phone: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_login_to_setting

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            return result
        }
    }

    companion object {
        fun actionLoginToSettings(phone: String = ""): NavDirections =
            ActionLoginToSettings(phone)

        fun actionLoginToSetting(phone: String = ""): NavDirections =
            ActionLoginToSetting(phone)
    }
}
