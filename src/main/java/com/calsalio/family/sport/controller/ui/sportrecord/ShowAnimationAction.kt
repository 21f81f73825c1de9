/*
 * Shows the animation data for a sport record item, then opens the medal dialog only when the
 * fragment's medal list is non-empty.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.dialog.MedalShowDialog

class ShowAnimationAction(
    private val fragment: SportRecordDetailFragment,
    private val item: SportRecordItemData,
    private val medalShowDialog: MedalShowDialog
) : () -> Unit {
    override fun invoke() {
        fragment.showAnimationData(item)
        if (fragment.medalList.isNotEmpty()) {
            medalShowDialog.show()
        }
    }
}
