/*
 * Copies a bitmap and paints a gradient band over its left side, colored from the image's dominant
 * color. transform takes the dominant color from Palette, draws the source unscaled onto a new
 * ARGB_8888 bitmap of the same size, and fills a rectangle 179 dp wide, running the full height,
 * with a shader from CustomGradientUtil.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import U.d
import X7.b_2
import a0.f
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.palette.graphics.Palette
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.utilities.CustomGradientUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import java.security.MessageDigest

/**
 * Bitmap transformation that draws a gradient mask based on the bitmap dominant color.
 */
class GradientTransformation : f() {
    override fun transform(
        pool: d,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        LogUtils.debug("gradientColor", "Transform gradient.")
        val palette = Palette.from(toTransform).generate()
        // Gray is the fallback when Palette finds no dominant swatch.
        val mainColor = palette.getDominantColor(Color.GRAY)
        LogUtils.debug("gradientColor", "Transform gradient，mainColor=${b_2.O(mainColor)}.")
        // Keeps the RGB and drops the alpha. For example, 0xFF336699 becomes 0x00336699, and ORing
        // it with 0xCC000000 gives the middle color 0xCC336699.
        val fullAlphaColor = 0x00FFFFFF and mainColor
        LogUtils.debug("gradientColor", "Transform gradient，bitmap size=${toTransform.width}*${toTransform.height}, expect size=$outWidth*$outHeight.")
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the input's size. outWidth and outHeight appear only in the log
        // message.
        val outputImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputImage)
        canvas.drawBitmap(toTransform, Rect(0,0,width, height), Rect(0,0,width, height), null)
        val paint = Paint()
        val displayDensity = MainApplication.INSTANCE.resources.displayMetrics.density
        paint.color = mainColor
        paint.shader = CustomGradientUtil.createGradient(
            90,
            179 * displayDensity,
            height,
            mainColor,
            fullAlphaColor or 0xCC000000.toInt(),
            fullAlphaColor,
            0.9f
        )
        // The band is 179 dp wide, so at density 2 it covers x from 0 to 358 px over the full
        // height.
        canvas.drawRect((0).toFloat(), (0).toFloat(), 179 * displayDensity, (height).toFloat(), paint)
        return outputImage
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
