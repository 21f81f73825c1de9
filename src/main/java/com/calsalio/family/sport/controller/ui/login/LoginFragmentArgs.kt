/*
 * Converts the login screen's one navigation argument, NavigateMode, to and from a Bundle under
 * the key "Navigate_Mode", which toBundle and fromBundle must share.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val NavigateMode: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val navigateMode: String
            // An absent key defaults to the empty string, but a key stored with a null value
            // throws instead.
            if (bundle.containsKey("Navigate_Mode")) {
                navigateMode = bundle.getString("Navigate_Mode") ?: throw IllegalArgumentException("Argument \"Navigate_Mode\" is marked as non-null but was passed a null value.")
            } else {
                navigateMode = ""
            }

            return LoginFragmentArgs(navigateMode)
        }
    }
}
