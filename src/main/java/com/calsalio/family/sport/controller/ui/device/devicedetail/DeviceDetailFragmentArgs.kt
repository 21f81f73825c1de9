/*
 * Carries one navigation argument, orgCode, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "orgCode". When reading, a missing key gives an empty string, but
 * a key that is present with a null value throws IllegalArgumentException. Values written by
 * toBundle or toSavedStateHandle therefore read back unchanged through the matching from-method.
 */
package com.calsalio.family.sport.controller.ui.device.devicedetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceDetailFragmentArgs(
    val orgCode: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orgCode", this.orgCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orgCode", this.orgCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceDetailFragmentArgs {
            // Sets the bundle's class loader so its contents are unparcelled with this class's
            // loader before the key is read.
            bundle.classLoader = DeviceDetailFragmentArgs::class.java.classLoader
            val __orgCode : String
            if (bundle.containsKey("orgCode")) {
                __orgCode = bundle.getString("orgCode") ?: throw IllegalArgumentException("Argument \"orgCode\" is marked as non-null but was passed a null value.")
            } else {
                __orgCode = ""
            }
            return DeviceDetailFragmentArgs(__orgCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeviceDetailFragmentArgs {
            // Declared nullable because the handle's untyped get can yield null, and the check
            // below turns that case into an exception.
            val __orgCode : String?
            if (savedStateHandle.contains("orgCode")) {
                __orgCode = savedStateHandle["orgCode"]
                if (__orgCode == null) {
                    throw IllegalArgumentException("Argument \"orgCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __orgCode = ""
            }
            return DeviceDetailFragmentArgs(__orgCode)
        }
    }
}
