/*
 * Handles a tap on a medal by closing the medal dialog and then navigating from the sport record
 * detail screen to that medal's detail, using the medal's medalId.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.dialog.MedalShowDialog

class MedalDetailClickHandler(
    private val medalShowDialog: MedalShowDialog,
    private val fragment: SportRecordDetailFragment
) : (MedalData) -> Unit {
    override fun invoke(medal: MedalData) {
        medalShowDialog.dismiss()
        // If no nav controller is found, the dialog still closes but no navigation happens.
        fragment.findMyNavController()?.let {
            fragment.navigateSafely(it, SportRecordDetailFragmentDirections.actionToMedalDetail("", medal.medalId))
        }
    }
}
