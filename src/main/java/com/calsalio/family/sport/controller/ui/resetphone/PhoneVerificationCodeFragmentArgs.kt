/*
 * Moves the single phone argument to and from a Bundle under the key "phone", with an empty
 * default.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneVerificationCodeFragmentArgs(
        val phone: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerificationCodeFragmentArgs {
            bundle.setClassLoader(PhoneVerificationCodeFragmentArgs::class.java.classLoader)
            val __phone : String
            if (bundle.containsKey("phone")) {
                // A present key holding null throws IllegalArgumentException, while an absent key
                // falls back to the default.
                __phone = bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                __phone = ""
            }
            return PhoneVerificationCodeFragmentArgs(__phone)
        }
    }
}
