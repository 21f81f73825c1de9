/*
 * Shows body-part strings as label chips and marks a row selected when its position is in
 * multiSelectedList.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.databinding.ViewSportFilterLabelItemBinding

class SportPlanBodyAdapter : BaseBindingAdapter<ViewSportFilterLabelItemBinding, String>() {

    /**
     * Holds row positions rather than values, so inserting or removing items shifts which rows
     * appear selected. A change shows only once the affected rows are rebound.
     */
    var multiSelectedList: MutableSet<Int> = mutableSetOf()

    override fun convert(holder: VBViewHolder<ViewSportFilterLabelItemBinding>, item: String) {
        val binds = holder.vb
        binds.tvName.text = item
        binds.root.isSelected = multiSelectedList.contains(holder.adapterPosition)
    }

}
