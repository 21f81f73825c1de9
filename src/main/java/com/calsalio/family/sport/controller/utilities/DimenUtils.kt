package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.util.TypedValue
import java.util.Locale

/**
 * Unit conversions for layouts and the play-time text of the control screens.
 */
object DimenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** dp to sp: the pixel size of [dp] expressed in the user's font scale. */
    @JvmStatic
    fun dp2sp(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return dp2px(context, dp) / metrics.scaledDensity
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from one hour on; negative counts as 0. */
    @JvmStatic
    fun formatTime(seconds: Int): String {
        val total = if (seconds < 0) 0 else seconds
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
