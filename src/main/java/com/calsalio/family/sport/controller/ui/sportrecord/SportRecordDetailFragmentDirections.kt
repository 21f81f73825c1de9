/*
 * Defines where the record detail screen can navigate: to medal detail with three string
 * arguments, and to game control. Game control forwards its seven arguments unchanged to
 * NavGraphMainDirections. Callers use the companion functions, and each returns a NavDirections
 * whose action id and argument Bundle the navigation controller reads.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SportRecordDetailFragmentDirections private constructor() {
    data class ActionToMedalDetail(
        val userId: String = "", val medalId: String = "", val medalTypeStr: String = ""
    ) : NavDirections {
        override val actionId: Int
        get() = R.id.action_to_medal_detail

        /**
         * A new Bundle is built on every read, and all three keys are always written, so an
         * argument left at its default arrives as "" rather than missing.
         */
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            result.putString("medalId", this.medalId)
            result.putString("medalTypeStr", this.medalTypeStr)
            return result
        }
    }

    companion object {
        fun actionToMedalDetail(
            userId: String = "", medalId: String = "", medalTypeStr: String = ""
        ): NavDirections = ActionToMedalDetail(userId, medalId, medalTypeStr)

        /**
         * The action id and Bundle layout come from NavGraphMainDirections; note that id and type
         * default to the string "0", not "".
         */
        fun actionToGameControl(
            id: String = "0", type: String = "0", name: String = "", cover: String = "", packageName: String = "", isAppStartSport: Boolean = false, gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)
    }
}
