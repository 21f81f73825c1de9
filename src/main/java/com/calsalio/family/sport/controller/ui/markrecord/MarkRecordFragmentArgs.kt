/*
 * Carries the mark record screen's navigation arguments, which are four strings and an Int target,
 * each with a default. toBundle writes every field under its own name and fromBundle reads the
 * same keys back, so a bundle written by toBundle rebuilds an equal object.
 */
package com.calsalio.family.sport.controller.ui.markrecord

import android.os.Bundle
import androidx.navigation.NavArgs

data class MarkRecordFragmentArgs(
  val videoId: String = "",
  val videoType: String = "",
  val maxScore: String = "",
  val videoName: String = "",
  val typeTarget: Int= 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoId", this.videoId)
    result.putString("videoType", this.videoType)
    result.putString("maxScore", this.maxScore)
    result.putString("videoName", this.videoName)
    result.putInt("typeTarget", this.typeTarget)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarkRecordFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(MarkRecordFragmentArgs::class.java.classLoader)
      // Each string argument follows one rule: a missing key gives the default empty string, while
      // a key that is present with a null value throws IllegalArgumentException.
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
      val __maxScore : String?
      if (bundle.containsKey("maxScore")) {
        __maxScore = bundle.getString("maxScore")
        if (__maxScore == null) {
          throw IllegalArgumentException("Argument \"maxScore\" is marked as non-null but was passed a null value.")
        }
      } else {
        __maxScore = ""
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
      // typeTarget needs no null check because getInt returns a primitive. A missing key falls
      // back to 1, so an empty bundle yields all empty strings and typeTarget 1.
      val __typeTarget: Int
      if (bundle.containsKey("typeTarget")) {
          __typeTarget = bundle.getInt("typeTarget")
      } else {
          __typeTarget = 1
      }
      return MarkRecordFragmentArgs(__videoId, __videoType, __maxScore, __videoName, __typeTarget)
    }
  }
}
