/*
 * Carries three string arguments for the medal detail screen and converts them to and from a
 * Bundle under the keys userId, medalId and medalTypeStr. toBundle writes all three. fromBundle
 * reads them back, using an empty string for a missing key and throwing for a key that is present
 * but null.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle

import androidx.navigation.NavArgs

data class MedalDetailFragmentArgs(
    val userId: String = "",
    val medalId: String = "",
    val medalTypeStr: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("medalId", this.medalId)
        result.putString("medalTypeStr", this.medalTypeStr)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedalDetailFragmentArgs {
            // Reads the bundle with this class's own class loader.
            bundle.setClassLoader(MedalDetailFragmentArgs::class.java.getClassLoader())
            val __userId : String
            // A missing key falls back to the empty default, but a key stored with a null value
            // throws IllegalArgumentException. For example, a bundle holding only medalId "7"
            // yields userId "", medalId "7" and medalTypeStr "".
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                        ?:throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                __userId = ""
            }
            val __medalId : String
            if (bundle.containsKey("medalId")) {
                __medalId = bundle.getString("medalId")             //bundle.getString获取medalId
                        ?:throw IllegalArgumentException("Argument \"medalId\" is marked as non-null but was passed a null value.")
            } else {
                __medalId = ""
            }
            val __medalTypeStr : String
            if (bundle.containsKey("medalTypeStr")) {
                __medalTypeStr = bundle.getString("medalTypeStr")
                        ?:throw IllegalArgumentException("Argument \"medalTypeStr\" is marked as non-null but was passed a null value.")
            } else {
                __medalTypeStr = ""
            }
            // Argument order matches the constructor: userId, medalId, medalTypeStr.
            return MedalDetailFragmentArgs(__userId, __medalId, __medalTypeStr)
        }
    }
}
