/*
 * Holds the personal center screen's user id and turns it into a Bundle and back under the key
 * "userId". An absent key reads back as an empty string.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 个人中心的参数
 */
data class PersonalCenterFragmentArgs(
    /**
     * 用户的Id
     */
    val userId: String = "",
) : NavArgs {

    /**
     * 将传递给该页面的参数转成Bundle
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("userId", userId)
        }
    }

    companion object {
        /**
         * 从bundle中解析出参数
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalCenterFragmentArgs {
            // Sets the bundle's class loader to this class's loader before values are read.
            bundle.classLoader = PersonalCenterFragmentArgs::class.java.classLoader
            return PersonalCenterFragmentArgs(
                userId = if (bundle.containsKey("userId")) {
                    // A present "userId" key holding null throws IllegalArgumentException instead
                    // of falling back to "".
                    bundle.getString("userId")
                        ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                } else ""
            )
        }
    }
}
