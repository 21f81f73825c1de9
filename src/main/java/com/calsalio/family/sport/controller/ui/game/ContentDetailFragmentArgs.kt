/*
 * Moves the content-detail screen's four arguments between a data class and a Bundle. toBundle
 * writes every key. fromBundle reads them back: it requires "detail", and when a key is absent it
 * uses from 0, listCycle "3" and scoringMethod "0".
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.calsalio.family.sport.controller.data.ContentDetail
import java.io.Serializable

/**
 * Arguments of navigation_content_detail (written by hand in the Safe Args form): the callers put
 * "detail" (Serializable), "from", "listCycle" and "scoringMethod" into the bundle.
 */
data class ContentDetailFragmentArgs(
  val detail: ContentDetail,
  val from: Int = 0,
  val listCycle: String = "3",
  val scoringMethod: String = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test depends only on ContentDetail's class, so every instance takes the same branch. If
    // ContentDetail implements neither interface, the Serializable cast throws ClassCastException.
    if (Parcelable::class.java.isAssignableFrom(ContentDetail::class.java)) {
      result.putParcelable("detail", this.detail as Parcelable)
    } else {
      result.putSerializable("detail", this.detail as Serializable)
    }
    result.putInt("from", this.from)
    result.putString("listCycle", this.listCycle)
    result.putString("scoringMethod", this.scoringMethod)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContentDetailFragmentArgs {
      // The loader is set before any read so that the ContentDetail class can be found when a
      // parcelled bundle is unpacked.
      bundle.setClassLoader(ContentDetailFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("detail")) {
        throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
      }
      // A present key that holds null fails here with its own message, apart from the missing-key
      // check above. A value of another type makes the as-cast throw ClassCastException.
      @Suppress("DEPRECATION")
      val __detail = bundle.get("detail") as ContentDetail?
        ?: throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
      val __from = if (bundle.containsKey("from")) bundle.getInt("from") else 0
      // An absent key takes the default, but a key that is present and holds null throws. For
      // example, no listCycle key yields "3", while listCycle put as null fails.
      val __listCycle = if (bundle.containsKey("listCycle")) {
        bundle.getString("listCycle") ?: throw IllegalArgumentException("Argument \"listCycle\" is marked as non-null but was passed a null value.")
      } else "3"
      val __scoringMethod = if (bundle.containsKey("scoringMethod")) {
        bundle.getString("scoringMethod") ?: throw IllegalArgumentException("Argument \"scoringMethod\" is marked as non-null but was passed a null value.")
      } else "0"
      return ContentDetailFragmentArgs(__detail, __from, __listCycle, __scoringMethod)
    }
  }
}
