/*
 * Draws a smoothed line chart of float values with a filled area under it, a highlighted column
 * and marker at the largest value, and a rounded flag showing that value as a whole number
 * followed by " bpm". setData does all the geometry: it maps the values into the padded, measured
 * area, builds the curve and fill paths, positions the highlight shapes and then invalidates.
 * onDraw only paints those stored shapes with one shared Paint. setData therefore needs the width
 * and height that onMeasure and onSizeChanged store.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.log.Logc

class GraphView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val linePath = Path()
    private val graphBgPath: Path = Path()
    private var dataList: List<Float> = emptyList()
    private var points: List<PointF> = emptyList()
    /**
     * Gap kept above the bottom padding: the fill ends this far above it, and it is also taken out
     * of the plotting height.
     */
    private val axisLineOverlySize = DimenUtils.dp2px(context, 4f)
    /**
     * Stroke width of the curve; multiples of it also serve as margins, 1.5 widths at the left and
     * top and 3 widths in total across the width.
     */
    private val lineWidth = DimenUtils.dp2px(context, 4f)
    /**
     * Points at the PointF in points that holds the largest value, or a fresh empty PointF when
     * there is none, so the marker follows that point's coordinates.
     */
    private var maxPoint = PointF()
    /**
     * Vertical band 30dp wide, centered on the max point and spanning the measured height.
     */
    private var rect = RectF()
    /**
     * Flag 50dp wide and 24dp tall, centered above the max point; onDraw slides it back inside the
     * view when it overruns an edge.
     */
    private var maxHrRect = RectF()
    private var maxValue: Float = 0f
    private var curWidth: Int = 0
    private var curHeight: Int = 0

    private val graphPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = lineWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * The gradients are lazy, so each one is built from measuredHeight or measuredWidth at the
     * first onDraw and keeps that size if the view is later resized.
     */
    private val graphBgGradient by lazy {
        LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight.toFloat(),
            intArrayOf(
                Color.parseColor("#1AF2557E"),
                Color.parseColor("#1AFA8EB5"),
                Color.WHITE
            ), null, Shader.TileMode.REPEAT
        )
    }
    private val graphRectGradient by lazy {
        LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight.toFloat(),
            intArrayOf(
                Color.parseColor("#00ee4e7c"),
                Color.parseColor("#99ee4e7c")
            ), null, Shader.TileMode.REPEAT
        )
    }
    private val graphLineGradient by lazy {
        LinearGradient(
            0f,
            0f,
            measuredWidth.toFloat(),
            0f,
            intArrayOf(
                Color.parseColor("#FFE8CAFF"),
                Color.parseColor("#FFEBBBEE"),
                Color.parseColor("#FFECB2E5"),
                Color.parseColor("#FFFF5881"),
                Color.parseColor("#FF5542BB")
            ), null, Shader.TileMode.REPEAT
        )
    }



    /**
     * Paints the layers back to front: area fill, curve, band, marker, flag, then text. Each step
     * resets style, shader and color on the shared paint, because values from the previous step
     * would otherwise carry over.
     */
    override fun onDraw(canvas: Canvas) {
        //paint bg graph
        graphPaint.apply {
            style = Paint.Style.FILL
            shader = graphBgGradient
        }
        canvas.drawPath(graphBgPath, graphPaint)
        //draw line graph
        graphPaint.apply {
            style = Paint.Style.STROKE
            shader = graphLineGradient
        }
        canvas.drawPath(linePath, graphPaint)
        //draw bg rect
        graphPaint.apply {
            style = Paint.Style.FILL
            shader = graphRectGradient
        }
        canvas.drawRect(rect, graphPaint)
        //draw max point
        graphPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            shader = null
        }
        // The marker is two concentric circles: a 6dp white disc under a 4dp disc, which leaves a
        // 2dp white ring.
        canvas.drawCircle(maxPoint.x, maxPoint.y, DimenUtils.dp2px(context, 6f), graphPaint)

        graphPaint.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#FFF7567C")
        }
        canvas.drawCircle(maxPoint.x, maxPoint.y, DimenUtils.dp2px(context, 4f), graphPaint)
        //draw max hr flag
        graphPaint.apply {
            style = Paint.Style.FILL
            shader = null
            color = Color.parseColor("#FFF7567C")
        }
        // Clamping keeps the flag's width while sliding it inside 0..curWidth; with maxPoint.x at
        // 10dp, the flag spans -15..35dp and becomes 0..50dp. The shift is written into maxHrRect,
        // so it lasts until the next setData call.
        val borderWidth = maxHrRect.width()
        if (maxHrRect.left < 0) {
            maxHrRect.right = borderWidth
            maxHrRect.left = 0f
        }
        if (maxHrRect.right > curWidth) {
            maxHrRect.left = curWidth - borderWidth
            maxHrRect.right = curWidth.toFloat()
        }
        canvas.drawRoundRect(
            maxHrRect,
            DimenUtils.dp2px(context, 20f),
            DimenUtils.dp2px(context, 20f),
            graphPaint
        )
        //draw text at flag
        graphPaint.apply {
            color = Color.WHITE
        }
        val measureContent = maxValue.toInt().toString() + " bpm"
        graphPaint.textSize = 30f
        val textWidth = graphPaint.measureText(measureContent)
        val fontMetrics = graphPaint.fontMetrics
        graphPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // The baseline is 12dp plus half the font height minus its descent, which centers the text
        // vertically on 12dp, the middle of the 24dp flag.
        canvas.drawText(
            measureContent, (maxHrRect.right + maxHrRect.left) / 2 - textWidth / 2, (DimenUtils.dp2px(
                context,
                12f
            ) + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom),
            graphPaint
        )
    }

    /**
     * Stores the measured size for setData; a setData call before the first measure sees zero
     * width and height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logc.e("GraphView", "onMeasure measuredWidth:$measuredWidth measuredHeight:$measuredHeight")
        curWidth = measuredWidth
        curHeight = measuredHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        curWidth = w
        curHeight = h
    }

    fun setData(data: List<Float>) {
        maxValue = 0f
        maxPoint = PointF()
        points = data.map {
            // maxValue is reset above, so it keeps the largest value from this call only.
            if (maxValue < it) {
                maxValue = it
            }
            PointF()
        }
        dataList = data
        // validHeight is the vertical range a value can span: the padded height minus four stroke
        // widths and the bottom gap.
        val realHeight = curHeight - paddingTop - paddingBottom
        val validHeight = realHeight - lineWidth * 4 - axisLineOverlySize
        // Points are spaced evenly from startX to 1.5 stroke widths before the right padding;
        // width 1000px, stroke 10px, no padding and 5 values give (1000 - 30) / 4 = 242.5px steps,
        // with x running from 15 to 985.
        val oneSpace = (curWidth - lineWidth * 3 - paddingStart - paddingEnd) / (dataList.lastIndex)
        val startX = paddingStart + lineWidth * 1.5f
        val startY = paddingTop + lineWidth * 1.5f + axisLineOverlySize + DimenUtils.dp2px(context, 15f)
        Logc.e(
            "GraphView",
            "oneSpace: $oneSpace curWidth:$curWidth h:$curHeight dataList.size:${dataList.size}"
        )
        points.forEachIndexed { index, point ->
            point.apply {
                x = startX + index * oneSpace
                // Values scale linearly against maxValue, with the top at startY; with validHeight
                // 100 and maxValue 100, a value of 50 gives y = startY + 50, the maximum sits at
                // startY and 0 sits at startY + 100.
                y = startY + (validHeight - (dataList[index] / maxValue * validHeight))
                // maxPoint.y stays 0 only until the first match, so the first index holding the
                // maximum becomes the marker.
                if (maxPoint.y == 0f && maxValue == dataList[index]) {
                    maxPoint = this
                }
            }
        }
        linePath.reset()
        // Each segment is a cubic whose two control points share the midpoint x and take the start
        // and end y, which gives a flat tangent at every data point and an S-shaped join between
        // points.
        for (index in 0 until points.lastIndex) {
            val startPoint = points[index]
            val endPoint = points[index + 1]
            if (index == 0) {
                linePath.moveTo(startPoint.x, startPoint.y)
            }
            val midWidth = (startPoint.x + endPoint.x) / 2
            linePath.cubicTo(
                midWidth,
                startPoint.y,
                midWidth,
                endPoint.y,
                endPoint.x,
                endPoint.y
            )
        }

        // The fill copies the curve and adds lines down to bottomY and back to startX; drawing it
        // with FILL closes the last edge implicitly.
        graphBgPath.apply {
            set(linePath)
        }
        val bottomY = curHeight - paddingBottom - axisLineOverlySize
        if (points.isNotEmpty()) {
            graphBgPath.lineTo(points.last().x, bottomY)
            graphBgPath.lineTo(startX, bottomY)
        }
        rect.apply {
            left = maxPoint.x - DimenUtils.dp2px(context, 15f)
            right = maxPoint.x + DimenUtils.dp2px(context, 15f)
            top = 0f
            bottom = measuredHeight.toFloat()
        }

        maxHrRect.apply {
            left = maxPoint.x - DimenUtils.dp2px(context, 25f)
            right = maxPoint.x + DimenUtils.dp2px(context, 25f)
            top = 0f
            bottom = DimenUtils.dp2px(context, 24f)
        }
        invalidate()
    }
}
