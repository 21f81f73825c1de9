/*
 * Converts dp to whole pixels with the display density, rounding to nearest.
 */
@file:JvmName("MyCommonEditTextKt")

package com.calsalio.family.sport.controller.views

import android.content.Context
import kotlin.math.roundToInt

fun Context.dp2px(dp:Float): Int = (dp * resources.displayMetrics.density).roundToInt()
