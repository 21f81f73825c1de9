/*
 * Converts the single hostMac argument between a Bundle and a typed object. toBundle writes it
 * under the key hostMac, and fromBundle reads it back, using an empty string when the key is
 * missing.
 */
package com.calsalio.family.sport.controller.ui.device.wifiinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class WifiInfoFragmentArgs(
        val hostMac: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("hostMac", this.hostMac)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiInfoFragmentArgs {
            bundle.classLoader = WifiInfoFragmentArgs::class.java.classLoader
            val __hostMac : String?
            if (bundle.containsKey("hostMac")) {
                __hostMac = bundle.getString("hostMac")
                // A key that is present but holds null is rejected rather than replaced by the
                // empty default, because the field is non-null.
                if (__hostMac == null) {
                    throw IllegalArgumentException("Argument \"hostMac\" is marked as non-null but was passed a null value.")
                }
            } else {
                __hostMac = ""
            }
            return WifiInfoFragmentArgs(__hostMac)
        }
    }
}
