/*
 * Carries two navigation arguments: a required SportRecordMember and an optional from code that
 * defaults to 0. The instance methods write both values into a Bundle or a SavedStateHandle under
 * the keys sportRecordMember and from. The companion methods read them back using the same keys.
 * Every path tries the Parcelable form before the Serializable one, and throws
 * UnsupportedOperationException when SportRecordMember is neither. Reading throws
 * IllegalArgumentException when the member is missing or null.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calsalio.family.sport.controller.model.SportRecordMember
import java.io.Serializable

data class AddOrRelateMemberFragmentArgs(
  val sportRecordMember: SportRecordMember,
  val from: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs at runtime on the declared class, so the same branch is taken on every call.
    // If the class is both Parcelable and Serializable, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(SportRecordMember::class.java)) {
      result.putParcelable("sportRecordMember", this.sportRecordMember as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SportRecordMember::class.java)) {
      result.putSerializable("sportRecordMember", this.sportRecordMember as Serializable)
    } else {
      throw UnsupportedOperationException(SportRecordMember::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // from is always written, so a reader gets the stored value even when it equals the default 0.
    result.putInt("from", this.from)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SportRecordMember::class.java)) {
      result.set("sportRecordMember", this.sportRecordMember as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SportRecordMember::class.java)) {
      result.set("sportRecordMember", this.sportRecordMember as Serializable)
    } else {
      throw UnsupportedOperationException(SportRecordMember::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("from", this.from)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddOrRelateMemberFragmentArgs {
      // Points the bundle at this class's loader before any read, so the stored member can be
      // unmarshalled into the app's own classes.
      bundle.classLoader = AddOrRelateMemberFragmentArgs::class.java.classLoader
      val __sportRecordMember : SportRecordMember?
      if (bundle.containsKey("sportRecordMember")) {
        if (Parcelable::class.java.isAssignableFrom(SportRecordMember::class.java) ||
            Serializable::class.java.isAssignableFrom(SportRecordMember::class.java)) {
          // Bundle.get returns whichever form was stored, and the cast turns it back into
          // SportRecordMember.
          __sportRecordMember = bundle.get("sportRecordMember") as SportRecordMember?
        } else {
          throw UnsupportedOperationException(SportRecordMember::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sportRecordMember == null) {
          throw IllegalArgumentException("Argument \"sportRecordMember\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sportRecordMember\" is missing and does not have an android:defaultValue")
      }
      val __from : Int
      // Unlike the member, a missing from is not an error. It falls back to 0, which matches the
      // constructor default.
      if (bundle.containsKey("from")) {
        __from = bundle.getInt("from")
      } else {
        __from = 0
      }
      return AddOrRelateMemberFragmentArgs(__sportRecordMember, __from)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddOrRelateMemberFragmentArgs {
      val __sportRecordMember : SportRecordMember?
      if (savedStateHandle.contains("sportRecordMember")) {
        if (Parcelable::class.java.isAssignableFrom(SportRecordMember::class.java) ||
            Serializable::class.java.isAssignableFrom(SportRecordMember::class.java)) {
          __sportRecordMember = savedStateHandle.get<SportRecordMember?>("sportRecordMember")
        } else {
          throw UnsupportedOperationException(SportRecordMember::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sportRecordMember == null) {
          throw IllegalArgumentException("Argument \"sportRecordMember\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sportRecordMember\" is missing and does not have an android:defaultValue")
      }
      val __from : Int?
      if (savedStateHandle.contains("from")) {
        // A key that is present but holds null throws here. In fromBundle, getInt would instead
        // return 0 for a value that is not an Int.
        __from = savedStateHandle.get<Int>("from")
        if (__from == null) {
          throw IllegalArgumentException("Argument \"from\" of type integer does not support null values")
        }
      } else {
        __from = 0
      }
      return AddOrRelateMemberFragmentArgs(__sportRecordMember, __from)
    }
  }
}
