/*
 * Applies a gradient-colored string resource to a TextView through data binding by wrapping the
 * whole text in one ReplacementSpan. setGradientText sets the text size and optional font on the
 * view, then measures the string with the view's own paint. It builds a shader from that width,
 * the glyph-bound height, the angle and the two colors, and the span's getSize and draw reuse the
 * captured width and shader whenever the TextView lays out or renders.
 */
package com.calsalio.family.sport.controller.databinding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.calsalio.family.sport.controller.utilities.CustomGradientUtil
import com.calsalio.family.sport.controller.utilities.LogUtils

import kotlin.math.roundToInt

object GradientTextBindingAdapter2 {

    @BindingAdapter(
        value =
            [
                "gradientText",
                "gradientStartColor",
                "gradientEndColor",
                "gradientAngle",
                "android:textSize",
                "fontFamilyRes"
            ], requireAll = false)
    @JvmStatic
    fun setGradientText(
        textView: TextView,
        @StringRes gradientText: Int?,
        @ColorInt gradientStartColor: Int?,
        @ColorInt gradientEndColor: Int?,
        gradientAngle: Int? = 0,
        textSize: Float = 12.0f,
        @FontRes fontFamilyRes: Int?
    ) {
        LogUtils.debug("gradientText", "Set gradient text.")
        // The text resource, both colors and the angle are all needed, so if any is unbound the
        // method returns and leaves the view's current text untouched.
        if (gradientText == null ||
                gradientStartColor == null ||
                gradientEndColor == null ||
                gradientAngle == null) {
            return
        }
        val paint = textView.paint
        // The size is applied as raw pixels, and it goes on the view's paint before measuring so
        // the width below matches what is drawn.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (fontFamilyRes != null) {
            textView.typeface = ResourcesCompat.getFont(textView.context, fontFamilyRes)
        }
        val text = textView.resources.getString(gradientText)
        // Both the measured advance width and the glyph-bound height feed the shader, so the
        // gradient spans the text's own extent.
        val width = paint.measureText(text)
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        val rectHeight = rect.height()
        paint.getTextBounds(text, 0, text.length, rect)
        val shader =
            CustomGradientUtil.createGradient(
                gradientAngle, width, rectHeight.toFloat(), gradientStartColor, gradientEndColor
            )

        // One span covers the full string, so getSize and draw receive the whole range at once
        // instead of per character.
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            object : ReplacementSpan() {
                override fun getSize(
                    paint: Paint,
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    fm: Paint.FontMetricsInt?
                ): Int {
                    LogUtils.debug("gradientText", "return size =$width.. fm=$fm.")
                    // Copying the paint's font metrics into fm gives the line the same height as
                    // plain text in this paint, because a ReplacementSpan otherwise reports no
                    // vertical extent; fm is null when only the width is being queried.
                    paint.fontMetrics.also { fontMetrics ->
                        fm?.top = fontMetrics.top.roundToInt()
                        fm?.ascent = fontMetrics.ascent.roundToInt()
                        fm?.bottom = fontMetrics.bottom.roundToInt()
                        fm?.descent = fontMetrics.descent.roundToInt()
                        fm?.leading = fontMetrics.leading.roundToInt()
                    }
                    // Returns the width captured at bind time instead of re-measuring, so a 120.4
                    // px string reports 120.
                    return width.roundToInt()
                }

                override fun draw(
                    canvas: Canvas,
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    x: Float,
                    top: Int,
                    y: Int,
                    bottom: Int,
                    paint: Paint
                ) {
                    LogUtils.debug("gradientText", "draw text=$text,x=$x,y=$y")
                    // The shader is set on the paint passed in for this draw and cleared right
                    // after, so later text drawn with the same paint is not tinted.
                    paint.shader = shader
                    canvas.drawText(text, start, end, x, y.toFloat(), paint)
                    paint.shader = null
                }
            },
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        LogUtils.debug("gradientText", " width:${textView.width} height=${textView.height}.")
        textView.text = spannableString
        textView.invalidate()
    }
}
