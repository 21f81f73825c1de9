/*
 * Carries the six arguments of the sport control screen and converts them to and from an Android
 * Bundle, using keys that match the property names. toBundle always writes every key. fromBundle
 * fills any absent key with the same default as the constructor, so a round trip returns an equal
 * object, and an empty bundle yields empty strings and false.
 */
package com.calsalio.family.sport.controller.ui.sport

import android.os.Bundle
import androidx.navigation.NavArgs

data class SportControlFragmentArgs(
    val videoId: String = "",
    val videoName: String = "",
    val videoTime: String = "",
    val videoType: String = "",
    val packageName: String = "",
    val isAutoCountDown: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("videoName", this.videoName)
        result.putString("videoTime", this.videoTime)
        result.putString("videoType", this.videoType)
        result.putString("packageName", this.packageName)
        result.putBoolean("isAutoCountDown", this.isAutoCountDown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportControlFragmentArgs {
            // Points the bundle at this class's loader before any value is read.
            bundle.classLoader = SportControlFragmentArgs::class.java.classLoader
            val __videoId: String
            // A key that is present but holds null is rejected with IllegalArgumentException
            // rather than defaulted, and only a missing key gets "". The four string keys below
            // follow the same rule.
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId") ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
            } else {
                __videoId = ""
            }
            val __videoName: String
            if (bundle.containsKey("videoName")) {
                __videoName = bundle.getString("videoName") ?: throw IllegalArgumentException("Argument \"videoName\" is marked as non-null but was passed a null value.")
            } else {
                __videoName = ""
            }
            val __videoTime: String
            if (bundle.containsKey("videoTime")) {
                __videoTime = bundle.getString("videoTime") ?: throw IllegalArgumentException("Argument \"videoTime\" is marked as non-null but was passed a null value.")
            } else {
                __videoTime = ""
            }
            val __videoType: String
            if (bundle.containsKey("videoType")) {
                __videoType = bundle.getString("videoType") ?: throw IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.")
            } else {
                __videoType = ""
            }
            val __packageName: String
            if (bundle.containsKey("packageName")) {
                __packageName = bundle.getString("packageName") ?: throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
            } else {
                __packageName = ""
            }
            val __isAutoCountDown: Boolean
            if (bundle.containsKey("isAutoCountDown")) {
                // A boolean cannot be null, so a present key is read directly, and getBoolean
                // returns false when the stored value is not a boolean.
                __isAutoCountDown = bundle.getBoolean("isAutoCountDown")
            } else {
                __isAutoCountDown = false
            }
            // Arguments go in constructor order, so a bundle holding only videoId "12" gives
            // SportControlFragmentArgs("12", "", "", "", "", false).
            return SportControlFragmentArgs(__videoId, __videoName, __videoTime, __videoType, __packageName, __isAutoCountDown)
        }
    }
}
