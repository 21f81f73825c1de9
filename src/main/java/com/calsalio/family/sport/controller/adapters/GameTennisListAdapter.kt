/*
 * Binds tennis game rows from local data; icon is a drawable resource id set directly, and the
 * title and count come from the item.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint
import com.calsalio.family.sport.controller.data.GameTennisData
import com.calsalio.family.sport.controller.databinding.ViewGameTennisListItemBinding

class GameTennisListAdapter : BaseBindingAdapter<ViewGameTennisListItemBinding, GameTennisData>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ViewGameTennisListItemBinding>, item: GameTennisData) {
        val binding = holder.vb
        binding.ivIcon.setImageResource(item.icon)
        binding.tvTitle.text = item.name
        // The count gets a fixed unit suffix, so a count of 3 shows as 3次.
        binding.tvCount.text = "${item.count}次"
    }
}
