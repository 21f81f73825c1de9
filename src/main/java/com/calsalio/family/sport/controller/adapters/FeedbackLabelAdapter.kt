/*
 * Binds each FilterLabelData to one label row, setting its name text and copying the item's select
 * flag into the view's selected state.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.data.FilterLabelData
import com.calsalio.family.sport.controller.databinding.ViewFeedbackLabelItemBinding

class FeedbackLabelAdapter :
    BaseBindingAdapter<ViewFeedbackLabelItemBinding, FilterLabelData>() {
    override fun convert(
        holder: VBViewHolder<ViewFeedbackLabelItemBinding>,
        item: FilterLabelData
    ) {
        val vb = holder.vb
        // Set on every bind, whether true or false, so a recycled view never keeps another label's
        // selection.
        vb.tvName.isSelected = item.select
        vb.tvName.text = item.name
    }
}
