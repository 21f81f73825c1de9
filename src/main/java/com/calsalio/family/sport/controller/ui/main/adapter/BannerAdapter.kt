/*
 * Feeds banner pages to the BannerViewPager library, which inflates item_banner for each page and
 * calls bindData; bindData hands the page's image URL and its ImageView to loadImageCallback.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.widget.ImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.databinding.ItemBannerBinding
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(private val radius: Int = 0) :
    BaseBannerAdapter<BannerImgData>() {
    /**
     * Replaceable image loader; the default rounds corners only when radius is positive, so with
     * the default radius of 0 it loads with a placeholder instead.
     */
    var loadImageCallback: (url: String, imgView: ImageView) -> Unit = { url, bannerImage ->
        if (radius > 0) {
            ImageUtil.instance().displayWithCorner(bannerImage, url, radius)
        } else {
            ImageUtil.instance().displayWithPlaceHolder(bannerImage, url)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner

    override fun bindData(
        holder: BaseViewHolder<BannerImgData>,
        data: BannerImgData,
        position: Int,
        pageSize: Int
    ) {
        val bind = ItemBannerBinding.bind(holder.itemView)
        loadImageCallback.invoke(data.imgUrl, bind.ivBanner)
    }
}
