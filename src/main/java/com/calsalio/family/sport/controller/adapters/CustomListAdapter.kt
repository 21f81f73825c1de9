/*
 * Binds each CustomDataItem into a ViewCustomListItemBinding row, writing its value as text into
 * tvCount and its name into tvName.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint

import com.calsalio.family.sport.controller.data.CustomDataItem
import com.calsalio.family.sport.controller.databinding.ViewCustomListItemBinding

class CustomListAdapter :
    BaseBindingAdapter<ViewCustomListItemBinding, CustomDataItem>() {

    /**
     * The lint check is suppressed because the count comes straight from toString, not from a
     * formatted string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ViewCustomListItemBinding>, item: CustomDataItem) {
        holder.vb.apply {
            tvCount.text = item.value.toString()
            tvName.text = item.name
        }
    }

}
