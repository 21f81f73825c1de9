/*
 * Converts the medal list screen's userId argument to and from a Bundle; toBundle and fromBundle
 * share the key "userId", so a round trip returns an equal object.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle
import androidx.navigation.NavArgs

data class MedalUserListFragmentArgs(
    val userId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedalUserListFragmentArgs {
            bundle.classLoader = MedalUserListFragmentArgs::class.java.classLoader
            val __userId : String
            if (bundle.containsKey("userId")) {
                // An absent key falls back to an empty string below, but a key stored with a null
                // value throws instead.
                __userId = bundle.getString("userId")
                    ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                __userId = ""
            }
            return MedalUserListFragmentArgs(__userId)
        }
    }
}
