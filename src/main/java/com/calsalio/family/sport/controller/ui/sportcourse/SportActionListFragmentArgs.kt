/*
 * Holds the list screen's action name and site as NavArgs and converts them to and from a Bundle
 * under the keys "actionName" and "actionSite". A missing key becomes an empty string.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("EXPERIMENTAL_ANNOTATION_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS")
data class SportActionListFragmentArgs(
    val actionName: String = "",
    val actionSite: String = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("actionName", this.actionName)
    result.putString("actionSite", this.actionSite)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SportActionListFragmentArgs {
      // Lets the bundle load its values with this class's class loader.
      bundle.setClassLoader(SportActionListFragmentArgs::class.java.classLoader)
      val __actionName : String?
      if (bundle.containsKey("actionName")) {
        __actionName = bundle.getString("actionName")
        if (__actionName == null) {
          throw IllegalArgumentException("Argument \"actionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __actionName = ""
      }
      val __actionSite : String?
      if (bundle.containsKey("actionSite")) {
        __actionSite = bundle.getString("actionSite")
        if (__actionSite == null) {
          throw IllegalArgumentException("Argument \"actionSite\" is marked as non-null but was passed a null value.")
        }
      } else {
        __actionSite = ""
      }
      // Example: a bundle holding only actionName "Run" yields actionSite "".
      return SportActionListFragmentArgs(__actionName, __actionSite)
    }
  }
}
