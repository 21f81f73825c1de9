/*
 * Binds filter labels to chips. Each chip takes its name from the item, and its selected state
 * mirrors item.select, so toggling a filter means changing select and rebinding that row.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.data.FilterLabelData
import com.calsalio.family.sport.controller.databinding.ViewSportFilterLabelItemBinding

class SportFilterLabelAdapter :BaseBindingAdapter<ViewSportFilterLabelItemBinding,FilterLabelData>(){

    override fun convert(
            holder: VBViewHolder<ViewSportFilterLabelItemBinding>,
            item: FilterLabelData
    ) {
        val binds = holder.vb
        binds.tvName.isSelected = item.select
        binds.tvName.text = item.name
    }

}
