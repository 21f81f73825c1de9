/*
 * Keeps its own copy of the slices that setDataList passes in, then repaints. Each onDraw fits the
 * largest centred square inside the padding, insets it by half the stroke, and strokes one arc per
 * slice, each starting where the previous one ended.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calsalio.family.sport.controller.data.PieDataEntity

/**
 * A ring chart (the heart-rate zones of a sport record): each slice takes value x 360 degrees,
 * clockwise from the top, in list order; an empty list draws a grey ring.
 */
class HollowPieNewChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val data = ArrayList<PieDataEntity>()
    private val ringWidth = 14 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
    }
    private val oval = RectF()

    fun setDataList(list: List<PieDataEntity>) {
        data.clear()
        data.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Side of the largest square in the padded area; a 200x120 view with no padding gives 120,
        // placed at left 40 and top 0.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val half = ringWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        // Inset by half the stroke because a stroke is centred on its path, so the ring's outer
        // edge meets the square.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        if (data.isEmpty()) {
            paint.color = Color.parseColor("#EEEEEE")
            canvas.drawArc(oval, 0f, 360f, false, paint)
            return
        }
        var start = -90f
        for (slice in data) {
            // Values are not rescaled to their total: 0.25 sweeps 90 degrees, slices summing below
            // 1 leave the rest of the ring undrawn, and past 1 later arcs draw over earlier ones.
            val sweep = slice.value.coerceIn(0f, 1f) * 360f
            paint.color = slice.color
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
