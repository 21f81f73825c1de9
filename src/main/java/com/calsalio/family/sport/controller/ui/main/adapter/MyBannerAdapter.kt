/*
 * Supplies the pages of a banner carousel built on the bannerview library's BaseBannerAdapter;
 * each page uses one image layout, loads the entry's imgUrl into it and reports taps on the image
 * through onBannerCLick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.widget.ImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MyBannerAdapter(
    val onBannerCLick: (BannerImgData) -> Unit = {},
):BaseBannerAdapter<BannerImgData>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_image
    }

    override fun bindData(
        holder: BaseViewHolder<BannerImgData?>?,
        data: BannerImgData?,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder?.findViewById<ImageView>(R.id.iv_banner)

        imageView?.loadByUrl(data?.imgUrl)

        // The callback takes a non-null BannerImgData, so a tap on a page bound with null data
        // does nothing.
        imageView?.setOnClickListener {
            data?.let { it1 -> onBannerCLick(it1) }
        }
    }


}
