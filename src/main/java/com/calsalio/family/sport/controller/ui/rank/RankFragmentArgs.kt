/*
 * Holds the four navigation arguments for the rank screen and converts them to and from a Bundle
 * under fixed string keys. toBundle always writes every key. fromBundle applies the constructor
 * defaults ("" for the strings, 1 for typeTarget) when a key is absent, and throws when a string
 * key is present but holds null.
 */
package com.calsalio.family.sport.controller.ui.rank

import android.os.Bundle
import androidx.navigation.NavArgs

data class RankFragmentArgs(
    val videoId: String = "",
    val videoType: String = "",
    val videoName: String = "",
    val typeTarget: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("videoType", this.videoType)
        result.putString("videoName", this.videoName)
        result.putInt("typeTarget", this.typeTarget)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RankFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = RankFragmentArgs::class.java.classLoader
            val __videoId : String?
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId")
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __videoId = ""
            }
            val __videoType : String?
            if (bundle.containsKey("videoType")) {
                __videoType = bundle.getString("videoType")
                if (__videoType == null) {
                    throw IllegalArgumentException("Argument \"videoType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __videoType = ""
            }
            val __videoName : String?
            if (bundle.containsKey("videoName")) {
                __videoName = bundle.getString("videoName")
                if (__videoName == null) {
                    throw IllegalArgumentException("Argument \"videoName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __videoName = ""
            }
            val __typeTarget : Int?
            if (bundle.containsKey("typeTarget")) {
                __typeTarget = bundle.getInt("typeTarget")
            } else {
                __typeTarget = 1
            }
            return RankFragmentArgs(__videoId, __videoType, __videoName, __typeTarget)
        }
    }
}
