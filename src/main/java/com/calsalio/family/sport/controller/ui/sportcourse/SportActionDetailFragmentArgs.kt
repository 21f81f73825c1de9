/*
 * Carries the actionId navigation argument for the action detail screen to and from a Bundle under
 * the key "actionId".
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * @ClassName SportActionDetailFragmentArgs
 * @Description 动作详情fragment参数
 */
data class SportActionDetailFragmentArgs(val actionId:String = "") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or the id is lost on the way.
        result.putString("actionId", this.actionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportActionDetailFragmentArgs {
            // Sets the class loader before reading, so the Bundle can unparcel its values.
            bundle.classLoader = SportActionDetailFragmentArgs::class.java.classLoader
            val __actionId : String
            if (bundle.containsKey("actionId")) {
                // A key that is present but holds null is rejected, not replaced by the default.
                __actionId = bundle.getString("actionId") ?: throw IllegalArgumentException("Argument \"actionId\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key falls back to the same empty default as the constructor.
                __actionId = ""
            }
            return SportActionDetailFragmentArgs(__actionId)
        }
    }
}
