/*
 * Moves the search text and type between navigation destinations as a Bundle. toBundle and
 * fromBundle use the same two keys, so a bundle written by one reads back as an equal instance.
 */
package com.calsalio.family.sport.controller.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchResultFragmentArgs(
    val searchContent: String = "",
    val type: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchContent", this.searchContent)
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Sets the class loader on the bundle before any value is read.
            bundle.setClassLoader(SearchResultFragmentArgs::class.java.classLoader)
            val __searchContent : String
            // A missing key yields "", but a key that is present with a null value throws; for
            // example, putString("type", null) makes fromBundle fail with
            // IllegalArgumentException.
            if (bundle.containsKey("searchContent")) {
                __searchContent = bundle.getString("searchContent") ?: throw IllegalArgumentException("Argument \"searchContent\" is marked as non-null but was passed a null value.")
            } else {
                __searchContent = ""
            }
            val __type : String
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = ""
            }
            return SearchResultFragmentArgs(__searchContent, __type)
        }
    }
}
