/*
 * Binds each game row to a video item, showing its cover through loadByUrl with 15 as the second
 * argument, and its name.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.ViewGameListItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class GameListAdapter : BaseBindingAdapter<ViewGameListItemBinding, VideoItemData>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ViewGameListItemBinding>, item: VideoItemData) {
        val binding = holder.vb
        binding.icon.loadByUrl(item.cover, 15)
        binding.tvName.text = item.name
    }
}
