/*
 * Carries the arguments for an app-detail screen: a required AppDetail plus an optional name
 * string and an integer. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "detail", "fromName" and "from". When writing, it checks at runtime whether AppDetail
 * implements Parcelable or Serializable and throws UnsupportedOperationException if it implements
 * neither. When reading, detail must be present and non-null, while a missing optional key falls
 * back to "" or 0. A round trip through toBundle and fromBundle therefore gives back an equal
 * instance.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calsalio.family.sport.controller.data.AppDetail
import java.io.Serializable

/**
 * The defaults "" and 0 match what both readers substitute when the key is absent, so an instance
 * built with defaults survives a round trip.
 */
data class AppDetailFragmentArgs(
  val detail: AppDetail,
  val fromName: String = "",
  val from: Int = 0,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so every detail value takes the same
    // branch; when AppDetail implements both interfaces, Parcelable is chosen.
    if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java)) {
      result.putParcelable("detail", this.detail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
      result.putSerializable("detail", this.detail as Serializable)
    } else {
      throw UnsupportedOperationException(AppDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("fromName", this.fromName)
    result.putInt("from", this.from)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java)) {
      result.set("detail", this.detail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
      result.set("detail", this.detail as Serializable)
    } else {
      throw UnsupportedOperationException(AppDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("fromName", this.fromName)
    result.set("from", this.from)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppDetailFragmentArgs {
      // Setting the class loader before any read lets a Parcelable AppDetail be rebuilt from this
      // app's classes.
      bundle.setClassLoader(AppDetailFragmentArgs::class.java.classLoader)
      val __detail : AppDetail?
      if (bundle.containsKey("detail")) {
        if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java) || Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
          // The cast is to the nullable AppDetail?, so a stored null reaches the explicit null
          // check below instead of failing the cast.
          __detail = bundle.get("detail") as AppDetail?
        } else {
          throw UnsupportedOperationException(AppDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__detail == null) {
          throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
      }
      val __fromName : String?
      if (bundle.containsKey("fromName")) {
        __fromName = bundle.getString("fromName")
        if (__fromName == null) {
          throw IllegalArgumentException("Argument \"fromName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only an absent key gets the default; a key that is present but holds null is rejected
        // above, so callers must leave fromName out rather than pass null.
        __fromName = ""
      }
      val __from : Int
      if (bundle.containsKey("from")) {
        // getInt returns a primitive and cannot yield null, so this path has no null check, unlike
        // the SavedStateHandle reader.
        __from = bundle.getInt("from")
      } else {
        __from = 0
      }
      return AppDetailFragmentArgs(__detail, __fromName, __from)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppDetailFragmentArgs {
      val __detail : AppDetail?
      if (savedStateHandle.contains("detail")) {
        if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java) || Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
          __detail = savedStateHandle.get<AppDetail?>("detail")
        } else {
          throw UnsupportedOperationException(AppDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__detail == null) {
          throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
      }
      val __fromName : String?
      if (savedStateHandle.contains("fromName")) {
        __fromName = savedStateHandle["fromName"]
        if (__fromName == null) {
          throw IllegalArgumentException("Argument \"fromName\" is marked as non-null but was passed a null value")
        }
      } else {
        __fromName = ""
      }
      val __from : Int?
      if (savedStateHandle.contains("from")) {
        // SavedStateHandle stores boxed values, so a present key can hold a null Int; that case is
        // rejected below, while an absent key gives 0.
        __from = savedStateHandle["from"]
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" of type integer does not support null values")
        }
      } else {
        __from = 0
      }
      return AppDetailFragmentArgs(__detail, __fromName, __from)
    }
  }
}
