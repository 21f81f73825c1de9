/*
 * Wraps a banner pager and its custom indicator inside a list row. Each bind builds a fresh
 * ActivityBannerAdapter, ties the pager to the given lifecycle, styles the indicator and hands it
 * the image list. Banner taps travel from the adapter through this holder's bannerClickCallback.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.views.CustomIndicatorView
import com.zhpan.bannerview.BannerViewPager
import Y4.DensityUtils

class ActivityBannerViewHolder(
    itemView: View,
    val lifecycle: Lifecycle,
    var bannerClickCallback: ((ActivityPageData.DataDTO.BannerListDTO) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    private val banner: BannerViewPager<ActivityPageData.DataDTO.BannerListDTO> =
        itemView.findViewById(R.id.banner_view)

    private val indicatorView: CustomIndicatorView =
        itemView.findViewById(R.id.item_banner_front_page_indicator_view)

    fun bind(images: List<ActivityPageData.DataDTO.BannerListDTO>) {
        // The chained setters configure the pager before create(images) builds it with the list.
        // The adapter lambda reads bannerClickCallback on each tap, so a callback assigned after
        // bind still receives clicks. Indicator sizes are given in dp and converted to pixels
        // through DensityUtils.
        banner.setAdapter(ActivityBannerAdapter { bannerClickCallback?.invoke(it) })
            .setScrollDuration(600)
            .setLifecycleRegistry(lifecycle)
            // indicator style and slide mode ids of the banner library
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderColor(
                Color.parseColor("#BEC3C8"),
                Color.parseColor("#1E1E1E")
            )
            .setIndicatorHeight(DensityUtils.dpToPx(5f))
            .setIndicatorSliderWidth(DensityUtils.dpToPx(10f), DensityUtils.dpToPx(10f))
            .setIndicatorView(indicatorView)
            .create(images)
    }

}
