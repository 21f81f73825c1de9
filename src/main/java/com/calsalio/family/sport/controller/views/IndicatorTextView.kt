/*
 * Acts as a text page indicator for a BannerViewPager and shows "current/total". setBanner stores
 * the banner and reads its data size through notifyDataChanged. onPageSelected then reuses that
 * cached total, so notifyDataChanged has to run again whenever the banner's data changes.
 */
package com.calsalio.family.sport.controller.views

import com.zhpan.indicator.option.IndicatorOptions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.base.IIndicator

class IndicatorTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), IIndicator {
    private var totalSize = 0
    private var banner: BannerViewPager<Any>? = null

    @SuppressLint("SetTextI18n")
    override fun notifyDataChanged() {
        // A missing banner or missing data gives 0, and the text is then left as it was.
        totalSize = banner?.data?.size ?: 0
        if (totalSize > 0) {
            // currentItem is zero-based, so item 2 of 5 shows "3/5".
            text = "${banner?.currentItem?.plus(1)}/$totalSize"
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        text = "${(position+1)}/$totalSize"
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun setIndicatorOptions(options: IndicatorOptions) {
    }

    fun setBanner(b: BannerViewPager<Any>) {
        this.banner = b
        notifyDataChanged()
    }

}
