/*
 * Moves the search screen's type argument into and out of a Bundle; toBundle and fromBundle must
 * use the same key, "type", for a round trip to restore it.
 */
package com.calsalio.family.sport.controller.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val type: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("type", this.type)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A key that is present but holds null is rejected rather than defaulted.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to the constructor default, an empty string.
                __type = ""
            }
            return SearchFragmentArgs(__type)
        }
    }
}
