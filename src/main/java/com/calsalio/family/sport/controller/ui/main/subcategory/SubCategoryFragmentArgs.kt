/*
 * Carries the single required classifyId argument of the sub-category screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "classifyId". Both from-methods reject a
 * missing key and a key mapped to null with IllegalArgumentException, so a built instance always
 * holds a non-null id.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubCategoryFragmentArgs(
    val classifyId: String,
) : NavArgs {
    /**
     * toBundle and toSavedStateHandle write the same key the from-methods read, so each pair
     * round-trips the value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("classifyId", this.classifyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("classifyId", this.classifyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubCategoryFragmentArgs {
            bundle.classLoader = SubCategoryFragmentArgs::class.java.classLoader
            val __classifyId : String?
            if (bundle.containsKey("classifyId")) {
                __classifyId = bundle.getString("classifyId")
                if (__classifyId == null) {
                    throw IllegalArgumentException("Argument \"classifyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classifyId\" is missing and does not have an android:defaultValue")
            }
            return SubCategoryFragmentArgs(__classifyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubCategoryFragmentArgs {
            val __classifyId : String?
            if (savedStateHandle.contains("classifyId")) {
                // The value is read without a type argument, and its type is inferred from the
                // String? variable it is assigned to.
                __classifyId = savedStateHandle["classifyId"]
                if (__classifyId == null) {
                    throw IllegalArgumentException("Argument \"classifyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classifyId\" is missing and does not have an android:defaultValue")
            }
            return SubCategoryFragmentArgs(__classifyId)
        }
    }
}
