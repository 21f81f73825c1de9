/*
 * Holds the single string argument of the phone-manage screen and converts it to or from a Bundle
 * or a SavedStateHandle. Every direction uses the key "Navigate_Modes", so a value written by
 * toBundle is read back by fromBundle.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginPhoneManageFragmentArgs(
  val NavigateModes: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("Navigate_Modes", this.NavigateModes)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("Navigate_Modes", this.NavigateModes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginPhoneManageFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(LoginPhoneManageFragmentArgs::class.java.classLoader)
      // An absent key yields the default "", but a key that is present with a null value throws
      // IllegalArgumentException; for example, an empty bundle gives NavigateModes equal to "".
      val __NavigateModes : String?
      if (bundle.containsKey("Navigate_Modes")) {
        __NavigateModes = bundle.getString("Navigate_Modes")
        if (__NavigateModes == null) {
          throw IllegalArgumentException("Argument \"Navigate_Modes\" is marked as non-null but was passed a null value.")
        }
      } else {
        __NavigateModes = ""
      }
      return LoginPhoneManageFragmentArgs(__NavigateModes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginPhoneManageFragmentArgs {
      // Follows the same absent-versus-null rules as fromBundle, without the class loader step.
      val __NavigateModes : String?
      if (savedStateHandle.contains("Navigate_Modes")) {
        __NavigateModes = savedStateHandle["Navigate_Modes"]
        if (__NavigateModes == null) {
          throw IllegalArgumentException("Argument \"Navigate_Modes\" is marked as non-null but was passed a null value")
        }
      } else {
        __NavigateModes = ""
      }
      return LoginPhoneManageFragmentArgs(__NavigateModes)
    }
  }
}
