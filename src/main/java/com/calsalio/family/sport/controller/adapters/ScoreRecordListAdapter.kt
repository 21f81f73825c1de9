/*
 * Binds score history rows: the end time, either a score or a formatted consume time, and a marker
 * shown for record entries.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.View
import com.calsalio.family.sport.controller.data.ScoreRecordData
import com.calsalio.family.sport.controller.databinding.ViewScoreRecordListItemBinding
import com.calsalio.family.sport.controller.utilities.FormatHelper

class ScoreRecordListAdapter :
    BaseBindingAdapter<ViewScoreRecordListItemBinding, ScoreRecordData>() {
    var isRaceCar: Boolean = false
    override fun convert(holder: VBViewHolder<ViewScoreRecordListItemBinding>, item: ScoreRecordData) {
        holder.vb.apply {
            tvTime.text = item.endTime
            tvScore.text = item.score
            // With isRaceCar set, the row shows the formatted consume value; otherwise it shows
            // the raw score string.
            tvScore.text = if (isRaceCar) {
                FormatHelper.formatTimeStr(item.consume)
            } else {
                item.score
            }
            // The marker shows only when record equals 1; any other value hides it.
            tvRecord.visibility = if (item.record == 1) View.VISIBLE else View.GONE
        }
    }
}
