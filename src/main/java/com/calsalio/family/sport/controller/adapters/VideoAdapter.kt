/*
 * Binds a course video row with its name, difficulty label, formatted duration, description and
 * cover image loaded from its URL.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.HomeVideoListItemBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.loadByUrl

/**
 * 课程视频列表适配器
 */
class VideoAdapter : BaseBindingAdapter<HomeVideoListItemBinding, VideoItemData>() {

    override fun convert(holder: VBViewHolder<HomeVideoListItemBinding>, item: VideoItemData) {
        with(holder.vb) {
            tvName.text = item.name
            // Values outside 1–3 set no text, so a recycled view keeps the label from the item it
            // showed before.
            when (item.difficulty) {
                1 -> {
                    tvVideoLevel.setText("简单")
                }
                2 -> {
                    tvVideoLevel.setText("中等")
                }
                3 -> {
                    tvVideoLevel.setText("困难")
                }
            }

            tvTime.text = DimenUtils.formatTime(item.duration)
            tvContent.text = item.description
            videoImage.loadByUrl(item.cover, 15, R.drawable.bg_image_default)
        }
    }

}
