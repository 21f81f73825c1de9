/*
 * Carries the single phone navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. A missing key yields the default value, while a key present with a null value
 * throws IllegalArgumentException.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginForgetFragmentArgs(val phone: String = "") : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("phone", phone)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("phone", phone)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginForgetFragmentArgs {
            // Lets the bundle unparcel its contents with this class's class loader.
            bundle.setClassLoader(LoginForgetFragmentArgs::class.java.classLoader)
            val phone: String = if (bundle.containsKey("phone")) {
                bundle.getString("phone")
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return LoginForgetFragmentArgs(phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginForgetFragmentArgs {
            // Same rule as fromBundle: an absent key uses the default, and a stored null throws.
            val phone: String = if (savedStateHandle.contains("phone")) {
                savedStateHandle.get<String>("phone")
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return LoginForgetFragmentArgs(phone)
        }
    }
}
