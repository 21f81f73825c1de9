/*
 * Carries the phone navigation argument, which defaults to "" when absent. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "phone".
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginSettingsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): LoginSettingsFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(LoginSettingsFragmentArgs::class.java.classLoader)
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phone = ""
      }
      return LoginSettingsFragmentArgs(__phone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginSettingsFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        __phone = ""
      }
      return LoginSettingsFragmentArgs(__phone)
    }
  }
}
