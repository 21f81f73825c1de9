/*
 * Converts the search screen's actionSite navigation argument to and from a Bundle, with both
 * sides using the key "actionSite".
 */
package com.calsalio.family.sport.controller.ui.sportsearch

import android.os.Bundle
import androidx.navigation.NavArgs

data class SportSearchFragmentArgs(val actionSite: String = "") : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("actionSite", actionSite)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportSearchFragmentArgs {
            bundle.classLoader = SportSearchFragmentArgs::class.java.classLoader
            return SportSearchFragmentArgs(
                if (bundle.containsKey("actionSite")) {
                    // An absent key yields the empty default, but a key that is present with a
                    // null value throws IllegalArgumentException instead of falling back.
                    bundle.getString("actionSite")
                        ?: throw IllegalArgumentException("Argument \"actionSite\" is marked as non-null but was passed a null value.")
                } else ""
            )
        }

    }
}
