/*
 * Defines where the record list can navigate: to a record's detail with an id and a sport-page
 * flag, and to game control through the main graph's action. ActionRecordListToDetail writes the
 * same keys that SportRecordDetailFragmentArgs.fromBundle reads, so values sent from here reach
 * the detail screen unchanged.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SportRecordFragmentDirections private constructor() {
    data class ActionRecordListToDetail(
        val recordId: String = "", val isFromSportPage: Boolean = false
    ) : NavDirections {
        override val actionId: Int
        get() = R.id.action_record_list_to_detail

        /**
         * recordId is a non-null String, so Bundles built here never trigger the detail side's
         * null-argument exception.
         */
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("recordId", this.recordId)
            result.putBoolean("isFromSportPage", this.isFromSportPage)
            return result
        }
    }

    companion object {
        /**
         * For example, actionRecordListToDetail("42") yields a Bundle holding recordId "42" and
         * isFromSportPage false.
         */
        fun actionRecordListToDetail(recordId: String = "", isFromSportPage: Boolean = false):
                NavDirections = ActionRecordListToDetail(recordId, isFromSportPage)

        /**
         * This forwards to NavGraphMainDirections unchanged, just like the detail screen's
         * version.
         */
        fun actionToGameControl(
            id: String = "0", type: String = "0", name: String = "", cover: String = "", packageName: String = "", isAppStartSport: Boolean = false, gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport, gameAppName)
    }
}
