/*
 * Converts dp to whole pixels: 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
package com.calsalio.family.sport.controller.utilities

import android.content.Context
import kotlin.math.roundToInt

object ScreenUtil {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
