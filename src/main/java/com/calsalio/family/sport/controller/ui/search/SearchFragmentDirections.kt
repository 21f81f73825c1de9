/*
 * Builds the navigation actions that leave the search screen. One goes to the result screen and
 * carries searchContent and type in its argument Bundle. The other goes to game control and passes
 * every argument on to NavGraphMainDirections.actionToGameControl.
 */
package com.calsalio.family.sport.controller.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SearchFragmentDirections private constructor() {
  data class ActionSearchToResult(
    val searchContent: String = "",
    val type: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_result

    /**
     * A new Bundle is built from both properties on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("searchContent", this.searchContent)
        result.putString("type", this.type)
        return result
      }

  }



  companion object {
    fun actionSearchToResult(searchContent: String = "", type: String = ""): NavDirections =
        ActionSearchToResult(searchContent, type)

    /**
     * The id and type parameters default to "0", unlike the empty-string defaults of the search
     * action.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName,
        isAppStartSport, gameAppName)
  }
}
