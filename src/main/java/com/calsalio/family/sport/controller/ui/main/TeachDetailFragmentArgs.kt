/*
 * Holds the one required "detail" argument for a navigation destination and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "detail". The write methods choose Parcelable or
 * Serializable storage by checking AppDetail's class at runtime, and they throw if it is neither.
 * The read methods first require the key, then cast the stored value back to AppDetail and reject
 * null. So any instance they return always has a non-null detail.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calsalio.family.sport.controller.data.AppDetail
import java.io.Serializable

data class TeachDetailFragmentArgs(
    val detail: AppDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable. If neither interface applies, the method throws instead of returning a
        // bundle without the argument.
        if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java)) {
            result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
            result.putSerializable("detail", this.detail as Serializable)
        } else {
            throw UnsupportedOperationException(AppDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-first order as toBundle, so both forms store the value the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java)) {
            result.set("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
            result.set("detail", this.detail as Serializable)
        } else {
            throw UnsupportedOperationException(AppDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeachDetailFragmentArgs {
            // The class loader is set before any read so that a custom AppDetail stored in the
            // bundle can be unmarshalled with the app's classes.
            bundle.classLoader = TeachDetailFragmentArgs::class.java.classLoader
            val __detail : AppDetail?
            if (bundle.containsKey("detail")) {
                if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
                    __detail = bundle.get("detail") as AppDetail?
                } else {
                    throw UnsupportedOperationException(AppDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a present but null value both end in IllegalArgumentException,
                // so callers need no null handling after this returns.
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }
            return TeachDetailFragmentArgs(__detail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeachDetailFragmentArgs {
            val __detail : AppDetail?
            if (savedStateHandle.contains("detail")) {
                if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
                    // SavedStateHandle reads by key alone, so unlike fromBundle there is no class
                    // loader step before the typed get.
                    __detail = savedStateHandle.get<AppDetail?>("detail")
                } else {
                    throw UnsupportedOperationException(AppDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }
            return TeachDetailFragmentArgs(__detail)
        }
    }
}
