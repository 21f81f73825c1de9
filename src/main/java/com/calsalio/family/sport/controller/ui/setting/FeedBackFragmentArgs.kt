/*
 * Wraps one Boolean navigation argument, fromRegisAccount, in a NavArgs data class; toBundle and
 * fromBundle use the same key, so a value written by one is read back unchanged by the other.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedBackFragmentArgs(
    val fromRegisAccount: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromRegisAccount", this.fromRegisAccount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedBackFragmentArgs {
            bundle.classLoader = FeedBackFragmentArgs::class.java.classLoader
            // An absent key yields false, the same value as the constructor default.
            val fromRegisAccount: Boolean = if (bundle.containsKey("fromRegisAccount")) {
                bundle.getBoolean("fromRegisAccount")
            } else {
                false
            }
            return FeedBackFragmentArgs(fromRegisAccount)
        }
    }
}
