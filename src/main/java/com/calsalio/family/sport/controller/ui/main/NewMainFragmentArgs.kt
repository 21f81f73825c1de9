/*
 * Holds the NavigateMode argument, stored under the key "Navigate_Mode", which differs from the
 * property name. Unlike HistoryVersionFragmentArgs, the argument is optional. A missing key falls
 * back to "Replace", and only a key that is present with a null value throws. For example, an
 * empty Bundle or SavedStateHandle yields NewMainFragmentArgs("Replace").
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewMainFragmentArgs(
  val NavigateMode: String = "Replace"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("Navigate_Mode", this.NavigateMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("Navigate_Mode", this.NavigateMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewMainFragmentArgs {
      bundle.setClassLoader(NewMainFragmentArgs::class.java.classLoader)
      val __NavigateMode : String?
      if (bundle.containsKey("Navigate_Mode")) {
        __NavigateMode = bundle.getString("Navigate_Mode")
        if (__NavigateMode == null) {
          throw IllegalArgumentException("Argument \"Navigate_Mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The default is applied only when the key is absent, matching the constructor default.
        __NavigateMode = "Replace"
      }
      return NewMainFragmentArgs(__NavigateMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewMainFragmentArgs {
      val __NavigateMode : String?
      if (savedStateHandle.contains("Navigate_Mode")) {
        __NavigateMode = savedStateHandle["Navigate_Mode"]
        if (__NavigateMode == null) {
          throw IllegalArgumentException("Argument \"Navigate_Mode\" is marked as non-null but was passed a null value")
        }
      } else {
        __NavigateMode = "Replace"
      }
      return NewMainFragmentArgs(__NavigateMode)
    }
  }
}
