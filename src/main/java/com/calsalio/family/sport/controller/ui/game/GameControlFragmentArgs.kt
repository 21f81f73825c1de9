/*
 * Moves the game-control screen's seven arguments between a data class and a Bundle. Every key is
 * optional, so fromBundle on an empty bundle returns the instance with all defaults.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of navigation_game_control (written by hand in the Safe Args form), as
 * NavGraphMainDirections.actionToGameControl puts them; the defaults match that action's.
 */
data class GameControlFragmentArgs(
  val id: String = "0",
  val type: String = "0",
  val name: String = "",
  val cover: String = "",
  val packageName: String = "",
  val isAppStartSport: Boolean = false,
  val gameAppName: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("type", this.type)
    result.putString("name", this.name)
    result.putString("cover", this.cover)
    result.putString("packageName", this.packageName)
    result.putBoolean("isAppStartSport", this.isAppStartSport)
    result.putString("gameAppName", this.gameAppName)
    return result
  }

  companion object {
    /**
     * Reads one optional string key. When the key is absent it returns [default]. When the key is
     * present but null it throws IllegalArgumentException naming the key. For example, no "name"
     * gives "", while "name" put as null fails.
     */
    private fun Bundle.string(key: String, default: String): String =
      if (containsKey(key)) {
        getString(key) ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
      } else default

    @JvmStatic
    fun fromBundle(bundle: Bundle): GameControlFragmentArgs {
      bundle.setClassLoader(GameControlFragmentArgs::class.java.classLoader)
      // The values are passed by position, so this order has to match the constructor's parameter
      // order. A swap would silently exchange two same-typed strings.
      return GameControlFragmentArgs(
        bundle.string("id", "0"),
        bundle.string("type", "0"),
        bundle.string("name", ""),
        bundle.string("cover", ""),
        bundle.string("packageName", ""),
        if (bundle.containsKey("isAppStartSport")) bundle.getBoolean("isAppStartSport") else false,
        bundle.string("gameAppName", "")
      )
    }
  }
}
