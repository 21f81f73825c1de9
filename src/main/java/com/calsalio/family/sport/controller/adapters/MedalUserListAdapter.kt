/*
 * Binds a user's earned medals: a big medal image from scheduleUrl, with the default medal
 * resource as fallback, plus the medal name, the task name and the time it was obtained.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.databinding.ViewUserMedalListItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class MedalUserListAdapter : BaseBindingAdapter<ViewUserMedalListItemBinding, MedalData>() {
    override fun convert(
        holder: VBViewHolder<ViewUserMedalListItemBinding>,
        item: MedalData
    ) {
        val binding = holder.vb
        binding.ivBigMedal.loadByUrl(item.scheduleUrl, 1, R.mipmap.icon_default_medal)
        binding.tvMedalName.text = item.medalName
        binding.tvInfo.text = item.taskName
        // The obtained time gets a fixed suffix label.
        binding.tvTime.text = item.obtainTime + " 获得"
    }
}
