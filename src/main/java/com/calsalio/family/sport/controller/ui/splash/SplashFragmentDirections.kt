/*
 * Defines the navigation actions from the splash screen as NavDirections. Each action class pairs
 * a navigation resource id with a Bundle that carries its Navigate_Mode string. The companion
 * object offers factory functions that build these actions. The game control action is passed on
 * to NavGraphMainDirections together with its seven arguments.
 */
package com.calsalio.family.sport.controller.ui.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means no instance is ever made, so callers go through the companion
 * factories.
 */
public class SplashFragmentDirections private constructor() {
  public data class ActionSplashToLogin(
    public val NavigateMode: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splash_to_login

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, with the mode stored under the key Navigate_Mode.
        val result = Bundle()
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
      }
  }

  public data class ActionToPhoneLogin(
    public val NavigateMode: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_phone_login

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
      }
  }

  /**
   * Unlike the two login actions, which default to an empty string, this action defaults
   * Navigate_Mode to Replace.
   */
  public data class ActionSplashToMain(
    public val NavigateMode: String = "Replace",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splash_to_main

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
      }
  }

  public companion object {
    public fun actionSplashToLogin(NavigateMode: String = ""): NavDirections =
        ActionSplashToLogin(NavigateMode)

    public fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = "",
    ): NavDirections =
        NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName,
        isAppStartSport, gameAppName)

    public fun actionToPhoneLogin(NavigateMode: String = ""): NavDirections =
        ActionToPhoneLogin(NavigateMode)

    /**
     * goNext calls this with no argument, so the main action carries Navigate_Mode Replace.
     */
    public fun actionSplashToMain(NavigateMode: String = "Replace"): NavDirections =
        ActionSplashToMain(NavigateMode)
  }
}
