package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.calsalio.family.sport.controller.databinding.ItemClassBCBinding
import com.calsalio.family.sport.controller.databinding.ItemNormalDetailedBinding
import com.calsalio.family.sport.controller.utilities.CancelableTarget
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.loadBlurContentBg
import m0.d
import kotlin.math.roundToInt

/**
 * Loads the blurred background behind the item content, bound to the given lifecycle.
 */
fun ItemClassBCBinding.loadBlurContentBg(
    picUrl: String?,
    lifecycle: Lifecycle
): CancelableTarget {
    // Measure first, because a freshly inflated or recycled item may not have been laid out yet,
    // and its measured sizes would then be 0.
    root.measureItemView()
    val bgWidth = layoutContent.measuredWidth
    val bgHeight = layoutContent.measuredHeight
    val coverWidth = cover.measuredWidth
    val coverHeight = cover.measuredHeight
    LogUtils.debug("blurUi", "ItemClassBCBinding bgWidth=$bgWidth,bgHeight=$bgHeight.")
    LogUtils.debug("blurUi", "ItemClassBCBinding coverWidth=$coverWidth,coverHeight=$coverHeight.")
    return loadBlurContentBg(
        coverWidth,
        coverHeight,
        bgWidth,
        bgHeight,
        cover,
        picUrl,
        BLUR_RADIUS_BC,
        false,
        d("TypeBTYPECBur${bgHeight}picEnd"),
        lifecycle
    )
}

/**
 * Measures the item view against the screen size, minus its margins and padding.
 */
private fun View.measureItemView() {
    val displayMetrics = resources.displayMetrics
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels
    // Margins are read only when layoutParams is a MarginLayoutParams; any other type counts both
    // margins as 0.
    val isLayoutMatchParentWidth = layoutParams is ViewGroup.MarginLayoutParams
    val leftMargin = if (isLayoutMatchParentWidth) {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin.toFloat()
    } else {
        0f
    }
    val rightMargin = if (isLayoutMatchParentWidth) {
        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin.toFloat()
    } else {
        0f
    }
    val height = layoutParams.height
    // Width is the screen width minus margins and padding. For example, 1080 - 16 - 16 - 0 - 0 =
    // 1048 px, EXACTLY.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(
        (screenWidth - leftMargin - rightMargin - paddingStart - paddingEnd).roundToInt(),
        View.MeasureSpec.EXACTLY
    )
    // WRAP_CONTENT and 0 heights are measured square, equal to the computed width. MATCH_PARENT is
    // capped at the screen height, and any other value is taken as an exact pixel height.
    val heightSpec = when (height) {
        ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(
            (screenWidth - leftMargin - rightMargin - paddingStart - paddingEnd).roundToInt(),
            View.MeasureSpec.EXACTLY,
        )

        ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(
            screenHeight,
            View.MeasureSpec.AT_MOST,
        )

        0 -> View.MeasureSpec.makeMeasureSpec(
            (screenWidth - leftMargin - rightMargin - paddingStart - paddingEnd).roundToInt(),
            View.MeasureSpec.EXACTLY,
        )

        else -> View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    }

    measure(
        widthSpec,
        heightSpec,
    )
}

/**
 * This card type uses a stronger blur than the default radius of 10.
 */
private const val BLUR_RADIUS_BC = 25f

/**
 * Loads the blurred background for the normal detail card container.
 */
fun ItemNormalDetailedBinding.loadBlurContentBg(
    picUrl: String?,
    isGradient: Boolean = false,
    lifecycle: Lifecycle
): CancelableTarget {
    // Same as the other binding: measure before reading blurBgView and ivBg sizes. The caller also
    // relies on blurBgView being measured after this call.
    root.measureItemView()
    val bgWidth = blurBgView.measuredWidth
    val bgHeight = blurBgView.measuredHeight
    val coverWidth = ivBg.measuredWidth
    val coverHeight = ivBg.measuredHeight
    LogUtils.debug("blurUi", "ItemNormalDetailedBinding bgWidth=$bgWidth,bgHeight=$bgHeight.")
    LogUtils.debug(
        "blurUi",
        "ItemNormalDetailedBinding coverWidth=$coverWidth,coverHeight=$coverHeight.",
    )
    return loadBlurContentBg(
        coverWidth,
        coverHeight,
        bgWidth,
        bgHeight,
        ivBg,
        picUrl,
        BLUR_RADIUS_DEFAULT,
        isGradient,
        d("GameTypeBur$bgHeight"),
        lifecycle
    )
}

private const val BLUR_RADIUS_DEFAULT = 10f
