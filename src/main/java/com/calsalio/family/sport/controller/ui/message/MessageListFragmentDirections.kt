/*
 * Builds Navigation component directions for leaving the message list: a detail action carrying
 * three string arguments, an argument-free web action, and a game-control action handed off to the
 * main graph's directions. Callers pass the returned NavDirections to a NavController, which reads
 * actionId and arguments.
 */
package com.calsalio.family.sport.controller.ui.message

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor leaves the class as a holder for its companion factories.
 */
class MessageListFragmentDirections private constructor() {
    data class ActionListToDetail(
        val userId: String = "",
        val medalId: String = "",
        val medalTypeStr: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_list_to_detail

        override val arguments: Bundle
            get() {
                // Each read builds a fresh Bundle; omitted values arrive as empty strings, never
                // null.
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("medalId", this.medalId)
                result.putString("medalTypeStr", this.medalTypeStr)
                return result
            }
    }

    companion object {
        fun actionListToDetail(
            userId: String = "",
            medalId: String = "",
            medalTypeStr: String = ""
        ): NavDirections = ActionListToDetail(userId, medalId, medalTypeStr)

        fun actionMessageToWeb(): NavDirections =
                ActionOnlyNavDirections(R.id.action_message_to_web)

        /**
         * Arguments, including the string defaults "0", are forwarded unchanged in the same order.
         */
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
