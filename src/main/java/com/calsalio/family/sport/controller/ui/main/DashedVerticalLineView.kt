/*
 * A custom View that draws one dashed vertical line through its horizontal center, from
 * startMargin below the top to endMargin above the bottom. Color, stroke width, dash and gap
 * lengths, preferred width and margins are read from XML attributes, falling back to dp defaults.
 * setupPaint copies these values into the Paint. The setters update a field, patch or rebuild the
 * Paint, then invalidate. onMeasure uses lineWidth only as the preferred width and takes whatever
 * height the parent allows.
 */
package com.calsalio.family.sport.controller.ui.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.calsalio.family.sport.controller.R

import kotlin.math.min

class DashedVerticalLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dashColor: Int = Color.GRAY
    private var dashWidth: Float = getDp(1f)
    /**
     * Without an attribute set this stays at 1 dp, while the attribute default in init is 4 dp.
     */
    private var dashLength: Float = getDp(1f)
    private var gapLength: Float = getDp(2f)
    private var lineWidth: Float = getDp(1f)
    private var startMargin: Float = 0f
    private var endMargin: Float = 0f

    private val paint: Paint
    private val pathEffect = DashPathEffect(floatArrayOf(0f, 0f), 0f)

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        // attrs is null when the view is created from code, and then the field defaults stay.
        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedVerticalLineView, defStyleAttr, 0)

            dashColor = typedArray.getColor(R.styleable.DashedVerticalLineView_dashColor, Color.GRAY)
            dashWidth = typedArray.getDimension(R.styleable.DashedVerticalLineView_dashWidth, getDp(1f))
            dashLength = typedArray.getDimension(R.styleable.DashedVerticalLineView_dashLength, getDp(4f))
            gapLength = typedArray.getDimension(R.styleable.DashedVerticalLineView_gapLength, getDp(2f))
            lineWidth = typedArray.getDimension(R.styleable.DashedVerticalLineView_lineWidthx, getDp(1f))
            startMargin = typedArray.getDimension(R.styleable.DashedVerticalLineView_startMargin, 0f)
            endMargin = typedArray.getDimension(R.styleable.DashedVerticalLineView_endMargin, 0f)

            // The TypedArray must be recycled after reading. Its values are already copied into
            // the fields.
            typedArray.recycle()
        }

        // This must run after the attributes are read, because it copies the fields into the
        // paint.
        setupPaint()

        // 编辑器预览时使用软件绘制
        if (isInEditMode) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Converts dp to pixels, so 2 dp at density 3.0 gives 6 px.
     */
    private fun getDp(dp: Number) = dp.toFloat() * resources.displayMetrics.density

    private fun setupPaint() {
        paint.apply {
            color = dashColor
            strokeWidth = dashWidth
            // The intervals alternate dashLength drawn and gapLength skipped, starting at phase 0.
            // The effect is rebuilt whenever either length changes.
            this.pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val startY = startMargin
        val endY = height - endMargin

        // Nothing is drawn when the margins use up the height, for example height 10 with margins
        // 6 and 6.
        if (endY > startY) {
            canvas.drawLine(centerX, startY, centerX, endY, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // lineWidth is truncated to whole pixels and is honored only when the parent does not
        // force a size.
        val desiredWidth = lineWidth.toInt()
        val desiredHeight = 0 // 允许高度为0

        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> min(MeasureSpec.getSize(widthMeasureSpec), desiredWidth)
            else -> desiredWidth
        }

        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // AT_MOST takes the full available height, so wrap_content fills the parent's limit.
            // UNSPECIFIED gives 0.
            MeasureSpec.AT_MOST -> MeasureSpec.getSize(heightMeasureSpec)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    fun setDashColor(color: Int) {
        dashColor = color
        // Color and stroke width are set on the paint directly. Length changes go through
        // setupPaint because the dash effect must be rebuilt.
        paint.color = color
        invalidate()
    }

    fun setDashLength(length: Float) {
        dashLength = length
        setupPaint()
        invalidate()
    }

    fun setDashWidth(width: Float) {
        dashWidth = width
        paint.strokeWidth = width
        invalidate()
    }

    fun setGapLength(length: Float) {
        gapLength = length
        setupPaint()
        invalidate()
    }

    fun setMargins(start: Float, end: Float) {
        startMargin = start
        endMargin = end
        // Margins only affect onDraw, so a redraw is requested without a new layout.
        invalidate()
    }
}
