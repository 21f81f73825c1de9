package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import com.zhpan.indicator.IndicatorView

/**
 * The banner indicator of the front page (item_banner_frontpage): the library indicator, set up by
 * its holder (slide mode, gap, colours, height).
 */
class CustomIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IndicatorView(context, attrs, defStyleAttr)
