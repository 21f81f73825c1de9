/*
 * Holds the single navigation argument of the web page screen, an Int under the key from, and
 * converts it to and from a Bundle or a SavedStateHandle. Both readers give -1 when the key is
 * absent, so a default instance survives a round trip unchanged.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val from: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("from", this.from)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from", this.from)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __from : Int
      if (bundle.containsKey("from")) {
        // Bundle.getInt returns a primitive, so this path has no null check.
        __from = bundle.getInt("from")
      } else {
        __from = -1
      }
      return WebViewFragmentArgs(__from)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __from : Int?
      if (savedStateHandle.contains("from")) {
        __from = savedStateHandle["from"]
        // A key stored with a null value throws here, whereas a missing key falls back to -1.
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" of type integer does not support null values")
        }
      } else {
        __from = -1
      }
      return WebViewFragmentArgs(__from)
    }
  }
}
