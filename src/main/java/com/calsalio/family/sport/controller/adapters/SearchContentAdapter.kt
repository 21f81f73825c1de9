/*
 * Binds video search results: the name, a description that joins a difficulty label and a
 * formatted duration, a rounded cover image, and an optional type heading.
 */
package com.calsalio.family.sport.controller.adapters

import android.text.SpannableStringBuilder
import android.view.View
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.ItemSearchContentBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.loadByUrl

class SearchContentAdapter : BaseBindingAdapter<ItemSearchContentBinding, VideoItemData>() {

    override fun convert(holder: VBViewHolder<ItemSearchContentBinding>, item: VideoItemData) {
        holder.vb.apply {
            tvName.text = item.name
            // Difficulties 1 to 3 map to fixed labels. Any other value gives an empty label, so
            // the description then starts with the separator.
            val degreeStr = when (item.difficulty) {
                1 -> "简单"
                2 -> "中等"
                3 -> "困难"
                else -> ""
            }

            val timeStr = DimenUtils.formatTime(item.duration)

            tvDesc.setText(
                SpannableStringBuilder().append(degreeStr).append(" • ")
                    .append(timeStr)
            )
            // The corner radius is 10dp converted to pixels by DimenUtils and truncated to an int,
            // and it is passed to the loader along with a default drawable.
            val radius = DimenUtils.dp2px(root.context, 10F).toInt()
            ivVideo.loadByUrl(item.cover, radius, R.drawable.bg_image_default)
            // Comparing with true treats a null flag as false, which hides the heading.
            if (item.showTypeTitle == true) {
                tvType.text = item.typeTitle
                tvType.visibility = View.VISIBLE
            } else {
                tvType.visibility = View.GONE
            }
        }
    }
}
