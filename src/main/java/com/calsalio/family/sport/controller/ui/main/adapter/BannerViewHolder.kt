/*
 * Shows a list of BannerImgData in a BannerViewPager inside a RecyclerView row, reporting page
 * clicks through onBannerCLick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.views.CustomIndicatorView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

internal class BannerViewHolder(
    itemView: View,
    val lifecycle: Lifecycle,
    val onBannerCLick: (BannerImgData) -> Unit = {},
) : RecyclerView.ViewHolder(itemView) {
    private val banner: BannerViewPager<BannerImgData> = itemView.findViewById(R.id.banner_view)
    private val indicatorView: CustomIndicatorView =
        itemView.findViewById(R.id.item_banner_front_page_indicator_view)

    // Each call builds a new MyBannerAdapter and reconfigures the pager; create must come last
    // because it builds the pages from the settings chained before it.
    fun bind(images: ArrayList<BannerImgData>) {
        banner.setAdapter(MyBannerAdapter(onBannerCLick))
            .setScrollDuration(600)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorSliderGap(BannerUtils.dp2px(0f))
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderColor(Color.parseColor("#BEC3C8"), Color.parseColor("#1E1E1E"))
            .setIndicatorHeight(BannerUtils.dp2px(5f))
            .setIndicatorSliderWidth(BannerUtils.dp2px(10f), BannerUtils.dp2px(10f))
            .setIndicatorView(indicatorView)
            .create(images)
    }
}
