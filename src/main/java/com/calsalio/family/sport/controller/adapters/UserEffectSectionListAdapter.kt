package com.calsalio.family.sport.controller.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalio.basic.utils.DensityUtils
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.UserEffectSection
import com.calsalio.family.sport.controller.utilities.loadByUrl

/**
 * 用户形象列表
 */
class UserEffectSectionListAdapter :
    BaseSectionQuickAdapter<UserEffectSection, BaseViewHolder>(
        R.layout.view_user_effect_header_item,
        R.layout.view_user_effect_sub_list_item
    ) {

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: BaseViewHolder, item: UserEffectSection) {
        holder.apply {
            // Name and cover tolerate a null item, but the check below uses !!, so content rows
            // must carry a non-null item.
            setText(R.id.tv_title, item.item?.name)
            // The 12dp argument is converted to pixels for the current screen density.
            getView<ImageView>(R.id.iv_icon).loadByUrl(item.item?.cover, DensityUtils.dip2px(itemView.context, 12F))

            val ivCheckBg = getView<ImageView>(R.id.iv_bg)
            val tvUse = getView<TextView>(R.id.tv_use)

            if (item.item!!.checked) {
                ivCheckBg.setBackgroundResource(R.drawable.shape_user_effect_item_bg)
                tvUse.visibility = View.VISIBLE
            } else {
                tvUse.visibility = View.GONE
                // The background is cleared explicitly so a recycled view does not keep the
                // previously checked style.
                ivCheckBg.background = null
            }
        }
    }

    /**
     * Same as QuickAdapter#convert()
     * @param helper A fully initialized helper.
     * @param item The section header item.
     */
    override fun convertHeader(helper: BaseViewHolder, item: UserEffectSection) {
        // Header rows show only the section title and dec text.
        helper.setText(R.id.tv_name, item.title).setText(R.id.tv_info, item.dec)
    }

}
