/*
 * Builds the navigation actions available from the login screen: each NavDirections pairs a
 * generated action id with an argument Bundle, and the companion factories are the entry points
 * callers use. The main and phone actions carry one string argument each, the name action carries
 * none, and the game-control action delegates to the shared graph-level directions, so its
 * arguments are built there.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * Private constructor: callers go through the companion factories and nested classes only.
 */
class LoginFragmentDirections private constructor() {
    data class ActionLoginToMain(
        val NavigateMode: String = "Replace"
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_login_to_main

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("Navigate_Mode", this.NavigateMode)
                return result
            }
    }

    data class ActionLoginToPhone(
        val phone: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_login_to_phone

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                return result
            }
    }

    companion object {
        /**
         * Returns an action whose argument Bundle is empty, since no data is passed to the name
         * screen.
         */
        fun actionLoginToName(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_name)

        fun actionLoginToMain(NavigateMode: String = "Replace"): NavDirections =
                ActionLoginToMain(NavigateMode)

        fun actionLoginToPhone(phone: String = ""): NavDirections = ActionLoginToPhone(phone)

        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
            packageName, isAppStartSport, gameAppName)
    }
}
