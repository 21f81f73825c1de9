/*
 * Carries the three string arguments of the other-user medal screen and moves them into and out of
 * a Bundle under the keys userId, userName and userAvatar. When fromBundle finds a key missing, it
 * uses "", which matches the constructor defaults. A key that is present but holds null makes it
 * throw IllegalArgumentException.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle
import androidx.navigation.NavArgs

data class MedalOtherUserListFragmentArgs(
    val userId: String = "",
    val userName: String = "",
    val userAvatar: String = ""
) : NavArgs {

    /**
     * All three keys are always written, so fromBundle(toBundle()) returns equal values.
     */
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putString("userId", this.userId)
        bundle.putString("userName", this.userName)
        bundle.putString("userAvatar", this.userAvatar)
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MedalOtherUserListFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = MedalOtherUserListFragmentArgs::class.java.classLoader
            // A bundle without "userId" yields "", while putString("userId", null) leads to the
            // throw below.
            val __userId: String? = if (bundle.containsKey("userId")) {
                bundle.getString("userId")
            } else {
                ""
            }
            if (__userId == null) {
                throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            }
            val __userName: String? = if (bundle.containsKey("userName")) {
                bundle.getString("userName")
            } else {
                ""
            }
            if (__userName == null) {
                throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            }
            val __userAvatar: String? = if (bundle.containsKey("userAvatar")) {
                bundle.getString("userAvatar")
            } else {
                ""
            }
            if (__userAvatar == null) {
                throw IllegalArgumentException("Argument \"userAvatar\" is marked as non-null but was passed a null value.")
            }
            return MedalOtherUserListFragmentArgs(__userId, __userName, __userAvatar)
        }
    }
}
