/*
 * Holds the required videoTypeId argument and converts it to and from a Bundle or a
 * SavedStateHandle, both under the key "videoTypeId". The two readers are strict: a missing key or
 * a null value throws IllegalArgumentException, so an instance always has a non-null id. Writing
 * then reading gives back the same value, e.g. videoTypeId "x" becomes a Bundle with "videoTypeId"
 * = "x" and reads back as "x".
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryVersionFragmentArgs(
  val videoTypeId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoTypeId", this.videoTypeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoTypeId", this.videoTypeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryVersionFragmentArgs {
      // Makes the Bundle use this class's loader when it unparcels its contents.
      bundle.setClassLoader(HistoryVersionFragmentArgs::class.java.classLoader)
      val __videoTypeId : String?
      if (bundle.containsKey("videoTypeId")) {
        __videoTypeId = bundle.getString("videoTypeId")
        if (__videoTypeId == null) {
          throw IllegalArgumentException("Argument \"videoTypeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoTypeId\" is missing and does not have an android:defaultValue")
      }
      return HistoryVersionFragmentArgs(__videoTypeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryVersionFragmentArgs {
      val __videoTypeId : String?
      if (savedStateHandle.contains("videoTypeId")) {
        // The value is read untyped, so a non-String stored under this key fails the cast here.
        __videoTypeId = savedStateHandle["videoTypeId"]
        if (__videoTypeId == null) {
          throw IllegalArgumentException("Argument \"videoTypeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoTypeId\" is missing and does not have an android:defaultValue")
      }
      return HistoryVersionFragmentArgs(__videoTypeId)
    }
  }
}
