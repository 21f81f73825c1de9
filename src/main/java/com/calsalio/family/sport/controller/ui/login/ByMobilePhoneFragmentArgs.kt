/*
 * Carries the single phone navigation argument for the verification-code screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "phone". When the key is absent, reading
 * yields an empty phone. When the key is present with a null value, reading throws
 * IllegalArgumentException.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults to an empty string so that building the arguments without a phone still works.
 */
data class ByMobilePhoneFragmentArgs(
    val phone: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ByMobilePhoneFragmentArgs {
            // Sets the class loader before reading, so any values in the bundle are resolved with
            // this class's loader.
            bundle.classLoader = ByMobilePhoneFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key is allowed and becomes "", unlike an explicit null.
                __phone = ""
            }
            return ByMobilePhoneFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ByMobilePhoneFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                // Mirrors the bundle path: no key gives "", and a stored null throws.
                __phone = ""
            }
            return ByMobilePhoneFragmentArgs(__phone)
        }
    }
}
