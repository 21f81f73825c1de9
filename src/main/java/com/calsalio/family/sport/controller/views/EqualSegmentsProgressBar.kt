/*
 * Draws a horizontal bar split into equal-width rounded segments, with a coloured fill, image
 * dividers in the gaps, text badges at the dividers, a bitmap cursor, a centred percentage badge
 * and a label under or over each segment. Construction reads XML attributes, copies them into the
 * paints, then builds the divider and cursor bitmaps at their configured sizes. Each onDraw
 * recomputes the segment geometry into position lists, which the divider and text passes then
 * read, and draws the layers in a fixed order so that later layers cover earlier ones. In NORMAL
 * mode the fill follows currentProgress and the cursor sits at the fill edge. In CURSOR_ONLY mode
 * every segment is filled and the cursor follows cursorOnlyProgress. ValueAnimators change
 * currentProgress or cursorPositionX and call invalidate, so the draw passes and the animators
 * share these fields.
 */
package com.calsalio.family.sport.controller.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import com.calsalio.family.sport.controller.R

class EqualSegmentsProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared paint used for the track backgrounds, the divider and cursor bitmaps, and the
     * progress badge. Its colour, style and shadow are changed inside those passes, so each pass
     * sets what it needs before drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Its colour is reassigned for every filled segment just before that segment is drawn.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val segmentLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill for the rounded box behind each divider text, kept in sync by setDividerTextBackground.
     */
    private val dividerTextBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill for the box behind each segment label; that box is drawn only when
     * segmentLabelBackground is not fully transparent.
     */
    private val segmentLabelBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // ===== 基础属性 =====
    private var segmentCount: Int = 5
    private var progressBarHeight = 30f
    private var cornerRadius = 15f
    /**
     * Colour of the unfilled track behind every segment.
     */
    private var backgroundColor = "#EEEEEE".toColorInt()

    // ===== 进度属性 =====
    private var maxProgress: Float = 100f
    /**
     * Percentage from 0 to 100 that sets the NORMAL fill width and the number in the progress
     * badge. Both mode switches force it to 100.
     */
    private var currentProgress: Float = 0f
    /**
     * Clamped to 0..100 by its setters and converted to an X position through calculateCursorX.
     */
    private var cursorOnlyProgress: Float = 0f // 仅游标模式下的进度值

    // ===== 刻度相关属性 =====
    private var segmentSpacing = 20f
    private var showSegmentLabels = true
    private var segmentLabelTextSize = 12f
    private var segmentLabelTextColor = Color.DKGRAY
    private var segmentLabelPosition = SegmentLabelPosition.BOTTOM
    private var segmentLabelOffset = 0F
    private var segmentLabelBackground = Color.TRANSPARENT
    private var segmentLabelBackgroundRadius = 4f
    private var segmentLabelPadding = 4f
    /**
     * Gap in pixels between the bar top and the label baseline when labels sit above the bar.
     */
    private var segmentLabelMarginTop = 10f
    /**
     * Gap in pixels between the bar bottom and the label baseline when labels sit below the bar.
     */
    private var segmentLabelMarginBottom = 30f

    // ===== 刻度颜色 =====
    private var useDefaultSegmentColor = false  // 控制是否使用默认刻度颜色
    /**
     * Used for every segment when useDefaultSegmentColor is true; setting it alone does not switch
     * that flag.
     */
    private var defaultSegmentColor: Int = "#2196F3".toColorInt()  // 默认刻度颜色
    /**
     * Fixed at five entries. The setters overwrite entries in place and never grow the array, so a
     * segment index past its end gets a generated label in drawSegmentLabels.
     */
    private var segmentLabels = arrayOf("偏低", "较低", "正常", "较高", "偏高")
    /**
     * Indexed with i % size, so the colours repeat when there are more segments than colours; with
     * 7 segments, segment 5 reuses colour 0.
     */
    private var segmentColors = intArrayOf(
        "#4CAF50".toColorInt(),
        "#2196F3".toColorInt(),
        "#FFC107".toColorInt(),
        "#FF9800".toColorInt(),
        "#F44336".toColorInt()
    )

    // ===== 分界线属性 =====
    private var dividerWidth = 4f
    private var dividerHeight = 80f
    /**
     * A drawable given in XML or through a setter. When it is present it is rasterized into
     * dividerBitmap instead of the generated gradient bar.
     */
    private var dividerDrawable: Drawable? = null
    private var defaultDividerDrawable: Drawable? = null
    /**
     * The only divider image drawDividers reads; it is sized dividerWidth × dividerHeight,
     * truncated to whole pixels.
     */
    private var dividerBitmap: Bitmap? = null
    /**
     * Vertical shift of the divider from its bar-centred position. The divider text box moves with
     * it.
     */
    private var dividerOffsetY = 0f
    private var showDividerText = true
    private var dividerTextSize = 14f
    private var dividerTextColor = Color.WHITE
    private var dividerTextPosition = DividerTextPosition.CENTER
    private var dividerTextOffset = 0f
    private var dividerTextBackground = "#80000000".toColorInt()
    private var dividerTextBackgroundRadius = 4f
    private var dividerTextPadding = 6f
    private var dividerTextVerticalPadding = 3f
    /**
     * These horizontal and vertical paddings, not dividerTextPadding, set the size of the divider
     * text box.
     */
    private var dividerTextHorizontalPadding = 8f
    /**
     * Matched to the gaps by index: gap 0 gets text 0. Extra texts are ignored, and gaps without a
     * text get no badge.
     */
    private var dividerTexts = arrayOf("分界线1", "分界线2", "分界线3", "分界线4")

    // ===== 游标属性 =====
    private var cursorWidth = 60f
    private var cursorHeight = 90f
    /**
     * Chooses whether the cursor bitmap hangs above the bar, is centred on it, or hangs below it.
     */
    private var cursorAlign = CursorAlign.CENTER
    private var cursorOffsetY = 0f
    private var cursorDrawable: Drawable? = null
    private var defaultCursorDrawable: Drawable? = null
    private var cursorBitmap: Bitmap? = null
    /**
     * Top-left corner of the cursor bitmap in view coordinates, with X already moved left by half
     * the cursor width. The draw passes, the update helpers and the animators all write it, and
     * drawCursor clamps it.
     */
    private var cursorPositionX = 0f
    private var cursorPositionY = 0f

    // ===== 进度文本属性 =====
    private var showProgressText = true
    private var progressTextSize = 28f
    private var progressTextColor = Color.BLACK

    // ===== 内部变量 =====
    private val segmentStartPositions = mutableListOf<Float>()
    private val segmentEndPositions = mutableListOf<Float>()
    private val dividerPositions = mutableListOf<Float>()
    /**
     * The bar's vertical extent, recomputed on every draw and read by the cursor, divider and
     * label helpers between draws.
     */
    private var progressBarTop = 0f
    private var progressBarBottom = 0f
    private var progressBarCenterY = 0f
    /**
     * Kept so that a new animation or detaching the view can cancel the running one.
     */
    private var progressAnimator: ValueAnimator? = null
    private var cursorAnimator: ValueAnimator? = null

    // ===== Matrix 用于绘制 Bitmap =====
    private val bitmapMatrix = Matrix()

    // ===== 进度条模式 =====
    private var progressMode = ProgressMode.NORMAL  // 默认普通模式

    /**
     * XML position values are mapped to these constants by explicit integer cases in
     * initAttributes, not by ordinal.
     */
    enum class SegmentLabelPosition { TOP, BOTTOM }
    enum class CursorAlign { TOP, CENTER, BOTTOM }
    enum class DividerTextPosition { TOP, CENTER, BOTTOM }
    enum class ProgressMode { NORMAL, CURSOR_ONLY } // 进度条模式枚举

    /**
     * Order matters: attributes must be read before setupPaints copies them, and before the
     * bitmaps are created at the configured sizes.
     */
    init {
        initAttributes(attrs)
        setupPaints()
        createDefaultDivider()
        createDefaultCursor()
    }

    /**
     * With no AttributeSet the field initializers stay in effect. Some XML defaults differ from
     * them: segmentLabelTextSize falls back to 16 here but starts at 12 on the field.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.EqualSegmentsProgressBar, 0, 0)
            segmentCount = a.getInt(R.styleable.EqualSegmentsProgressBar_segmentCount, 5)
            // getDimension converts dp/sp values to pixels. The literal fallbacks are used as raw
            // pixels.
            progressBarHeight = a.getDimension(R.styleable.EqualSegmentsProgressBar_progressBarHeight, 30f)
            cornerRadius = a.getDimension(R.styleable.EqualSegmentsProgressBar_cornerRadius, 15f)
            backgroundColor = a.getColor(R.styleable.EqualSegmentsProgressBar_backgroundColor, "#EEEEEE".toColorInt())
            segmentSpacing = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentSpacing, 20f)

            // 刻度属性
            showSegmentLabels = a.getBoolean(R.styleable.EqualSegmentsProgressBar_showSegmentLabels, true)
            segmentLabelTextSize = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentLabelTextSize, 16f)
            segmentLabelTextColor = a.getColor(R.styleable.EqualSegmentsProgressBar_segmentLabelTextColor, Color.DKGRAY)
            val labelPosValue = a.getInt(R.styleable.EqualSegmentsProgressBar_segmentLabelPosition, 1)
            // 0 selects TOP; any other value, including the fallback 1, selects BOTTOM.
            segmentLabelPosition = if (labelPosValue == 0) SegmentLabelPosition.TOP else SegmentLabelPosition.BOTTOM
            segmentLabelOffset = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentLabelOffset, 0f)
            segmentLabelBackground = a.getColor(R.styleable.EqualSegmentsProgressBar_segmentLabelBackground, Color.TRANSPARENT)
            segmentLabelBackgroundRadius = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentLabelBackgroundRadius, 4f)
            segmentLabelPadding = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentLabelPadding, 4f)
            segmentLabelMarginTop = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentLabelMarginTop, 10f)
            segmentLabelMarginBottom = a.getDimension(R.styleable.EqualSegmentsProgressBar_segmentLabelMarginBottom, 30f)

            // 刻度颜色
            useDefaultSegmentColor = a.getBoolean(R.styleable.EqualSegmentsProgressBar_useDefaultSegmentColor, false)
            defaultSegmentColor = a.getColor(R.styleable.EqualSegmentsProgressBar_defaultSegmentColor, "#2196F3".toColorInt())

            // 初始化刻度颜色
            val colorsResId = a.getResourceId(R.styleable.EqualSegmentsProgressBar_segmentColors, 0)
            // Takes an integer-array resource. An empty array keeps the five built-in colours.
            if (colorsResId != 0) {
                val colorArray = resources.getIntArray(colorsResId)
                if (colorArray.isNotEmpty()) {
                    segmentColors = colorArray
                }
            }

            // 分界线属性
            dividerWidth = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerWidth, 4f)
            dividerHeight = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerHeight, 80f)
            dividerOffsetY = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerOffsetY, 0f)
            showDividerText = a.getBoolean(R.styleable.EqualSegmentsProgressBar_showDividerText, true)
            dividerTextSize = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerTextSize, 14f)
            dividerTextColor = a.getColor(R.styleable.EqualSegmentsProgressBar_dividerTextColor, Color.WHITE)
            // 0 is TOP, 2 is BOTTOM, and everything else, including the fallback 1, is CENTER.
            dividerTextPosition = when (a.getInt(R.styleable.EqualSegmentsProgressBar_dividerTextPosition, 1)) {
                0 -> DividerTextPosition.TOP
                2 -> DividerTextPosition.BOTTOM
                else -> DividerTextPosition.CENTER
            }
            dividerTextOffset = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerTextOffset, 0f)
            dividerTextBackground = a.getColor(R.styleable.EqualSegmentsProgressBar_dividerTextBackground, "#80000000".toColorInt())
            dividerTextBackgroundRadius = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerTextBackgroundRadius, 4f)
            dividerTextPadding = a.getDimension(R.styleable.EqualSegmentsProgressBar_dividerTextPadding, 6f)

            // 处理分界线文本
            val textsResId = a.getString(R.styleable.EqualSegmentsProgressBar_dividerTexts)
            // A comma-separated string, with each piece trimmed: "A, B,C" gives ["A","B","C"].
            // Empty pieces are kept as empty texts.
            textsResId?.let { str ->
                dividerTexts = str.split(",").map { it.trim() }.toTypedArray()
            }

            // 游标属性
            cursorWidth = a.getDimension(R.styleable.EqualSegmentsProgressBar_cursorWidth, 60f)
            cursorHeight = a.getDimension(R.styleable.EqualSegmentsProgressBar_cursorHeight, 90f)
            cursorAlign = when (a.getInt(R.styleable.EqualSegmentsProgressBar_cursorAlign, 1)) {
                0 -> CursorAlign.TOP
                2 -> CursorAlign.BOTTOM
                else -> CursorAlign.CENTER
            }
            cursorOffsetY = a.getDimension(R.styleable.EqualSegmentsProgressBar_cursorOffsetY, 0f)

            // 进度文本属性
            showProgressText = a.getBoolean(R.styleable.EqualSegmentsProgressBar_showProgressText, true)
            progressTextSize = a.getDimension(R.styleable.EqualSegmentsProgressBar_progressTextSize, 28f)
            progressTextColor = a.getColor(R.styleable.EqualSegmentsProgressBar_progressTextColor, Color.BLACK)

            // 处理自定义Drawable
            val dividerDrawableResId = a.getResourceId(R.styleable.EqualSegmentsProgressBar_dividerDrawable, 0)
            // Loading a drawable here makes createDefaultDivider rasterize it instead of drawing
            // the generated bar.
            if (dividerDrawableResId != 0) {
                dividerDrawable = ContextCompat.getDrawable(context, dividerDrawableResId)
            }

            val cursorDrawableResId = a.getResourceId(R.styleable.EqualSegmentsProgressBar_cursorDrawable, 0)
            if (cursorDrawableResId != 0) {
                cursorDrawable = ContextCompat.getDrawable(context, cursorDrawableResId)
            }

            // Must run after the last read, because the TypedArray cannot be used once it is
            // recycled.
            a.recycle()
        }
    }

    /**
     * Copies the current field values into the paints once. The text size and colour setters later
     * update their paint directly; progressTextColor and progressTextSize have no setter, so they
     * take effect only here.
     */
    private fun setupPaints() {
        // 进度画笔
        progressPaint.style = Paint.Style.FILL

        // 进度文本画笔
        textPaint.color = progressTextColor
        textPaint.textSize = progressTextSize
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.DEFAULT_BOLD

        // 分界线文本画笔
        dividerTextPaint.color = dividerTextColor
        dividerTextPaint.textSize = dividerTextSize
        dividerTextPaint.textAlign = Paint.Align.CENTER
        dividerTextPaint.typeface = Typeface.DEFAULT_BOLD

        // 刻度标签画笔
        segmentLabelPaint.color = segmentLabelTextColor
        segmentLabelPaint.textSize = segmentLabelTextSize
        segmentLabelPaint.textAlign = Paint.Align.CENTER
        segmentLabelPaint.typeface = Typeface.DEFAULT

        // 刻度标签背景画笔
        segmentLabelBgPaint.color = segmentLabelBackground
        segmentLabelBgPaint.style = Paint.Style.FILL

        // 分界线文本背景画笔
        dividerTextBgPaint.color = dividerTextBackground
        dividerTextBgPaint.style = Paint.Style.FILL
    }

    /**
     * Called at init and on every divider size change. The bitmap is dividerWidth × dividerHeight
     * truncated to Int, and Bitmap creation throws if either side truncates to 0.
     */
    private fun createDefaultDivider() {
        if (dividerDrawable == null) {
            // 创建默认分界线Bitmap
            val bitmap = createBitmap(dividerWidth.toInt(), dividerHeight.toInt())
            val canvas = Canvas(bitmap)

            // 绘制分界线
            val gradient = LinearGradient(
                0f, 0f, 0f, dividerHeight,
                "#757575".toColorInt(), "#424242".toColorInt(),
                Shader.TileMode.CLAMP
            )
            val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = gradient
                style = Paint.Style.FILL
            }

            // 绘制带圆角的分界线
            val rect = RectF(
                (dividerWidth - dividerWidth * 0.6f) / 2f,
                0f,
                (dividerWidth - dividerWidth * 0.6f) / 2f + dividerWidth * 0.6f,
                dividerHeight
            )
            canvas.drawRoundRect(rect, dividerWidth * 0.6f / 2f, dividerWidth * 0.6f / 2f, dividerPaint)

            // 绘制分界线装饰
            val decorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
            }
            // Three white dots, 10 px from the top, at the middle and 10 px from the bottom. Dots
            // wider than the bitmap are clipped to it.
            canvas.drawCircle(dividerWidth / 2f, 10f, 3f, decorPaint)
            canvas.drawCircle(dividerWidth / 2f, dividerHeight / 2f, 4f, decorPaint)
            canvas.drawCircle(dividerWidth / 2f, dividerHeight - 10f, 3f, decorPaint)

            dividerBitmap = bitmap
            defaultDividerDrawable = BitmapDrawable(resources, bitmap)
        } else {
            // 将自定义Drawable转为Bitmap
            cacheDividerBitmap()
        }
    }

    /**
     * Scales the drawable into the full divider size. When no drawable is set it does nothing and
     * the previous bitmap stays.
     */
    private fun cacheDividerBitmap() {
        dividerDrawable?.let { drawable ->
            val bitmap = createBitmap(dividerWidth.toInt(), dividerHeight.toInt())
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, dividerWidth.toInt(), dividerHeight.toInt())
            drawable.draw(canvas)
            dividerBitmap = bitmap
        }
    }

    /**
     * Builds an upward arrow. For 60×90 the tip is at (30,0), the head's corners are at (60,36)
     * and (0,36), and the shaft spans x 12..48 down to y 90.
     */
    private fun createDefaultCursor() {
        if (cursorDrawable == null) {
            // 创建默认游标Bitmap
            val bitmap = createBitmap(cursorWidth.toInt(), cursorHeight.toInt())
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = "#FF5722".toColorInt()
                style = Paint.Style.FILL
            }

            // 绘制箭头形状
            val path = Path().apply {
                moveTo(cursorWidth / 2, 0f)
                lineTo(cursorWidth, cursorHeight * 0.4f)
                lineTo(cursorWidth * 0.8f, cursorHeight * 0.4f)
                lineTo(cursorWidth * 0.8f, cursorHeight)
                lineTo(cursorWidth * 0.2f, cursorHeight)
                lineTo(cursorWidth * 0.2f, cursorHeight * 0.4f)
                lineTo(0f, cursorHeight * 0.4f)
                close()
            }

            // 绘制游标
            canvas.drawPath(path, paint)

            // 绘制阴影
            paint.color = "#40000000".toColorInt()
            // The translucent copy is drawn after the arrow, moved 2 px right and 3 px down, so it
            // darkens the overlapping area and leaves a band past the right and bottom edges.
            canvas.save()
            canvas.translate(2f, 3f)
            canvas.drawPath(path, paint)
            canvas.restore()

            cursorBitmap = bitmap
            defaultCursorDrawable = BitmapDrawable(resources, bitmap)
        } else {
            // 将自定义Drawable转为Bitmap
            cacheCursorBitmap()
        }
    }

    /**
     * Rasterizes a custom cursor drawable at cursorWidth × cursorHeight; with no drawable set the
     * current bitmap is kept.
     */
    private fun cacheCursorBitmap() {
        cursorDrawable?.let { drawable ->
            val bitmap = createBitmap(cursorWidth.toInt(), cursorHeight.toInt())
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, cursorWidth.toInt(), cursorHeight.toInt())
            drawable.draw(canvas)
            cursorBitmap = bitmap
        }
    }

    /**
     * Width takes whatever the parent offers. Height wants bar + cursor + divider heights + 120;
     * with the defaults that is 30+90+80+120 = 320 px. AT_MOST caps it to the offered size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = (progressBarHeight + cursorHeight + dividerHeight + 120).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * All geometry is derived inside onDraw from the current width and height, so a redraw is all
     * that is needed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    /**
     * Stops the animators so their update listeners no longer invalidate a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
        cursorAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // ===== 1. 计算基础布局 =====
        segmentStartPositions.clear()
        // The position lists are rebuilt on every frame so they follow the current width, spacing
        // and count. drawDividers and drawDividerTexts read dividerPositions, so they must run
        // after this loop.
        segmentEndPositions.clear()
        dividerPositions.clear()

        // Example: width 1000, no padding, 5 segments and spacing 20 give segmentWidth (1000 −
        // 4×20)/5 = 184.
        val contentWidth = width - paddingLeft - paddingRight.toFloat()
        val contentHeight = height - paddingTop - paddingBottom.toFloat()

        // 计算每个刻度的宽度（等宽）
        val segmentWidth = (contentWidth - (segmentCount - 1) * segmentSpacing) / segmentCount

        // 进度条垂直居中
        progressBarTop = paddingTop + contentHeight * 0.5f - progressBarHeight / 2
        progressBarBottom = progressBarTop + progressBarHeight
        progressBarCenterY = (progressBarTop + progressBarBottom) / 2

        // ===== 2. 绘制背景 =====
        paint.color = backgroundColor
        // Each segment draws its own rounded track, so every segment has rounded ends and the gaps
        // between them stay empty.
        var x = paddingLeft.toFloat()
        repeat(segmentCount) {
            val startX = x
            val endX = x + segmentWidth

            // 绘制每个刻度背景（圆角矩形）
            val segmentRect = RectF(startX, progressBarTop, endX, progressBarBottom)
            canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, paint)

            segmentStartPositions.add(startX)
            segmentEndPositions.add(endX)

            // 记录分界线位置（刻度之间）
            if (it < segmentCount - 1) {
                // Dividers sit in the middle of each gap, so there is one fewer than there are
                // segments; with the example sizes they are at x 194, 398, 602 and 806.
                dividerPositions.add(endX + segmentSpacing / 2)
            }

            x += segmentWidth + segmentSpacing
        }

        // ===== 3. 绘制进度（区分模式）=====
        when (progressMode) {
            // The fill pass comes right after the tracks so that the dividers, texts, cursor and
            // badges are drawn over it.
            ProgressMode.NORMAL -> {
                drawNormalProgress(canvas, segmentWidth)
            }
            ProgressMode.CURSOR_ONLY -> {
                drawCursorOnlyProgress(canvas, segmentWidth)
            }
        }

        // ===== 4. 绘制分界线（使用图片）=====
        drawDividers(canvas)

        // ===== 5. 绘制分界线文本（在分界线位置）=====
        if (showDividerText) {
            // Divider badges are drawn after the divider bitmaps so they cover them when CENTER
            // places them on the divider.
            drawDividerTexts(canvas)
        }

        // ===== 6. 绘制游标 =====
        drawCursor(canvas)

        // ===== 7. 绘制进度文本 =====
        if (showProgressText) {
            // The badge is drawn after the cursor, so it covers the cursor where the two overlap.
            drawProgressText(canvas)
        }

        // ===== 8. 绘制刻度标签 =====
        if (showSegmentLabels) {
            // Labels come last, over everything else.
            drawSegmentLabels(canvas, segmentWidth)
        }
    }

    // ===== 正常进度模式绘制（使用currentProgress）=====
    private fun drawNormalProgress(canvas: Canvas, segmentWidth: Float) {
        // At zero or below, the cursor is placed at the bar start and nothing is filled.
        if (currentProgress <= 0) {
            updateCursorPosition()
            return
        }

        // Each segment covers 100/segmentCount percent; with 5 segments that is 20 percent each.
        val segmentValue = 100f / segmentCount
        var x = paddingLeft.toFloat()

        repeat(segmentCount) { i ->
            val segmentStartValue = i * segmentValue

            if (currentProgress >= segmentStartValue) {
                // Example: progress 50 in segment 2 (start 40) gives min(10, 20)/20 × 184 = 92 px.
                // Earlier segments fill completely, and segment 3 (start 60) fails the check
                // above.
                val fillWidth = minOf(currentProgress - segmentStartValue, segmentValue) / segmentValue * segmentWidth

                // When progress equals a segment's start, its fill is 0 and nothing is drawn. The
                // cursor still comes from getCurrentSegment, which puts it at the right end of the
                // previous segment.
                if (fillWidth > 0) {
                    val color = if (useDefaultSegmentColor) defaultSegmentColor else segmentColors[i % segmentColors.size]
                    progressPaint.color = color
                    val progressRect = RectF(
                        x, progressBarTop,
                        x + fillWidth, progressBarBottom
                    )
                    canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
                }

                // Only the segment that getCurrentSegment picks sets the cursor. X is the fill
                // edge minus half the cursor width, so the bitmap is centred on that edge.
                if (i == getCurrentSegment(currentProgress)) {
                    cursorPositionX = x + fillWidth - cursorWidth / 2
                    // TOP puts the cursor bottom on the bar top, CENTER centres it on the bar, and
                    // BOTTOM puts its top on the bar bottom. cursorOffsetY is then added in every
                    // case.
                    cursorPositionY = when (cursorAlign) {
                        CursorAlign.TOP -> progressBarTop - cursorHeight
                        CursorAlign.CENTER -> progressBarCenterY - cursorHeight / 2
                        CursorAlign.BOTTOM -> progressBarBottom
                    } + cursorOffsetY
                }
            }

            x += segmentWidth + segmentSpacing
        }
    }

    // ===== 仅游标模式绘制（使用cursorOnlyProgress，进度条始终满格）=====
    private fun drawCursorOnlyProgress(canvas: Canvas, segmentWidth: Float) {
        // 1. 填满整个进度条（使用指定颜色）
        var x = paddingLeft.toFloat()
        // Every segment is filled at full width. The cursor is then recomputed from
        // cursorOnlyProgress, but only while no cursor animator is running: the animator owns
        // cursorPositionX then, and a recompute would make the cursor jump to its target.
        repeat(segmentCount) { i ->
            val color = if (useDefaultSegmentColor) defaultSegmentColor else segmentColors[i % segmentColors.size]
            progressPaint.color = color
            val progressRect = RectF(x, progressBarTop, x + segmentWidth, progressBarBottom)
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
            x += segmentWidth + segmentSpacing
        }

        // 2. 计算游标位置（基于cursorOnlyProgress）
        if (cursorAnimator?.isRunning != true) updateCursorPositionForCursorOnlyMode()
    }

    private fun drawDividers(canvas: Canvas) {
        // Nothing is drawn until a divider bitmap exists.
        val bitmap = dividerBitmap ?: return

        dividerPositions.forEach { centerX ->
            val startX = centerX - dividerWidth / 2
            // The bitmap is centred vertically on the bar and then shifted: with dividerHeight 80
            // and bar centre 160 its top is 120 + dividerOffsetY.
            val startY = progressBarCenterY - dividerHeight / 2 + dividerOffsetY

            // 使用Matrix绘制Bitmap
            bitmapMatrix.setTranslate(startX, startY)
            // The bitmap is drawn with the shared paint, whose alpha at this point comes from
            // backgroundColor, because the track pass set that colour last.
            canvas.drawBitmap(bitmap, bitmapMatrix, paint)
        }
    }

    private fun drawDividerTexts(canvas: Canvas) {
        // Iterates the gaps, not the texts, so surplus texts are never drawn.
        dividerPositions.forEachIndexed { index, centerX ->
            if (index < dividerTexts.size) {
                drawDividerText(canvas, centerX, dividerTexts[index], index)
            }
        }
    }

    private fun drawDividerText(canvas: Canvas, centerX: Float, text: String, index: Int) {
        // 计算文本尺寸
        val textBounds = Rect()
        // getTextBounds gives the tight glyph box relative to the baseline. Its top is negative
        // for glyphs above the baseline, and the box sizes the background.
        dividerTextPaint.getTextBounds(text, 0, text.length, textBounds)
        val textWidth = textBounds.width().toFloat()
        val textHeight = textBounds.height().toFloat()

        // 计算文本背景尺寸（包含内边距）
        val bgWidth = textWidth + dividerTextHorizontalPadding * 2
        val bgHeight = textHeight + dividerTextVerticalPadding * 2

        // 添加 dividerOffsetY 的计算
        val dividerTop = progressBarCenterY - (dividerHeight / 2) + dividerOffsetY
        // The same top and bottom as the divider bitmap, so the badge moves with dividerOffsetY.
        val dividerBottom = dividerTop + dividerHeight

        // 根据位置和偏移计算文本背景位置
        val bgLeft = centerX - bgWidth / 2
        // TOP puts the box above the divider, raised further by the offset. CENTER centres it on
        // the divider and moves it down by the offset. BOTTOM puts it below, lowered by the
        // offset. Example for CENTER: divider 120..200 and a box height of 25 give a top of 147.5.
        val bgTop = when (dividerTextPosition) {
            DividerTextPosition.TOP -> dividerTop - bgHeight - dividerTextOffset
            DividerTextPosition.CENTER -> dividerTextOffset + ((dividerTop + dividerBottom) / 2 - bgHeight / 2)
            DividerTextPosition.BOTTOM -> dividerBottom + dividerTextOffset
        }

        // 绘制文本背景
        val bgRect = RectF(
            bgLeft,
            bgTop,
            bgLeft + bgWidth,
            bgTop + bgHeight
        )

        canvas.drawRoundRect(bgRect, dividerTextBackgroundRadius, dividerTextBackgroundRadius, dividerTextBgPaint)

        // 计算文本在背景内的垂直居中位置
        val textY = bgTop + bgHeight / 2 + textBounds.height() / 2 - textBounds.bottom
        // The baseline centres the glyph box in the background, and height()/2 is integer
        // division. Bounds −15..4 (height 19) in a box at 147 with height 25 give 147 + 12.5 + 9 −
        // 4 = 164.5.
        canvas.drawText(text, centerX, textY, dividerTextPaint)
    }

    private fun drawCursor(canvas: Canvas) {
        // Nothing is drawn until a cursor bitmap exists.
        val bitmap = cursorBitmap ?: return

        // 确保游标在范围内
        val safeX = cursorPositionX.coerceIn(0f, maxOf(0f, width - cursorWidth))
        val safeY = cursorPositionY.coerceIn(0f, maxOf(0f, height - cursorHeight))

        // 添加阴影效果
        paint.setShadowLayer(6f, 3f, 3f, "#60000000".toColorInt())

        // 使用Matrix绘制Bitmap
        bitmapMatrix.setTranslate(safeX, safeY)
        // The shadow layer is set on the shared paint only for this bitmap and cleared right
        // after, so later passes that use paint draw without it.
        canvas.drawBitmap(bitmap, bitmapMatrix, paint)

        // 清除阴影
        paint.clearShadowLayer()
    }

    /**
     * Shows the whole part of currentProgress: 99.7 shows as "99%". In CURSOR_ONLY mode it shows
     * 100% because the switches set currentProgress to 100.
     */
    private fun drawProgressText(canvas: Canvas) {
        val progressText = "${currentProgress.toInt()}%"

        paint.color = Color.WHITE

        // 计算文本尺寸
        val textBounds = Rect()
        textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
        val textWidth = textBounds.width().toFloat()
        val textHeight = textBounds.height().toFloat()

        // 在进度条上方居中显示
        val bgWidth = textWidth + 40f
        val bgHeight = textHeight + 20f
        // The badge is centred on the full view width, ignoring padding, and its bottom sits 20 px
        // above the bar top.
        val bgLeft = (width - bgWidth) / 2
        val bgTop = progressBarTop - bgHeight - 20f

        // 添加阴影效果
        paint.setShadowLayer(8f, 4f, 4f, "#40000000".toColorInt())
        // The white box is drawn with a soft shadow, which is cleared before the border so the
        // outline has none.
        canvas.drawRoundRect(RectF(bgLeft, bgTop, bgLeft + bgWidth, bgTop + bgHeight),
            15f, 15f, paint)
        paint.clearShadowLayer()

        // 绘制边框
        paint.color = "#FF5722".toColorInt()
        // Style and stroke width are changed only for the border, and the style is reset to FILL
        // because the next frame's track pass fills with the same paint.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        canvas.drawRoundRect(RectF(bgLeft, bgTop, bgLeft + bgWidth, bgTop + bgHeight),
            15f, 15f, paint)
        paint.style = Paint.Style.FILL

        // 绘制文本
        val textY = bgTop + bgHeight / 2 + textBounds.height() / 2 - textBounds.bottom
        // textPaint is centre-aligned, so passing width / 2 centres the text in the badge.
        canvas.drawText(progressText, width / 2f, textY, textPaint)
    }

    private fun drawSegmentLabels(canvas: Canvas, segmentWidth: Float) {
        if (!showSegmentLabels) return

        var x = paddingLeft.toFloat()

        repeat(segmentCount) { i ->
            val segmentCenterX = x + segmentWidth / 2

            // 获取刻度标签文本
            val label = if (i >= 0 && i < segmentLabels.size) {
                segmentLabels[i]
            } else {
                "阶段${i + 1}"
            }

            // 计算标签Y坐标
            val labelY = when (segmentLabelPosition) {
                // labelY is a text baseline. Example for BOTTOM: a bar bottom of 175 and margin 30
                // put it at 205.
                SegmentLabelPosition.TOP -> progressBarTop - segmentLabelMarginTop - segmentLabelOffset
                SegmentLabelPosition.BOTTOM -> progressBarBottom + segmentLabelMarginBottom + segmentLabelOffset
            }

            // 计算文本尺寸
            val labelBounds = Rect()
            segmentLabelPaint.getTextBounds(label, 0, label.length, labelBounds)

            // 绘制标签背景
            if (segmentLabelBackground != Color.TRANSPARENT) {
                val bgWidth = labelBounds.width() + segmentLabelPadding * 2
                val bgHeight = labelBounds.height() + segmentLabelPadding * 2
                val bgLeft = segmentCenterX - bgWidth / 2
                // The box top is the baseline minus the glyph height minus padding, and its height
                // adds padding on both sides, so it frames the glyphs.
                val bgTop = labelY - labelBounds.height() - segmentLabelPadding

                val bgRect = RectF(
                    bgLeft,
                    bgTop,
                    bgLeft + bgWidth,
                    bgTop + bgHeight
                )
                canvas.drawRoundRect(bgRect, segmentLabelBackgroundRadius, segmentLabelBackgroundRadius, segmentLabelBgPaint)
            }

            canvas.drawText(label, segmentCenterX, labelY, segmentLabelPaint)

            x += segmentWidth + segmentSpacing
        }
    }

    /**
     * Returns the first segment whose upper bound is at least the progress, so a boundary value
     * belongs to the lower segment. With 5 segments: 40 gives 1, 40.1 gives 2, 0 gives 0, and
     * anything above 100 gives the last index.
     */
    private fun getCurrentSegment(progress: Float): Int {
        val segmentValue = 100f / segmentCount
        for (i in 0 until segmentCount) {
            if (progress <= (i + 1) * segmentValue) {
                return i
            }
        }
        return segmentCount - 1
    }

    /**
     * Repeats onDraw's geometry from the current width, so animators and setters can use it
     * outside a draw. Example: progress 50 with 184 px segments and spacing 20 is segment 2 at
     * 0.5, giving x = 2×204 + 92 = 500, and the result is 500 − 30 = 470.
     */
    private fun calculateCursorX(progress: Float): Float {
        val contentWidth = width - paddingLeft - paddingRight.toFloat()
        val segmentWidth = (contentWidth - (segmentCount - 1) * segmentSpacing) / segmentCount
        val segmentValue = 100f / segmentCount

        val currentSegment = getCurrentSegment(progress)
        val segmentProgress = (progress - currentSegment * segmentValue) / segmentValue

        // 计算游标X坐标
        var x = paddingLeft.toFloat()
        repeat(currentSegment) {
            x += segmentWidth + segmentSpacing
        }
        x += segmentWidth * segmentProgress

        return x - cursorWidth / 2
    }

    // ===== 更新仅游标模式的游标位置 =====
    private fun updateCursorPositionForCursorOnlyMode() {
        // Before layout the width is 0, so the position is left alone rather than computed from an
        // empty bar.
        if (width == 0) return

        cursorPositionX = calculateCursorX(cursorOnlyProgress)
        cursorPositionY = when (cursorAlign) {
            CursorAlign.TOP -> progressBarTop - cursorHeight
            CursorAlign.CENTER -> progressBarCenterY - cursorHeight / 2
            CursorAlign.BOTTOM -> progressBarBottom
        } + cursorOffsetY
    }

    // ===== 更新游标位置（区分模式）=====
    private fun updateCursorPosition() {
        // Chooses which progress value drives X by mode; Y uses the same alignment rules as the
        // fill pass.
        when (progressMode) {
            ProgressMode.NORMAL -> {
                cursorPositionX = calculateCursorX(currentProgress)
            }
            ProgressMode.CURSOR_ONLY -> {
                cursorPositionX = calculateCursorX(cursorOnlyProgress)
            }
        }

        cursorPositionY = when (cursorAlign) {
            CursorAlign.TOP -> progressBarTop - cursorHeight
            CursorAlign.CENTER -> progressBarCenterY - cursorHeight / 2
            CursorAlign.BOTTOM -> progressBarBottom
        } + cursorOffsetY
    }

    // ===== 仅游标模式 - 设置初始模式 =====
    fun switchToCursorOnlyMode(
        defaultColor: Int? = null,
        initialCursorProgress: Float = 0f
    ) {
        // Segment colours are re-enabled here. A passed defaultColor is only stored and is not
        // used until useDefaultSegmentColor is turned on.
        progressMode = ProgressMode.CURSOR_ONLY
        useDefaultSegmentColor = false
        defaultColor?.let { defaultSegmentColor = it }

        // 设置进度条为满格状态
        currentProgress = 100f

        // 设置游标初始进度
        cursorOnlyProgress = initialCursorProgress.coerceIn(0f, 100f)
        updateCursorPosition()

        invalidate()
    }

    // ===== 从仅游标模式切换回普通模式 =====
    fun switchToNormalMode(progress: Float = 0f) {
        // The fill restarts from the given clamped progress, and the next draw places the cursor
        // at its edge.
        progressMode = ProgressMode.NORMAL

        // 重置进度
        currentProgress = progress.coerceIn(0f, 100f)

        // 更新游标位置
        updateCursorPosition()

        invalidate()
    }

    // ===== 仅游标模式 - 移动游标 =====
    /**
     * 在仅游标模式下移动游标
     * @param progress 目标进度值 (0-100)
     * @param animate 是否使用动画
     */
    fun moveCursorOnly(progress: Float, animate: Boolean = false) {
        // When the mode has to be switched, the cursor is placed directly and animate is ignored
        // for this call.
        if (progressMode != ProgressMode.CURSOR_ONLY) {
            // 如果不是仅游标模式，自动切换到该模式
            switchToCursorOnlyMode(initialCursorProgress = progress)
            return
        }

        val newProgress = progress.coerceIn(0f, 100f)
        cursorOnlyProgress = newProgress

        if (animate) {
            // animateCursorTo runs its CURSOR_ONLY branch here, because the mode was checked
            // above.
            animateCursorTo(newProgress)
        } else {
            // 直接更新游标位置
            updateCursorPosition()
            invalidate()
        }
    }

    // ===== 公共方法 =====
    fun setProgress(progress: Float, animate: Boolean = false) {
        // Clamped to 0..100 before either path, so values outside that range stop at the ends.
        val newProgress = progress.coerceIn(0f, 100f)

        if (animate) {
            // Both animators are cancelled so a new call starts from the current values instead of
            // competing with an earlier animation.
            progressAnimator?.cancel()
            cursorAnimator?.cancel()

            // 进度动画
            progressAnimator = ValueAnimator.ofFloat(currentProgress, newProgress)
            // Over 1000 ms it moves currentProgress from its present value to the target,
            // redrawing on each frame.
            progressAnimator?.apply {
                duration = 1000L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    currentProgress = animation.animatedValue as Float
                    invalidate()
                }
                start()
            }

            // 游标动画（延迟150ms开始）
            Handler(Looper.getMainLooper()).postDelayed({
                // currentProgress is read when this task runs, 150 ms in, so the cursor starts
                // from a value partway through the fill animation. The cursor runs from 150 to
                // 1050 ms while the fill runs from 0 to 1000 ms.
                startCursorAnimation(currentProgress, newProgress)
            }, 150)
        } else {
            // Without animation the value is stored and the next draw applies it.
            currentProgress = newProgress
            invalidate()
        }
    }

    /**
     * Forces a full bar in the single default colour and CURSOR_ONLY mode, then always animates
     * for 800 ms from wherever the cursor is now to the new position.
     */
    fun moveCursor(progress: Float, animate: Boolean = false) {
        val newProgress = progress.coerceIn(0f, 100f)
        // 进度条满格并使用默认颜色，仅移动游标
        useDefaultSegmentColor=true
        currentProgress=100f
        progressMode = ProgressMode.CURSOR_ONLY
        cursorOnlyProgress = newProgress

        val startX = cursorPositionX
        val endX = calculateCursorX(newProgress)

        cursorAnimator?.cancel()
        cursorAnimator = ValueAnimator.ofFloat(startX, endX)
        cursorAnimator?.apply {
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                cursorPositionX = animation.animatedValue as Float
                invalidate()
            }
            start()
        }

    }

    private fun startCursorAnimation(fromProgress: Float, toProgress: Float) {
        // Both ends are converted to cursor X through the current geometry, so the animation
        // depends on the view already being laid out.
        val startX = calculateCursorX(fromProgress)
        val endX = calculateCursorX(toProgress)

        cursorAnimator = ValueAnimator.ofFloat(startX, endX)
        cursorAnimator?.apply {
            duration = 900L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                cursorPositionX = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    // 动画移动游标（供外部调用）
    fun animateCursorTo(progress: Float, duration: Long = 800L) {
        // The target is clamped, then the animation follows the current mode.
        val targetProgress = progress.coerceIn(0f, 100f)
        when (progressMode) {
            ProgressMode.CURSOR_ONLY -> {
                // The animation starts from the position the cursor is drawn at now, so a call
                // that interrupts a running animation continues without a jump.
                val startX = cursorPositionX
                val endX = calculateCursorX(targetProgress)
                // Stored before the animation starts so that, once it ends, a redraw recomputes
                // the same final X.
                cursorOnlyProgress = targetProgress

                cursorAnimator?.cancel()
                cursorAnimator = ValueAnimator.ofFloat(startX, endX)
                cursorAnimator?.apply {
                    this.duration = duration
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        cursorPositionX = animation.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            }
            // Only the fill is animated. The cursor follows because drawNormalProgress moves it to
            // the fill edge on each frame.
            ProgressMode.NORMAL -> {
                // 普通模式：动画进度条
                val startProgress = currentProgress
                progressAnimator?.cancel()

                progressAnimator = ValueAnimator.ofFloat(startProgress, targetProgress)
                progressAnimator?.apply {
                    this.duration = duration
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        currentProgress = animation.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            }
        }
    }

    /**
     * The count is not checked; onDraw uses it directly for the segment width and the loops.
     */
    fun setSegmentCount(count: Int) {
        segmentCount = count
        requestLayout()
        invalidate()
    }

    /**
     * Ignored unless at least segmentCount colours are given. Colours are copied in place only up
     * to the current array length: with a 5-colour array, passing 7 copies just the first 5.
     */
    fun setSegmentColors(colors: IntArray) {
        if (colors.size >= segmentCount) {
            colors.forEachIndexed { index, color ->
                if (index < segmentColors.size) {
                    segmentColors[index] = color
                }
            }
            invalidate()
        }
    }

    fun setDefaultSegmentColor(color: Int) {
        defaultSegmentColor = color
        invalidate()
    }

    fun setUseDefaultSegmentColor(useDefault: Boolean) {
        useDefaultSegmentColor = useDefault
        invalidate()
    }

    /**
     * Ignored unless at least segmentCount labels are given. Only indexes below both segmentCount
     * and the label array length are overwritten.
     */
    fun setSegmentLabels(labels: Array<String>) {
        if (labels.size >= segmentCount) {
            labels.forEachIndexed { index, label ->
                if (index < segmentCount && index < segmentLabels.size) {
                    segmentLabels[index] = label
                }
            }
            invalidate()
        }
    }

    /**
     * Indexes outside the label array are ignored silently.
     */
    fun setSegmentLabel(index: Int, label: String) {
        if (index >= 0 && index < segmentLabels.size) {
            segmentLabels[index] = label
            invalidate()
        }
    }

    fun setSegmentSpacing(spacing: Float) {
        segmentSpacing = spacing
        requestLayout()
        invalidate()
    }

    /**
     * The drawable is rasterized at the current divider size. Later size changes go back through
     * createDefaultDivider, which rasterizes it again.
     */
    fun setDividerDrawable(drawable: Drawable) {
        dividerDrawable = drawable
        cacheDividerBitmap()
        invalidate()
    }

    fun setDividerDrawable(resId: Int) {
        dividerDrawable = ContextCompat.getDrawable(context, resId)
        cacheDividerBitmap()
        invalidate()
    }

    fun setCursorDrawable(drawable: Drawable) {
        cursorDrawable = drawable
        cacheCursorBitmap()
        invalidate()
    }

    fun setCursorDrawable(resId: Int) {
        cursorDrawable = ContextCompat.getDrawable(context, resId)
        cacheCursorBitmap()
        invalidate()
    }

    fun setDividerText(index: Int, text: String) {
        if (index >= 0 && index < dividerTexts.size) {
            dividerTexts[index] = text
            invalidate()
        }
    }

    /**
     * The given array itself is stored, so setDividerText writes into the caller's array.
     */
    fun setDividerTexts(texts: Array<String>) {
        dividerTexts = texts
        invalidate()
    }

    fun setDividerTextPosition(position: DividerTextPosition) {
        dividerTextPosition = position
        invalidate()
    }

    fun setDividerTextOffset(offset: Float) {
        dividerTextOffset = offset
        invalidate()
    }

    /**
     * Updates the paint as well, because the paint is what drawDividerText measures and draws
     * with.
     */
    fun setDividerTextSize(size: Float) {
        dividerTextSize = size
        dividerTextPaint.textSize = size
        invalidate()
    }

    fun setDividerTextColor(color: Int) {
        dividerTextColor = color
        dividerTextPaint.color = color
        invalidate()
    }

    fun setDividerTextBackground(color: Int) {
        dividerTextBackground = color
        dividerTextBgPaint.color = color
        invalidate()
    }

    fun setDividerTextBackgroundRadius(radius: Float) {
        dividerTextBackgroundRadius = radius
        invalidate()
    }

    /**
     * Both paddings change the badge size on the next draw.
     */
    fun setDividerTextPadding(horizontal: Float, vertical: Float) {
        dividerTextHorizontalPadding = horizontal
        dividerTextVerticalPadding = vertical
        invalidate()
    }

    /**
     * The parameter hides View.width inside this function. The divider bitmap is rebuilt, or
     * re-rasterized from the custom drawable, at the new size.
     */
    fun setDividerWidth(width: Float) {
        dividerWidth = width
        createDefaultDivider()
        invalidate()
    }

    fun setDividerHeight(height: Float) {
        dividerHeight = height
        createDefaultDivider()
        invalidate()
    }

    fun setDividerOffsetY(offset: Float) {
        dividerOffsetY = offset
        invalidate()
    }

    fun setShowDividerText(show: Boolean) {
        showDividerText = show
        invalidate()
    }

    /**
     * Rebuilds the cursor bitmap at the new size, or re-rasterizes the custom drawable. Positions
     * already computed still use the old half-width until they are recalculated.
     */
    fun setCursorSize(width: Float, height: Float) {
        cursorWidth = width
        cursorHeight = height
        createDefaultCursor()
        invalidate()
    }

    fun setCursorAlign(align: CursorAlign) {
        cursorAlign = align
        invalidate()
    }

    fun setCursorOffsetY(offset: Float) {
        cursorOffsetY = offset
        invalidate()
    }

    fun setShowProgressText(show: Boolean) {
        showProgressText = show
        invalidate()
    }

    fun setShowSegmentLabels(show: Boolean) {
        showSegmentLabels = show
        invalidate()
    }

    fun setSegmentLabelPosition(position: SegmentLabelPosition) {
        segmentLabelPosition = position
        invalidate()
    }

    fun setSegmentLabelOffset(offset: Float) {
        segmentLabelOffset = offset
        invalidate()
    }

    fun setSegmentLabelTextColor(color: Int) {
        segmentLabelTextColor = color
        segmentLabelPaint.color = color
        invalidate()
    }

    /**
     * Updates the label paint directly, because setupPaints runs only at construction.
     */
    fun setSegmentLabelTextSize(size: Float) {
        segmentLabelTextSize = size
        segmentLabelPaint.textSize = size
        invalidate()
    }

    fun setSegmentLabelBackground(color: Int) {
        segmentLabelBackground = color
        segmentLabelBgPaint.color = color
        invalidate()
    }

    fun setSegmentLabelBackgroundRadius(radius: Float) {
        segmentLabelBackgroundRadius = radius
        invalidate()
    }

    fun setSegmentLabelPadding(padding: Float) {
        segmentLabelPadding = padding
        invalidate()
    }

    fun setSegmentLabelMarginTop(margin: Float) {
        segmentLabelMarginTop = margin
        invalidate()
    }

    fun setSegmentLabelMarginBottom(margin: Float) {
        segmentLabelMarginBottom = margin
        invalidate()
    }

    /**
     * Returns the fill percentage, which reads 100 in CURSOR_ONLY mode because the mode switches
     * set it.
     */
    fun getCurrentProgress(): Float = currentProgress

}
