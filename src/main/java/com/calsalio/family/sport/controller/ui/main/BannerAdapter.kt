/*
 * Binds banner pages for the bannerview library: each page uses the item_banner layout, and Glide
 * loads the item's imgUrl into its ImageView.
 */
package com.calsalio.family.sport.controller.ui.main

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.databinding.ItemBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide

class BannerAdapter : BaseBannerAdapter<BannerImgData>() {
    override fun bindData(
        holder: BaseViewHolder<BannerImgData>,
        data: BannerImgData,
        position: Int,
        pageSize: Int
    ) {
        // bind reuses the view already inflated from getLayoutId rather than inflating a new one.
        val binding = ItemBannerBinding.bind(holder.itemView)
        Glide.with(binding.ivBanner)
            .load(data.imgUrl).into(binding.ivBanner)

    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner


}
