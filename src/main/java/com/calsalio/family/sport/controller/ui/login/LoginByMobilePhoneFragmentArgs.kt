/*
 * Converts the phone argument of the phone-login fragment between a Bundle and a typed object
 * under the key "phone". A missing key gives the default empty string. A key that is present but
 * holds null throws IllegalArgumentException.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginByMobilePhoneFragmentArgs(
    val phone: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByMobilePhoneFragmentArgs {
            bundle.classLoader = LoginByMobilePhoneFragmentArgs::class.java.classLoader
            val __phone : String
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                __phone = ""
            }
            return LoginByMobilePhoneFragmentArgs(__phone)
        }
    }
}
