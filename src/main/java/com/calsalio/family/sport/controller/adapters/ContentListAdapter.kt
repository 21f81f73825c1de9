/*
 * Binds each VideoItemData into a fragment_content_item card, with the title, the description and
 * a cover loaded by Glide into iv_bg. The image height steps up with description length, and the
 * default placeholder is shown while loading or on error.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.utilities.DimenUtils

class ContentListAdapter :
    BaseQuickAdapter<VideoItemData, BaseViewHolder>(
        R.layout.fragment_content_item
    ) {

    override fun convert(holder: BaseViewHolder, item: VideoItemData) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.description)
        val ivBg = holder.getView<AppCompatImageView>(R.id.iv_bg)
        // If description is null, height stays 0. Above 20 characters gives 235dp, 11 to 20 gives
        // 219dp, and anything shorter gives 201dp. For example, a 15-character text gets 219dp,
        // and exactly 20 characters also gets 219dp.
        var height = 0
        item.description?.let {
            height = (if (it.length > 20) {
                DimenUtils.dp2px(context, 235f)
            } else if (it.length > 10) {
                DimenUtils.dp2px(context, 219f)
            } else {
                DimenUtils.dp2px(context, 201f)
            }).toInt()
        }
        ivBg.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        Glide.with(ivBg)
            .load(item.cover)
            .placeholder(R.drawable.ic_default_occupy)
            .error(R.drawable.ic_default_occupy)
            .into(ivBg)
    }

}
