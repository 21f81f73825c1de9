/*
 * Each onDraw recomputes a centred square frame, paints four mask strips around it, draws two bars
 * at each corner, draws the scan line one step further, and schedules the next frame. Only lineY
 * carries over between draws, so the line moves by repeated redraws.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The QR scanner's overlay: the screen dimmed around a centred square frame, white corners, and a
 * scan line moving down the frame.
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val mask = Paint().apply { color = Color.parseColor("#99000000") }
    private val corner = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F7567C") }
    private val frame = RectF()
    /**
     * Starts above the frame top, so the first draw puts the line at the top.
     */
    private var lineY = -1f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The frame side is 65% of the shorter side: a 1080x1920 view gives a 702 px square at
        // left 189, top 609.
        val size = minOf(width, height) * 0.65f
        val l = (width - size) / 2
        val t = (height - size) / 2
        frame.set(l, t, l + size, t + size)
        // Four strips, top, left, right and bottom, cover everything except the frame.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, mask)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, mask)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, mask)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), mask)
        val len = 20 * density
        val w = 4 * density
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, corner)
        canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, corner)
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, corner)
        canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, corner)
        canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, corner)
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, corner)
        canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, corner)
        canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, corner)
        // Wraps to the top once the 2 dp line would run past the frame's bottom.
        if (lineY < frame.top || lineY > frame.bottom - 2 * density) lineY = frame.top
        canvas.drawRect(frame.left + w, lineY, frame.right - w, lineY + 2 * density, line)
        lineY += 4 * density
        // Asks for the frame's rectangle to be redrawn after about 16 ms, so the line advances 4
        // dp per frame.
        postInvalidateDelayed(16, frame.left.toInt(), frame.top.toInt(), frame.right.toInt(), frame.bottom.toInt())
    }
}
