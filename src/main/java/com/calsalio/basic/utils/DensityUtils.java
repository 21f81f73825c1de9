/*
 * Two static converters that multiply or divide by the density and round the result; neither keeps
 * any state.
 */
package com.calsalio.basic.utils;

import android.content.Context;

/**
 * dp/px conversion with the context's display density.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
