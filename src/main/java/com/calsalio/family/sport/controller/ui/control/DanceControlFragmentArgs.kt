/*
 * Carries two video-id arguments for the dance control fragment and converts them to and from a
 * Bundle whose keys match the property names. A missing key yields an empty string, while a key
 * present with a null value is rejected.
 */
package com.calsalio.family.sport.controller.ui.control

import android.os.Bundle
import androidx.navigation.NavArgs

data class DanceControlFragmentArgs(
  val rawVideoId: String = "",
  val curVideoId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rawVideoId", this.rawVideoId)
    result.putString("curVideoId", this.curVideoId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DanceControlFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = DanceControlFragmentArgs::class.java.classLoader
      val __rawVideoId : String
      // Example: a bundle holding only rawVideoId "v1" gives rawVideoId "v1" and curVideoId "".
      if (bundle.containsKey("rawVideoId")) {
        __rawVideoId = bundle.getString("rawVideoId") ?:
            throw IllegalArgumentException("Argument \"rawVideoId\" is marked as non-null but was passed a null value.")
      } else {
        __rawVideoId = ""
      }
      val __curVideoId : String
      if (bundle.containsKey("curVideoId")) {
        __curVideoId = bundle.getString("curVideoId") ?:
            throw IllegalArgumentException("Argument \"curVideoId\" is marked as non-null but was passed a null value.")
      } else {
        __curVideoId = ""
      }
      return DanceControlFragmentArgs(__rawVideoId, __curVideoId)
    }
  }
}
