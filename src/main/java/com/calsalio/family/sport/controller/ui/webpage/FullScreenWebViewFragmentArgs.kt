/*
 * Holds the three navigation arguments of the full-screen web page screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys from, titleColor and toolBarVisible. Both
 * readers fall back to the constructor defaults (-1, "#ffffffff", true) for any absent key, so
 * toBundle followed by fromBundle gives back an equal instance.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FullScreenWebViewFragmentArgs(
  val from: Int = -1,
  val titleColor: String = "#ffffffff",
  val toolBarVisible: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("from", this.from)
    result.putString("titleColor", this.titleColor)
    result.putBoolean("toolBarVisible", this.toolBarVisible)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from", this.from)
    result.set("titleColor", this.titleColor)
    result.set("toolBarVisible", this.toolBarVisible)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenWebViewFragmentArgs {
      // The class loader is set before any read so that the Bundle unparcels its values with this
      // class's loader.
      bundle.classLoader = FullScreenWebViewFragmentArgs::class.java.classLoader
      val __from : Int
      if (bundle.containsKey("from")) {
        // Bundle.getInt returns a primitive, so this branch needs no null check, unlike the
        // SavedStateHandle reader.
        __from = bundle.getInt("from")
      } else {
        __from = -1
      }
      val __titleColor : String?
      if (bundle.containsKey("titleColor")) {
        __titleColor = bundle.getString("titleColor")
        // A key that is present but holds null is rejected rather than replaced by the default;
        // only a missing key yields "#ffffffff".
        if (__titleColor == null) {
          throw IllegalArgumentException("Argument \"titleColor\" is marked as non-null but was passed a null value.")
        }
      } else {
        __titleColor = "#ffffffff"
      }
      val __toolBarVisible : Boolean
      if (bundle.containsKey("toolBarVisible")) {
        __toolBarVisible = bundle.getBoolean("toolBarVisible")
      } else {
        __toolBarVisible = true
      }
      return FullScreenWebViewFragmentArgs(__from, __titleColor, __toolBarVisible)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FullScreenWebViewFragmentArgs {
      // Nullable holders are needed because SavedStateHandle's get returns a nullable value even
      // for Int and Boolean arguments.
      val __from : Int?
      if (savedStateHandle.contains("from")) {
        __from = savedStateHandle["from"]
        // A stored null for the Int argument fails fast instead of quietly becoming -1.
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" of type integer does not support null values")
        }
      } else {
        __from = -1
      }
      val __titleColor : String?
      if (savedStateHandle.contains("titleColor")) {
        __titleColor = savedStateHandle["titleColor"]
        if (__titleColor == null) {
          throw IllegalArgumentException("Argument \"titleColor\" is marked as non-null but was passed a null value")
        }
      } else {
        __titleColor = "#ffffffff"
      }
      val __toolBarVisible : Boolean?
      if (savedStateHandle.contains("toolBarVisible")) {
        __toolBarVisible = savedStateHandle["toolBarVisible"]
        if (__toolBarVisible == null) {
          throw IllegalArgumentException("Argument \"toolBarVisible\" of type boolean does not support null values")
        }
      } else {
        __toolBarVisible = true
      }
      return FullScreenWebViewFragmentArgs(__from, __titleColor, __toolBarVisible)
    }
  }
}
