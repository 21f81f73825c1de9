/*
 * Holds the fan list's navigation argument and converts it to and from a Bundle under the "userId"
 * key.
 */
package com.calsalio.family.sport.controller.ui.fan

import android.os.Bundle
import androidx.navigation.NavArgs

data class FanListFragmentArgs(
  val userId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FanListFragmentArgs {
      bundle.setClassLoader(FanListFragmentArgs::class.java.classLoader)
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userId = ""
      }
      return FanListFragmentArgs(__userId)
    }
  }
}
