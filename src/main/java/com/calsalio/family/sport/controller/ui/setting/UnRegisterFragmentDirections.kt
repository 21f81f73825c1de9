/*
 * Builds the navigation requests that leave the unregister screen. ActionUnregisterAccount pairs a
 * fixed action id with a Bundle that holds one boolean flag. The companion factories return plain
 * NavDirections, so callers never build the data class directly. The game-control factory forwards
 * to the graph-wide directions.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor allows no instances; only the companion factories are used.
 */
class UnRegisterFragmentDirections private constructor() {
  data class ActionUnregisterAccount(
    val fromRegisAccount: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_unregister_account

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the flag back under this key, so it must match the argument name
        // that destination declares.
        result.putBoolean("fromRegisAccount", this.fromRegisAccount)
        return result
      }
  }

  companion object {
    /**
     * Forwards every argument unchanged, so the result is the same as calling
     * NavGraphMainDirections directly. By default id and type are "0" and the texts are empty.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id = id, type = type, name =
        name, cover = cover, packageName = packageName, isAppStartSport = isAppStartSport,
        gameAppName = gameAppName)

    /**
     * Defaults to false; UnRegisterFragment passes true.
     */
    fun actionUnregisterAccount(fromRegisAccount: Boolean = false): NavDirections =
        ActionUnregisterAccount(fromRegisAccount = fromRegisAccount)
  }
}
