/*
 * Holds the single userId argument for the medal list screen and round-trips it through a Bundle
 * under the key userId.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle

import androidx.navigation.NavArgs

data class MedalListFragmentArgs(val userId: String= "") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedalListFragmentArgs {
            bundle.setClassLoader(MedalListFragmentArgs::class.java!!.classLoader)
            val __userId: String
            // An absent key gives an empty userId. A key mapped to null throws
            // IllegalArgumentException instead of producing a null value.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                    ?:throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                __userId = ""
            }
            return MedalListFragmentArgs(__userId)
        }
    }
}
