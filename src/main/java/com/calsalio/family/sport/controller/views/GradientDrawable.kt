/*
 * Draws sourceDrawable into an offscreen layer and paints a linear gradient over it with SRC_ATOP,
 * so the gradient colours only the pixels the source already drew, such as an icon's shape. The
 * gradient is built once from the angle, textWidth, textHeight and the two colours. setBounds
 * forwards the bounds to the source so both cover the same rectangle, and alpha and colour filters
 * are ignored.
 */
package com.calsalio.family.sport.controller.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.calsalio.family.sport.controller.utilities.CustomGradientUtil

/**
 * Draws the source drawable and overlays a linear gradient on its opaque pixels.
 */
class GradientDrawable(val sourceDrawable: Drawable,
                       val angle: Int,
                       val textWidth: Float,
                       val textHeight: Float,
                       val startColor: Int,
                       val endColor: Int) : Drawable() {

    val paint: Paint = Paint()
    /**
     * Built once at construction, so later bound changes don't resize it, and its geometry follows
     * textWidth and textHeight.
     */
    val gradient: LinearGradient = CustomGradientUtil.createGradient(angle, textWidth, textHeight, startColor, endColor)

    override fun draw(canvas: Canvas) {
        // The separate layer makes SRC_ATOP blend against the source's pixels only, not against
        // what is already on the canvas.
        val count = canvas.saveLayer(RectF(bounds), null)
        sourceDrawable.draw(canvas)
        paint.shader = gradient
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        canvas.drawRect(bounds, paint)
        // Only the xfermode is cleared afterwards, and the shader stays set on the shared paint.
        paint.setXfermode(null)
        // Restoring the layer composites the tinted result back onto the canvas.
        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Keeps the source drawn in the same rectangle that drawRect fills.
        sourceDrawable.setBounds(left, top, right, bottom)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun getIntrinsicWidth(): Int = sourceDrawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = sourceDrawable.intrinsicHeight
}
