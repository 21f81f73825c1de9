/*
 * Builds the navigation requests that leave the medal list screen: one to the medal detail
 * destination carrying three string arguments, and one to game control that forwards to
 * NavGraphMainDirections. Callers use the companion functions and hand the returned NavDirections
 * to navigation.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class MedalUserListFragmentDirections private constructor() {
    companion object {
        fun actionListToDetail(
            userId: String = "",
            medalId: String = "",
            medalTypeStr: String = ""
        ): NavDirections = ActionListToDetail(userId, medalId, medalTypeStr)

        /**
         * Passes every argument through unchanged, so its own defaults, such as "0" for id and
         * type, apply only when the caller omits them.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(
            id,
            type,
            name,
            cover,
            packageName,
            isAppStartSport,
            gameAppName
        )
    }

    data class ActionListToDetail(
        val userId: String = "",
        val medalId: String = "",
        val medalTypeStr: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_list_to_detail

        /**
         * Builds a new Bundle on each access; its keys must match the names the detail destination
         * reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            result.putString("medalId", this.medalId)
            result.putString("medalTypeStr", this.medalTypeStr)
            return result
        }
    }
}
