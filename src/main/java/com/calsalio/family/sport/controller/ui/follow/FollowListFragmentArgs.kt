/*
 * Holds the optional userId navigation argument for the follow list and converts it to and from a
 * Bundle, with an empty string as the default.
 */
package com.calsalio.family.sport.controller.ui.follow

import android.os.Bundle
import androidx.navigation.NavArgs

data class FollowListFragmentArgs(
    val userId: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("userId", userId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowListFragmentArgs {
            bundle.setClassLoader(FollowListFragmentArgs::class.java.classLoader)
            val __userId : String
            // A missing key falls back to the empty default, but a key that is present with a null
            // value throws IllegalArgumentException.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                    ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                __userId = ""
            }
            return FollowListFragmentArgs(__userId)
        }
    }
}
