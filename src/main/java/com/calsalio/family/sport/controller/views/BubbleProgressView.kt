/*
 * Draws a horizontal progress bar near the bottom of the view, with a coloured segment between a
 * start fraction and an end fraction, and a rounded bubble with text above one of those ends.
 * onSizeChanged lays the straight source path and gives it to mPathMeasure, and both draw steps
 * turn fractions into distances through mPathMeasure.length. setTextProgress stores the fractions,
 * the text and the anchor side, then requests a redraw. Before the first size change the measure
 * holds no path, so its length is 0 and every fraction maps to distance 0.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calsalio.family.sport.controller.R
import com.calsalio.ui.sdk.avloading.util.DensityUtil

/**
 *
 * 进度条自定义View.
 */
class BubbleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var mPathSrc: Path
    private lateinit var mPathDst: Path
    private lateinit var mPathBubble: Path
    private lateinit var mPaintProgress: Paint
    private lateinit var mPaintBubble: Paint
    private lateinit var mPaintProgressStr: Paint

    private var mColorProgress = 0 //进度条颜色
    private var mColorProgressBg = 0 //进度条背景颜色
    private val mColorProgressStr = -0x1 //进度条文字颜色

    /**
     * In px; used both as the stroke width and as the vertical offset of the bar and the bubble
     * from their anchor points.
     */
    private val mProgressHeight = 20f//高度
    private val mBubbleTriangleHeight = 5f//进度条气泡 小三角 px
    private val mBubbleRectRound = 14f//进度条气泡 圆角 px

    private lateinit var mPathMeasure: PathMeasure
    private var mProgressEnd = 0f//进度条结束进度
    private var mProgressStart = 0f//进度条起始进度

    private var mProgressStr = "0%" //进度条文字
    private val mTextSize = 14f //字体大小 dp
    private val mProgressStrMargin = 15f //气泡文字内边距 px

    private var mIsBubbleTextLeft = false //气泡文字居左
    /**
     * Read once in init after the text size is set, so it would need refreshing if the text size
     * changed.
     */
    private lateinit var mFontMetricsInt: Paint.FontMetricsInt //进度条文字高度

    init {
        init()
    }

    private fun init() {
        //画笔
        mPaintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            //设置填充空心
            style = Paint.Style.STROKE
            strokeWidth = mProgressHeight
        }
        mPaintBubble = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
        }
        mPaintProgressStr = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1f
            color = mColorProgressStr
            textSize = DensityUtil.dip2px(getContext(), mTextSize).toFloat()
            textAlign = Paint.Align.CENTER
        }
        //路径
        mPathSrc = Path()
        mPathDst = Path()
        mPathBubble = Path()

        mPathMeasure = PathMeasure()
        mColorProgressBg = resources.getColor(R.color.color_F4F5F6)
        mColorProgress = resources.getColor(R.color.colorAccent)
        mPaintBubble.color = resources.getColor(R.color.colorAccent)
        mFontMetricsInt = mPaintProgressStr.fontMetricsInt
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgress(canvas)
        drawBubble(canvas)
    }

    /**
     * 画气泡
     */
    private fun drawBubble(canvas: Canvas) {
        val bounds = Rect()
        mPaintProgressStr.getTextBounds(mProgressStr, 0, mProgressStr.length, bounds)
        // Bubble size is the text bounds plus 15px in total, not per side; text 45px wide gives
        // bw=60.
        val bw = (bounds.width() + mProgressStrMargin).toInt()
        val bh = (bounds.height() + mProgressStrMargin).toInt()
        mPathBubble.reset()
        val pos = FloatArray(2)
        val tan = FloatArray(2)
        val progress = if (mIsBubbleTextLeft) mProgressStart else mProgressEnd
        // PathMeasure pins the distance to 0..length, so fractions outside 0..1 place the bubble
        // at an end of the bar.
        mPathMeasure.getPosTan(mPathMeasure.length * progress, pos, tan)
        //画气泡小三角
        mPathBubble.run {
            if (this != null) {
                // The triangle's apex sits 20px above the bar's centre line, with a 10px base 5px
                // higher, so it points down at the bar.
                moveTo(pos[0], pos[1] - mProgressHeight)
                lineTo(pos[0] + mBubbleTriangleHeight, pos[1] - mBubbleTriangleHeight - mProgressHeight)
                lineTo(pos[0] - mBubbleTriangleHeight, pos[1] - mBubbleTriangleHeight - mProgressHeight)
                close()
            }
        }

        //画气泡矩形
        val rect = RectF(
            pos[0] - mBubbleTriangleHeight - mBubbleRectRound / 2 - bw * progress,
            pos[1] - mBubbleTriangleHeight - mProgressHeight - bh,
            pos[0] + mBubbleTriangleHeight + mBubbleRectRound / 2 + bw * (1 - progress),
            pos[1] - mBubbleTriangleHeight - mProgressHeight
        )
        // The horizontal offset uses the fraction of the anchored end. With
        // bw=60 and a fraction of 0.5, the bubble extends 42px each side. At 0 it extends only right, and at
        // 1 only left.
        mPathBubble.addRoundRect(rect, mBubbleRectRound, mBubbleRectRound, Path.Direction.CW)
        canvas.drawPath(mPathBubble, mPaintBubble)

        //画文字
        val offY = (mFontMetricsInt.bottom - mFontMetricsInt.ascent) / 2 - mFontMetricsInt.bottom
        val x = rect.centerX()
        // offY moves the baseline so the text's vertical middle lands on the bubble's centre; with
        // ascent -15 and bottom 4 it is 19/2 - 4 = 5, by integer division.
        val y = rect.centerY() + offY
        canvas.drawText(mProgressStr, x, y, mPaintProgressStr)
    }

    /**
     * 画进度条
     */
    private fun drawProgress(canvas: Canvas) {
        // getSegment appends to its destination, so the previous frame's segment is cleared first.
        mPathDst.reset()
        mPaintProgress.color = mColorProgressBg
        canvas.drawPath(mPathSrc, mPaintProgress)
        //添加一个终点
        val end = mProgressEnd * mPathMeasure.length
        val start = mProgressStart * mPathMeasure.length
        // Both distances are pinned to 0..length; when start is not below end the segment is empty
        // and only the background track shows.
        mPathMeasure.getSegment(start, end, mPathDst, true)
        mPaintProgress.color = mColorProgress
        canvas.drawPath(mPathDst, mPaintProgress)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //让进度条居中
        val radius: Int = DensityUtil.dip2px(getContext(), 6f)
        //重新添加 Path
        mPathSrc.reset()
        // The line runs from 6dp in from the left to 6dp in from the right at h - 20px; the round
        // caps reach 10px past each end, and the stroke spans h-30 to h-10.
        mPathSrc.moveTo(radius.toFloat(), h.toFloat() - mProgressHeight)
        mPathSrc.lineTo(w.toFloat() - radius, h.toFloat() - mProgressHeight)
        // forceClosed is false, so the length is just the line's width, w minus twice the radius.
        mPathMeasure.setPath(mPathSrc, false)

        invalidate()
    }

    /**
     * 设置进度条颜色
     *
     * @param color int类型参数
     */
    fun setProgressColor(color: Int) {
        // There is no invalidate here, so the new colour appears at the next redraw.
        mColorProgress = color
        mPaintBubble.color = color
    }

    /**
     * 设置进度 百分比 0 到 1
     *
     * @param text 进度条文字
     * @param startProgress 起始进度
     * @param endProgress 结束进度
     * @param isBubbleTextLeft 气泡文字是否居左
     */
    fun setTextProgress(text: String, startProgress: Float, endProgress: Float, isBubbleTextLeft: Boolean) {
        // Fractions of the bar length, stored as given; the draw code relies on PathMeasure to pin
        // out-of-range values.
        mProgressStart = startProgress
        mProgressEnd = endProgress
        mIsBubbleTextLeft = isBubbleTextLeft
        mProgressStr = text
        //进行重绘
        invalidate()
    }
}
