/*
 * Binds medal grid cells with an icon, a name, a progress label and a progress image, the last two
 * driven by schedule, where 1 shows as 100%.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint
import android.view.View
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.databinding.ViewMedalListItemBinding
import com.calsalio.family.sport.controller.utilities.loadAvatar
import com.calsalio.family.sport.controller.utilities.loadByUrl

class MedalListAdapter : BaseBindingAdapter<ViewMedalListItemBinding, MedalData>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ViewMedalListItemBinding>, item: MedalData) {
        val binding = holder.vb
        binding.ivMedal.loadByUrl(item.medalUrl, 1, R.mipmap.icon_medal_item_empty)
        binding.tvTitle.text = item.medalName
        // Worn medals (isDress 1) show the worn label whatever schedule is. Otherwise a schedule
        // above 0 and up to 1 shows a truncated percent: 0.456 gives 45%.
        if (item.isDress==1){
            binding.tvProgress.visibility = View.VISIBLE
            binding.tvProgress.text = "已佩戴"
        }else if (item.schedule > 0 && item.schedule <= 1) {
            binding.tvProgress.visibility = View.VISIBLE
            binding.tvProgress.text = "${(item.schedule * 100).toInt()}%"
        } else {
            binding.tvProgress.visibility = View.GONE
        }
        // The progress image shows for any non-zero schedule, including values outside 0..1, and
        // its scale is set to schedule.
        if (item.schedule != 0f) {
            binding.ivProgress.visibility = View.VISIBLE
            binding.ivProgress.scale = item.schedule
        } else {
            binding.ivProgress.visibility = View.GONE
        }

        // scheduleUrl is loaded into the progress image even when it is hidden.
        binding.ivProgress.loadAvatar(item.scheduleUrl)
    }
}
