/*
 * Binds each banner entry by loading its imgUrl into the item image and forwards a tap on the
 * whole item to the optional click callback.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.widget.ImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ActivityBannerAdapter(
    var bannerClickCallback: ((ActivityPageData.DataDTO.BannerListDTO) -> Unit)? = null
) :
    BaseBannerAdapter<ActivityPageData.DataDTO.BannerListDTO>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_image
    }

    override fun bindData(
        holder: BaseViewHolder<ActivityPageData.DataDTO.BannerListDTO>?,
        data: ActivityPageData.DataDTO.BannerListDTO?,
        position: Int,
        pageSize: Int
    ) {
        holder?.findViewById<ImageView>(R.id.iv_banner)?.apply {
            // When the entry or its imgUrl is null, an empty string is still passed to loadByUrl
            // instead of skipping the load.
            val url = data?.imgUrl ?: ""
            loadByUrl(url)
        }
        holder?.apply {
            // The callback property is read at click time, so reassigning it later affects items
            // that are already bound. A null entry or a null callback makes the tap do nothing.
            itemView?.setOnClickListener { data?.also(bannerClickCallback ?: {}) }

        }
    }
}
