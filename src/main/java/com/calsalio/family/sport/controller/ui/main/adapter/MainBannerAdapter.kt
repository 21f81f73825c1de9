/*
 * Feeds banner pages to the bannerview library's BaseBannerAdapter and uses item_banner as the
 * layout for every view type. Each page rounds only the two top corners of its ShapeableImageView
 * and loads its image through ImageUtil with the same radius.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import com.google.android.material.shape.CornerFamily
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.databinding.ItemMainBannerBinding
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.dpToPx
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MainBannerAdapter() :
    BaseBannerAdapter<BannerImgData>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerImgData>,
        data: BannerImgData,
        position: Int,
        pageSize: Int
    ) {
        val itemView = holder.itemView
        // This single value rounds the top corners of the shape and, truncated to Int, is also the
        // corner radius passed to the image load.
        val radius: Float = dpToPx(itemView.context, 12.0f)
        // The generated binding's bind wraps the view that is already inflated rather than
        // inflating a new one, so it can safely run on every bind.
        val binding: ItemMainBannerBinding = ItemMainBannerBinding.bind(itemView)
        binding.ivBanner.shapeAppearanceModel =
            binding.ivBanner.shapeAppearanceModel.toBuilder().setTopRightCorner(
                CornerFamily.ROUNDED, radius
            ).setTopLeftCorner(
                CornerFamily.ROUNDED, radius
            ).build()

        ImageUtil.instance().displayWithCorner(binding.ivBanner, data.imgUrl, radius.toInt())
    }
}
