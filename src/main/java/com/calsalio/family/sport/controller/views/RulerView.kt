/*
 * Maps a single scroll distance, offsetPx, to a value: ticks lie tickGap pixels apart and each
 * stands for perValue. setValue, drags, flings and settle all keep offsetPx within
 * 0..tickCount*tickGap, repaint, and report selectorValue to the listener. onDraw shifts the scale
 * left by offsetPx so the selected tick lies under the centre line.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import kotlin.math.roundToInt

/**
 * A horizontal scale to pick a number (height, weight, weeks): ticks every perValue, a long tick
 * with its number every ten ticks (shifted by the offset value), the picked value under the
 * centre line. Drag or fling to move; it settles on the nearest tick and reports the value.
 */
class RulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val tickGap = 8 * density
    private val shortTick = 12 * density
    private val longTick = 24 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC"); strokeWidth = density }
    private val centrePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F7567C"); strokeWidth = 2 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999"); textSize = 12 * density; textAlign = Paint.Align.CENTER
    }
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastX = 0f

    private var minValue = 0f
    private var maxValue = 100f
    private var perValue = 1f
    private var offsetValue = 0
    private var listener: ((Float) -> Unit)? = null

    /** Distance scrolled from minValue, in px. */
    private var offsetPx = 0f

    /** Whether the numbers under the long ticks are drawn. */
    var isShowValue: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /** The value under the centre line. */
    val selectorValue: Float
        get() = minValue + (offsetPx / tickGap).roundToInt() * perValue

    /**
     * Number of gaps in the range; 30..200 by 0.5 gives 340, so ticks are indexed 0..340.
     */
    private val tickCount: Int
        get() = ((maxValue - minValue) / perValue).roundToInt()

    fun setValue(selectorValue: Float, minValue: Float, maxValue: Float, perValue: Float) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.perValue = perValue
        val clamped = selectorValue.coerceIn(minValue, maxValue)
        // Stores a distance snapped to a whole tick: with min 30, per 0.5 and value 60.2, 30.2/0.5
        // = 60.4 rounds to 60, so offsetPx is 60*tickGap and the reported value is 60.
        offsetPx = ((clamped - minValue) / perValue).roundToInt() * tickGap
        invalidate()
        notifyValue()
    }

    /** Shifts which ticks are long (numbered): tick i is long when (i + offset) % 10 == 0. */
    fun setOffsetValue(offset: Int) {
        offsetValue = offset
        invalidate()
    }

    fun setOnValueChangeListener(l: (Float) -> Unit) {
        listener = l
    }

    private fun notifyValue() {
        listener?.invoke(selectorValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        // Only ticks within half the width either side of offsetPx are drawn, clamped to the
        // scale's first and last index.
        val first = ((offsetPx - centre) / tickGap).toInt().coerceAtLeast(0)
        val last = ((offsetPx + centre) / tickGap).toInt().coerceAtMost(tickCount)
        for (i in first..last) {
            val x = centre + i * tickGap - offsetPx
            // floorMod stays in 0..9 when i + offset is negative: i 2 with offset -12 gives 0, a
            // long tick.
            val long = Math.floorMod(i + offsetValue, 10) == 0
            canvas.drawLine(x, 0f, x, if (long) longTick else shortTick, linePaint)
            if (long && isShowValue) {
                val v = minValue + i * perValue
                val label = if (perValue < 1f) String.format("%.1f", v) else v.roundToInt().toString()
                canvas.drawText(label, x, longTick + textPaint.textSize + 4 * density, textPaint)
            }
        }
        canvas.drawLine(centre, 0f, centre, longTick + 4 * density, centrePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running fling so the finger takes over, and keeps the parent from
                // claiming the horizontal drag.
                scroller.forceFinished(true)
                lastX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left gives a positive dx, which scrolls toward larger values.
                moveBy(lastX - event.x)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val vx = tracker.xVelocity.toInt()
                tracker.recycle()
                velocityTracker = null
                // Releases faster than 50 dp per second fling; slower ones snap straight to the
                // nearest tick.
                if (kotlin.math.abs(vx) > 50 * density) {
                    // Velocity is negated because offsetPx grows as the finger moves left; the
                    // fling is bounded to 0..tickCount*tickGap.
                    scroller.fling(offsetPx.toInt(), 0, -vx, 0, 0, (tickCount * tickGap).toInt(), 0, 0)
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        // Each animation frame copies the scroller's position and reports it; once the fling ends,
        // settle snaps to a tick.
        if (scroller.computeScrollOffset()) {
            offsetPx = scroller.currX.toFloat()
            notifyValue()
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    private fun moveBy(dx: Float) {
        offsetPx = (offsetPx + dx).coerceIn(0f, tickCount * tickGap)
        invalidate()
        notifyValue()
    }

    private fun settle() {
        // Rounds to the nearest tick: with tickGap 16 px, 23 px becomes 16 and 25 px becomes 32.
        offsetPx = (offsetPx / tickGap).roundToInt() * tickGap
        invalidate()
        notifyValue()
    }
}
