/*
 * Carries one phone string between navigation destinations, writing it to and reading it from a
 * Bundle or a SavedStateHandle under the key "phone". Both readers return an empty phone when the
 * key is absent. They throw IllegalArgumentException when the key is present but holds null, so
 * writers must use the same key.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyTheVerificationCodeArgs(
    val phone: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyTheVerificationCodeArgs {
            // Set before reading so that any unparceling of the bundle's contents uses this
            // class's loader.
            bundle.setClassLoader(VerifyTheVerificationCodeArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // Only a missing key falls back to the default; a key that is present but null is
                // rejected.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                __phone = ""
            }
            return VerifyTheVerificationCodeArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyTheVerificationCodeArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                // This mirrors the Bundle path: an explicit null fails, while an absent key yields
                // an empty string.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                __phone = ""
            }
            return VerifyTheVerificationCodeArgs(__phone)
        }
    }
}
