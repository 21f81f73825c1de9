/*
 * Builds the navigation directions for two actions from this screen: one carries no arguments, and
 * the other packs three strings into a Bundle.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

public class NewMineFragmentDirections private constructor() {
  public data class ActionMineToMedal(
    public val userId: String = "",
    public val medalId: String = "",
    public val medalTypeStr: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mine_to_medal

    /**
     * The Bundle is rebuilt on every read using fixed keys. Empty defaults are stored as empty
     * strings and are never left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("medalId", this.medalId)
        result.putString("medalTypeStr", this.medalTypeStr)
        return result
      }
  }

  public companion object {
    fun actionMineToDevice(): NavDirections = ActionOnlyNavDirections(R.id.action_mine_to_device)

    fun actionMineToMedal(
      userId: String = "",
      medalId: String = "",
      medalTypeStr: String = ""
    ): NavDirections = ActionMineToMedal(userId, medalId, medalTypeStr)
  }
}
