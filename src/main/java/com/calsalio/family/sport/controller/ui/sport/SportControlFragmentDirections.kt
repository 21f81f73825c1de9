/*
 * Builds the navigation actions available from the sport control screen. One goes to a record
 * detail and carries a record id and a from-sport-page flag, one goes to the record list with no
 * arguments, and two forward to the shared graph-level actions in NavGraphMainDirections. Callers
 * get each action as NavDirections from the companion functions, since the private constructor
 * prevents instances.
 */
package com.calsalio.family.sport.controller.ui.sport

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SportControlFragmentDirections private constructor() {
    data class ActionControlToRecordDetail(
        val recordId: String = "",
        val isFromSportPage: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_control_to_record_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("recordId", this.recordId)
            result.putBoolean("isFromSportPage", this.isFromSportPage)
            return result
        }
    }

    companion object {
        fun actionControlToRecordDetail(recordId: String = "",
                isFromSportPage: Boolean = false): NavDirections = ActionControlToRecordDetail(recordId,
                isFromSportPage)

        /**
         * The action carries no arguments, so only the action id identifies the destination.
         */
        fun actionControlToRecordList(): NavDirections =
                ActionOnlyNavDirections(R.id.action_control_to_record_list)

        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport)

        fun actionToVideoControl(
            videoId: String = "",
            videoName: String = "",
            videoTime: String = "",
            videoType: String = "",
            packageName: String = "",
            isAutoCountDown: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionToVideoControl(
            videoId,
            videoName,
            videoTime,
            videoType,
            packageName,
            isAutoCountDown
        )
    }
}
