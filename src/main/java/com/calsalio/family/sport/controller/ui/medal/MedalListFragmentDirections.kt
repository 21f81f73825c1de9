/*
 * Defines the navigation actions that leave the medal list screen: list-to-detail, list-to-user
 * and game control. Each action data class pairs a resource action id with an arguments Bundle.
 * Its keys match those read by MedalDetailFragmentArgs.fromBundle and
 * MedalListFragmentArgs.fromBundle, so renaming a key here requires the same change there.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle

import androidx.navigation.NavDirections

import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class MedalListFragmentDirections private constructor() {
    data class ActionListToDetail(
        val userId: String= "",
        val medalId: String= "",
        val medalTypeStr: String= ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_list_to_detail

        /**
         * A getter with no backing field, so each read builds a new Bundle from the current
         * property values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            result.putString("medalId", this.medalId)
            result.putString("medalTypeStr", this.medalTypeStr)
            return result
        }
    }

    data class ActionListToUser(val userId: String= "") : NavDirections {
        override val actionId: Int = R.id.action_list_to_user

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            return result
        }
    }

    /**
     * The factories return the NavDirections interface. actionToGameControl passes straight
     * through to the graph-level action with the same defaults.
     */
    companion object {
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections =
            NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)

        fun actionListToUser(userId: String= ""): NavDirections = ActionListToUser(userId)

        /**
         * With no arguments, all three values are empty strings.
         */
        fun actionListToDetail(
            userId: String= "",
            medalId: String= "",
            medalTypeStr: String= ""
        ): NavDirections = ActionListToDetail(userId, medalId, medalTypeStr)
    }
}
