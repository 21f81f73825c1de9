/*
 * Builds navigation requests for leaving the phone-login screen: one for the name step with no
 * arguments, one for main carrying a navigate-mode string, and one for game control that reuses
 * the main graph's action. The class holds no state and cannot be instantiated.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class LoginByMobilePhoneFragmentDirections private constructor() {
  public data class ActionLoginToMain(
    public val NavigateMode: String = "Replace"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_main

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle key "Navigate_Mode" differs from the property name, so the receiving screen
        // must read that exact key. Each access builds a new Bundle.
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionLoginToName(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_name)

    @CheckResult
    public fun actionLoginToMain(NavigateMode: String = "Replace"): NavDirections = ActionLoginToMain(NavigateMode)

    /**
     * All seven values are passed explicitly, so these defaults apply rather than any defaults in
     * NavGraphMainDirections.
     */
    @CheckResult
    public fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(
      type =  type,
      name =  name,
      cover =  cover,
      packageName =  packageName,
      isAppStartSport =  isAppStartSport,
      gameAppName =  gameAppName,
      id =  id
    )
  }
}
