/*
 * Binds each day label to a row and shows its checkbox as selected when that row's adapter
 * position is in multiSelectedList, the set the week fragment toggles and reads.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.databinding.ItemWeekSportPlanBinding

class WeekAdapter : BaseBindingAdapter<ItemWeekSportPlanBinding, String>() {
    var multiSelectedList = mutableSetOf<Int>()
    override fun convert(holder: VBViewHolder<ItemWeekSportPlanBinding>, item: String) {
        holder.vb.apply {
            tv.text = item
            checkbox.isSelected = multiSelectedList.contains(holder.adapterPosition)
        }
    }
}
