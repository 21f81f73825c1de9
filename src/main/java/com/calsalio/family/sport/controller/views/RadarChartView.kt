/*
 * Draws a radar chart as a custom Android View: concentric rings, spokes to each axis, a filled
 * polygon whose vertices sit at each score's distance along its axis, and per-axis label text,
 * score text and optional bitmap icons. XML attributes are read once in the constructor and turned
 * into paint settings. calculateAllPoints then turns labels, scores and the current view centre
 * into parallel per-axis point lists, which onDraw only reads. The geometry depends on
 * viewCenterX/Y, which are set in onSizeChanged, so points computed before the first layout are
 * centred on 0,0 and are rebuilt when the size changes. Public setters update fields, recompute
 * points where geometry is affected and invalidate; those that change the label footprint also
 * request a layout so onMeasure can resize.
 */
package com.calsalio.family.sport.controller.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.core.graphics.toColorInt

import com.calsalio.family.sport.controller.R

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

/**
 * Axis index i ties together labels[i], scores[i], vertexIconConfigs[i] and the i-th entry of
 * every point list. Code that adds or removes axes must keep these in step, which setLabels does
 * by rebuilding scores and icon configs.
 */
class RadarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 评分位置枚举
    enum class ScorePosition {
        /**
         * Where the score text sits relative to its label. TOP and TOP_CENTER put it above the
         * text: TOP centres it on the text alone, TOP_CENTER on the text-plus-side-icons span.
         * BOTTOM puts it below, and LEFT and RIGHT put it beside the text on the label baseline.
         * XML values 0 to 4 map to these in declaration order.
         */
        TOP, LEFT, RIGHT, BOTTOM,TOP_CENTER
    }

    // 图标文字对齐枚举
    enum class IconTextAlignment {
        /**
         * Vertical anchor for the left and right icons within the label text box. TOP puts the
         * icon centre a quarter of the box height below its top, CENTER on the box centre, and
         * BOTTOM a quarter above its bottom; iconVerticalOffset then moves TOP up and BOTTOM down.
         */
        TOP, CENTER, BOTTOM
    }

    /**
     * Per-axis record of the label box built by calculatePositionsFromCenter. It holds the text
     * bounds, the wider span that includes side icons (totalLeft..totalRight), the axis angle and
     * the distance of the label centre from the chart centre. One entry is appended per axis each
     * time points are recomputed.
     */
    data class TextAreaInfo(
        val totalLeft: Float,
        val totalRight: Float,
        val textLeft: Float,
        val textRight: Float,
        val textTop: Float,
        val textBottom: Float,
        val centerX: Float,
        val centerY: Float,
        val angle: Float,
        val totalWidth: Float,
        val totalHeight: Float,
        val distanceFromCenter: Float,
        val combinedTextIconWidth: Float
    )

    // 标签区域信息 - 包含最大宽高、图标+文字总宽度和评分宽度
    data class LabelAreaInfo(
        val maxTotalWidth: Float,
        val maxTotalHeight: Float,
        val maxCombinedTextIconWidth: Float,
        val maxScoreWidth: Float
    )

    /**
     * Per-axis measurements from calculateLabelCalculations that are used to place labels.
     * textHeight stacks score size, scoreLabelSpacing and label size, and combinedTextIconWidth
     * adds padding plus icon size for each enabled side icon. As built here, totalWidth and
     * maxRequiredWidth hold the same value, and leftExtension and rightExtension are zero.
     */
    data class LabelAreaCalculation(
        val textWidth: Float,
        val textHeight: Float,
        val totalWidth: Float,
        val leftExtension: Float,
        val rightExtension: Float,
        val scoreWidth: Float,
        val maxRequiredWidth: Float,
        val combinedTextIconWidth: Float
    )

    /**
     * Icons for one axis in each of the four directions. A null slot falls back to the matching
     * global icon at draw time through getVertexIcon. The fields are mutable and the instances are
     * handed out by getVertexIconConfig, so edits made by callers show up on the next redraw.
     */
    data class VertexIconConfig(
        var topIcon: Bitmap? = null,
        var bottomIcon: Bitmap? = null,
        var leftIcon: Bitmap? = null,
        var rightIcon: Bitmap? = null
    )

    /**
     * Extra vertical shift for icons: it moves top icons up and bottom icons down. It moves side
     * icons only under IconTextAlignment TOP (up) and BOTTOM (down) and has no effect on them
     * under CENTER.
     */
    private var iconVerticalOffset = -0f

    // 顶点图标配置列表
    private val vertexIconConfigs = mutableListOf<VertexIconConfig>()

    // 中心文字相关属性
    private var centerText = "综合"
    /**
     * Text sizes and spacings read from XML go through getDimension, so they arrive in pixels
     * after unit conversion; the literal defaults here are raw pixels.
     */
    private var centerTextSize = 40f
    private var centerTextColor = Color.BLACK
    private var showCenterText = true
    private var centerTextStyle = Typeface.NORMAL
    private var centerTypeface: Typeface? = null
    private var centerFontResId = 0

    // 标签相关属性
    private var labels = arrayOf("柔软", "力量", "敏捷", "平衡", "爆发", "协调")
    private var labelTextSize = 12f
    private var labelTextColor = Color.BLACK
    private var labelSpacing = 0f
    private var labelVerticalSpacing = 4f
    private var labelHorizontalSpacing = 4f
    private var showLabels = true
    /**
     * Label alignment: 0 centres the label text on the label centre, 1 anchors it at the text
     * box's left edge and 2 at its right edge. The label paint's textAlign is set to match, so the
     * drawn string grows away from that anchor.
     */
    private var labelAlignment = 0
    private var labelTextStyle = Typeface.NORMAL
    private var labelTypeface: Typeface? = null
    private var labelFontResId = 0
    private var iconLabelPadding = 0f
    private var iconTextAlignment = IconTextAlignment.CENTER
    private var scorePosition = ScorePosition.TOP_CENTER
    private var scoreOffsetFromIcon = 8f
    private var scoreRightSpacing = 8f
    /**
     * Side length in pixels of every icon. Drawables are rasterised at this size, and
     * drawIconSafely rescales every bitmap to it on each draw, so changing it resizes all icons
     * without reconverting them.
     */
    private var labelIconSize = 10f
    private var showLabelIcons = true
    /**
     * Per-direction switches that decide whether space is reserved and positions are computed for
     * that icon; by default only top and left icons are laid out. showLabelIcons separately
     * controls whether any icon is drawn, but not the space reserved for icons.
     */
    private var showTopIcon = true
    private var showBottomIcon = false
    private var showLeftIcon = true
    private var showRightIcon = false
    /**
     * Added to the score x for every score position except LEFT, where it is subtracted, so a
     * positive value pushes a left score further left and a right score further right.
     */
    private var scoreHorizontalOffset = 0f

    // 全局标签图标
    private var labelTopIcon: Bitmap? = null
    /**
     * Global icons per direction. They are copied into axes that lie beyond the end of the
     * matching resource array, and they are the fallback when an axis slot is null.
     */
    private var labelBottomIcon: Bitmap? = null
    private var labelLeftIcon: Bitmap? = null
    private var labelRightIcon: Bitmap? = null

    // 图标资源ID数组
    private var labelTopIconsRes: IntArray? = null
    /**
     * Per-axis drawable resource ids read from XML typed arrays. Entry i applies to axis i, and a
     * 0 entry leaves that slot empty so the global icon is used when drawing.
     */
    private var labelBottomIconsRes: IntArray? = null
    private var labelLeftIconsRes: IntArray? = null
    private var labelRightIconsRes: IntArray? = null

    // 区域尺寸计算
    private var maxLabelAreaWidth = 0f
    /**
     * Largest label footprint found by calculateLabelAreaInfo during measurement; its height
     * includes icons and any score placed above or below.
     */
    private var maxLabelAreaHeight = 0f

    // 评分相关属性
    private var scores = floatArrayOf(3.5f, 2.8f, 4.2f, 3.0f, 4.8f, 3.0f)
    private var showScores = true
    private var scoreFormat = "#0.0"
    /**
     * Formats every score string for measurement and drawing; its pattern is replaced from the
     * scoreFormat attribute in initAttributes.
     */
    private val decimalFormat = DecimalFormat(scoreFormat)
    private var scoreTextSize = 10f
    private var scoreTextColor = "#2196F3".toColorInt()
    /**
     * Vertical gap counted between score size and label size when building each label box height.
     * It is added even when scores or labels are hidden.
     */
    private var scoreLabelSpacing = 8f
    private var scoreTextStyle = Typeface.NORMAL
    private var scoreTypeface: Typeface? = null
    private var scoreFontResId = 0

    // 多边形相关属性
    private var showPolygon = true
    private var polygonFillColor = "#E3F2FD".toColorInt()
    private var polygonStrokeColor = "#2196F3".toColorInt()
    private var polygonStrokeWidth = 2f
    /**
     * Alpha from 0 to 255, applied to the polygon fill after its colour, so it overrides the
     * colour's own alpha.
     */
    private var polygonAlpha = 128

    private var showVertexDots = true
    private var vertexDotRadius = 4f
    private var vertexDotColor = "#2196F3".toColorInt()
    private var vertexDotStrokeColor = Color.WHITE
    private var vertexDotStrokeWidth = 1f

    // 同心圆相关属性
    private var concentricRingsCount = 5
    private var concentricRingsStrokeWidth = 1f
    private var concentricRingsDashed = true
    private var concentricDashLength = 5f
    private var concentricDashGap = 3f
    private var concentricDashColor = "#90CAF9".toColorInt()

    // 同心填充色属性
    private var concentricFillColors = intArrayOf()
    private var concentricFillAlpha = 150
    private var showCenterLines = true
    private var centerLineColor = "#BBDEFB".toColorInt()
    private var centerLineWidth = 1f
    /**
     * 1 draws the spokes dashed, with dash and gap proportional to centerLineWidth; any other
     * value draws them solid.
     */
    private var centerLineStyle = 1

    // 同心圈标签属性
    private var showConcentricLabels = true
    private var concentricLabelTextSize = 10f
    private var concentricLabelTextColor = "#666666".toColorInt()
    /**
     * Position of the ring numbers: 0 puts them to the right of the centre, 1 above, 2 to the left
     * and 3 below; any other value behaves like 0.
     */
    private var concentricLabelPosition = 0
    private var concentricLabelOffset = 10f
    private var concentricLabelTextStyle = Typeface.NORMAL
    private var concentricLabelTypeface: Typeface? = null
    private var concentricLabelFontResId = 0

    // 通用属性
    private var circleRadius = 100f
    private var outerCircleStrokeWidth = 2f
    private var outerCircleStrokeColor = "#9E9E9E".toColorInt()
    private var outerCircleFillColor = "#FFFFFF".toColorInt()
    private var showOuterCircle = true

    // 调试模式
    private var debugMode = false

    // 画笔定义
    private val centerPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val scorePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val concentricLabelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outerCircleFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val polygonFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val polygonStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val vertexDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val vertexDotStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val concentricRingsPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One fill paint per ring, with index 0 for the innermost. It is rebuilt whenever the ring
     * count changes so that onDraw has a paint for each radius.
     */
    private val concentricFillPaints = mutableListOf<Paint>()
    private val centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 绘制相关对象
    private val rectF = RectF()
    /**
     * Reused across frames; drawPolygon resets it before rebuilding, so drawing does not allocate
     * a new path each time.
     */
    private val polygonPath = Path()
    /**
     * Polygon vertices, one per axis, each at its score's distance along that axis.
     */
    private val vertexPoints = mutableListOf<PointF>()
    private val labelCenterPoints = mutableListOf<PointF>()
    private val scorePoints = mutableListOf<PointF>()
    private val labelPoints = mutableListOf<PointF>()
    /**
     * Points where each axis meets the outer circle; the spokes are drawn from the centre to these
     * points.
     */
    private val outerCirclePoints = mutableListOf<PointF>()

    // 分别存储四个方向的图标位置
    private val leftIconPoints = mutableListOf<PointF>()
    /**
     * Top-left corners of the icons in each direction, one entry per axis. A disabled direction
     * stores (0,0), and drawing treats x == 0 as no icon.
     */
    private val rightIconPoints = mutableListOf<PointF>()
    private val topIconPoints = mutableListOf<PointF>()
    private val bottomIconPoints = mutableListOf<PointF>()

    // 动态计算的同心圆半径列表
    private val concentricRadiusList = mutableListOf<Float>()

    // 同心圈分数位置列表
    private val concentricScorePositions = mutableListOf<PointF>()

    // 文本区域信息
    private val textAreaInfos = mutableListOf<TextAreaInfo>()

    /**
     * Chart centre in view coordinates, set only in onSizeChanged; until then every computed point
     * is relative to (0,0).
     */
    private var viewCenterX = 0f
    private var viewCenterY = 0f

    /**
     * The order matters: attributes must be loaded before the paints use them, and the icon
     * configs need the final labels array and the icon resources from XML.
     */
    init {
        initAttributes(attrs)
        setupPaints()
        initializeIconConfigs()
    }

    /**
     * 初始化顶点图标配置列表
     */
    private fun initializeIconConfigs() {
        // Rebuilt from scratch, so per-vertex icons set earlier through setters are discarded
        // whenever this runs, as it does from setLabels.
        vertexIconConfigs.clear()
        // One config per label, so the config index matches the axis index.
        for (i in labels.indices) {
            vertexIconConfigs.add(VertexIconConfig())
            // 使用顺序资源初始化（如果已设置）
            labelTopIconsRes?.let { resArray ->
                if (i < resArray.size) {
                    // A resource id of 0 is skipped and the slot stays null; getVertexIcon then
                    // substitutes the global icon when drawing.
                    val resId = resArray[i]
                    if (resId != 0) {
                        vertexIconConfigs[i].topIcon = drawableToBitmap(
                            ContextCompat.getDrawable(
                                context,
                                resId
                            )
                        )
                    }
                }
            }
            labelBottomIconsRes?.let { resArray ->
                if (i < resArray.size) {
                    val resId = resArray[i]
                    if (resId != 0) {
                        vertexIconConfigs[i].bottomIcon =
                            drawableToBitmap(ContextCompat.getDrawable(context, resId))
                    }
                }
            }
            labelLeftIconsRes?.let { resArray ->
                if (i < resArray.size) {
                    val resId = resArray[i]
                    if (resId != 0) {
                        vertexIconConfigs[i].leftIcon =
                            drawableToBitmap(ContextCompat.getDrawable(context, resId))
                    }
                }
            }
            labelRightIconsRes?.let { resArray ->
                if (i < resArray.size) {
                    val resId = resArray[i]
                    if (resId != 0) {
                        vertexIconConfigs[i].rightIcon =
                            drawableToBitmap(ContextCompat.getDrawable(context, resId))
                    }
                }
            }
            // 使用全局图标初始化（如果顺序资源没有提供）
            if (i >= (labelTopIconsRes?.size ?: 0)) vertexIconConfigs[i].topIcon = labelTopIcon
            // Axes past the end of a resource array, or every axis when no array was given, take
            // the global icon directly. For 8 axes and a 5-entry top array, axes 5 to 7 get
            // labelTopIcon.
            if (i >= (labelBottomIconsRes?.size ?: 0)) vertexIconConfigs[i].bottomIcon = labelBottomIcon
            if (i >= (labelLeftIconsRes?.size ?: 0)) vertexIconConfigs[i].leftIcon = labelLeftIcon
            if (i >= (labelRightIconsRes?.size ?: 0)) vertexIconConfigs[i].rightIcon = labelRightIcon
        }
    }

    /**
     * 设置指定顶点的图标（Bitmap）
     */
    fun setVertexIcon(vertexIndex: Int, position: String, bitmap: Bitmap?) {
        // Out-of-range indices are ignored without any notice.
        if (vertexIndex < 0 || vertexIndex >= vertexIconConfigs.size) return

        // Direction names are matched case-insensitively. An unrecognised name changes nothing but
        // still triggers a recalculation and redraw.
        when (position.lowercase()) {
            "top" -> vertexIconConfigs[vertexIndex].topIcon = bitmap
            "bottom" -> vertexIconConfigs[vertexIndex].bottomIcon = bitmap
            "left" -> vertexIconConfigs[vertexIndex].leftIcon = bitmap
            "right" -> vertexIconConfigs[vertexIndex].rightIcon = bitmap
        }
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置指定顶点的图标（资源ID）
     */
    fun setVertexIcon(vertexIndex: Int, position: String, @DrawableRes iconRes: Int) {
        setVertexIcon(vertexIndex, position, drawableToBitmap(ContextCompat.getDrawable(context, iconRes)))
    }

    /**
     * 获取指定顶点的图标配置
     */
    fun getVertexIconConfig(vertexIndex: Int): VertexIconConfig? {
        // Returns the config the view draws from, so changes made through it take effect at the
        // next draw.
        return if (vertexIndex >= 0 && vertexIndex < vertexIconConfigs.size) {
            vertexIconConfigs[vertexIndex]
        } else {
            null
        }
    }

    /**
     * 获取所有顶点的图标配置
     */
    fun getAllVertexIconConfigs(): List<VertexIconConfig> {
        // The list is a new snapshot, but its elements are the same VertexIconConfig objects the
        // view draws from.
        return vertexIconConfigs.toList()
    }

    /**
     * 动态设置标签文本
     */
    fun setLabels(labels: Array<String>) {
        // Replacing the labels changes the axis count, so scores are reset to 3.0 for every axis
        // and the icon configs are rebuilt before points are recomputed. requestLayout follows
        // because label widths feed into onMeasure.
        this.labels = labels
        // 重置分数数组并调整大小
        scores = FloatArray(labels.size) { 3.0f }
        initializeIconConfigs()
        calculateAllPoints()
        requestLayout()
        invalidate()
    }

    /**
     * 动态设置分数数组
     */
    fun setScores(scores: FloatArray) {
        // Arrays whose length differs from the label count are ignored. Values are stored as
        // given; once ring radii exist, the vertex placement clamps them to the ring range, but
        // the score text shows the stored value.
        if (scores.size == labels.size) {
            this.scores = scores
            calculateAllPoints()
            invalidate()
        }
    }

    /**
     * 动态设置指定索引的分数
     */
    fun setScore(index: Int, score: Float) {
        if (index in scores.indices) {
            // Clamped to 0..concentricRingsCount, so with 5 rings a score of 7 is stored as 5.0.
            scores[index] = score.coerceIn(0f, concentricRingsCount.toFloat())
            calculateAllPoints()
            invalidate()
        }
    }

    /**
     * 通过字体资源ID设置中心文字字体
     */
    fun setCenterFont(@FontRes fontResId: Int) {
        this.centerFontResId = fontResId
        // Loads the font resource and rebuilds the paint typeface with the current style. The
        // style setters below reuse the stored typeface, so font and style can be set in either
        // order.
        val typeface = ResourcesCompat.getFont(context, fontResId)
        centerTypeface = typeface
        centerPaint.typeface = Typeface.create(typeface, centerTextStyle)
        invalidate()
    }

    /**
     * 通过字体资源ID设置标签字体
     */
    fun setLabelFont(@FontRes fontResId: Int) {
        this.labelFontResId = fontResId
        val typeface = ResourcesCompat.getFont(context, fontResId)
        labelTypeface = typeface
        labelPaint.typeface = Typeface.create(typeface, labelTextStyle)
        invalidate()
    }

    /**
     * 通过字体资源ID设置分数字体
     */
    fun setScoreFont(@FontRes fontResId: Int) {
        this.scoreFontResId = fontResId
        val typeface = ResourcesCompat.getFont(context, fontResId)
        scoreTypeface = typeface
        scorePaint.typeface = Typeface.create(typeface, scoreTextStyle)
        invalidate()
    }

    /**
     * 通过字体资源ID设置同心圈标签字体
     */
    fun setConcentricLabelFont(@FontRes fontResId: Int) {
        this.concentricLabelFontResId = fontResId
        val typeface = ResourcesCompat.getFont(context, fontResId)
        concentricLabelTypeface = typeface
        concentricLabelPaint.typeface = Typeface.create(typeface, concentricLabelTextStyle)
        invalidate()
    }

    /**
     * 直接设置字体对象
     */
    fun setCenterTypeface(typeface: Typeface?) {
        centerTypeface = typeface
        centerPaint.typeface = Typeface.create(typeface, centerTextStyle)
        invalidate()
    }

    fun setCenterTextStyle(style: Int) {
        centerTextStyle = style
        // Uses Typeface.DEFAULT when no font has been set, then applies the style flags to it.
        centerPaint.typeface = Typeface.create(centerTypeface ?: Typeface.DEFAULT, style)
        invalidate()
    }

    fun setLabelTypeface(typeface: Typeface?) {
        labelTypeface = typeface
        labelPaint.typeface = Typeface.create(typeface, labelTextStyle)
        invalidate()
    }

    fun setLabelTextStyle(style: Int) {
        labelTextStyle = style
        labelPaint.typeface = Typeface.create(labelTypeface ?: Typeface.DEFAULT, style)
        invalidate()
    }

    fun setScoreTypeface(typeface: Typeface?) {
        scoreTypeface = typeface
        scorePaint.typeface = Typeface.create(typeface, scoreTextStyle)
        invalidate()
    }

    fun setScoreTextStyle(style: Int) {
        scoreTextStyle = style
        scorePaint.typeface = Typeface.create(scoreTypeface ?: Typeface.DEFAULT, style)
        invalidate()
    }

    fun setConcentricLabelTypeface(typeface: Typeface?) {
        concentricLabelTypeface = typeface
        concentricLabelPaint.typeface = Typeface.create(typeface, concentricLabelTextStyle)
        invalidate()
    }

    fun setConcentricLabelTextStyle(style: Int) {
        concentricLabelTextStyle = style
        concentricLabelPaint.typeface = Typeface.create(concentricLabelTypeface ?: Typeface.DEFAULT, style)
        invalidate()
    }


    /**
     * 设置标签对齐方式
     */
    fun setLabelAlignment(alignment: Int) {
        // 1 and 2 choose left and right paint alignment and any other value centre. Points are
        // recomputed because the label x anchor depends on the alignment.
        labelAlignment = alignment.coerceIn(0, 2)
        labelPaint.textAlign = when (alignment) {
            1 -> Paint.Align.LEFT
            2 -> Paint.Align.RIGHT
            else -> Paint.Align.CENTER
        }
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置标签间距
     */
    fun setLabelSpacing(spacing: Float) {
        labelSpacing = spacing
        calculateAllPoints()
        requestLayout()
        invalidate()
    }

    /**
     * 动态设置同心圈数量
     */
    fun setConcentricRingsCount(count: Int) {
        // At least one ring is kept. Fill paints, ring radii and ring-number anchors are rebuilt
        // before the axis points, because vertex placement divides by the ring count plus one.
        concentricRingsCount = count.coerceAtLeast(1)
        setupConcentricFillPaints()
        calculateConcentricRadii()
        calculateConcentricScorePositions()
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置标签垂直间距
     */
    fun setLabelVerticalSpacing(spacing: Float) {
        labelVerticalSpacing = spacing
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置标签水平间距
     */
    fun setLabelHorizontalSpacing(spacing: Float) {
        labelHorizontalSpacing = spacing
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置是否显示标签
     */
    fun setShowLabels(show: Boolean) {
        // Only requests a layout and a redraw; the point lists keep their previous positions until
        // the next recalculation, such as one triggered by a size change.
        showLabels = show
        requestLayout()
        invalidate()
    }

    /**
     * 设置是否显示评分
     */
    fun setShowScores(show: Boolean) {
        showScores = show
        requestLayout()
        invalidate()
    }

    /**
     * 设置评分位置
     */
    fun setScorePosition(position: ScorePosition) {
        scorePosition = position
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置评分距离图标的偏移量
     */
    fun setScoreOffsetFromIcon(offset: Float) {
        scoreOffsetFromIcon = offset
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置评分右方间距
     */
    fun setScoreRightSpacing(spacing: Float) {
        scoreRightSpacing = spacing
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置图标标签间距
     */
    fun setIconLabelPadding(padding: Float) {
        iconLabelPadding = padding
        calculateAllPoints()
        requestLayout()
        invalidate()
    }

    /**
     * 设置图标尺寸
     */
    fun setLabelIconSize(size: Float) {
        labelIconSize = size
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置是否显示标签图标
     */
    fun setShowLabelIcons(show: Boolean) {
        showLabelIcons = show
        requestLayout()
        invalidate()
    }

    /**
     * 设置图标与文字的对齐方式
     */
    fun setIconTextAlignment(alignment: IconTextAlignment) {
        iconTextAlignment = alignment
        calculateAllPoints()
        invalidate()
    }

    /**
     * 单独设置特定图标的显示状态
     */
    fun setShowSpecificIcon(position: String, show: Boolean) {
        when (position.lowercase()) {
            "top" -> showTopIcon = show
            "bottom" -> showBottomIcon = show
            "left" -> showLeftIcon = show
            "right" -> showRightIcon = show
        }
        calculateAllPoints()
        requestLayout()
        invalidate()
    }

    /**
     * 设置指定方向的全局图标（Bitmap）
     */
    fun setGlobalIcon(position: String, bitmap: Bitmap?) {
        // Sets the global icon and also overwrites that direction's icon on every existing vertex,
        // replacing any per-vertex icons set earlier.
        when (position.lowercase()) {
            "top" -> labelTopIcon = bitmap
            "bottom" -> labelBottomIcon = bitmap
            "left" -> labelLeftIcon = bitmap
            "right" -> labelRightIcon = bitmap
        }
        // 更新所有顶点
        vertexIconConfigs.forEach { config ->
            when (position.lowercase()) {
                "top" -> config.topIcon = bitmap
                "bottom" -> config.bottomIcon = bitmap
                "left" -> config.leftIcon = bitmap
                "right" -> config.rightIcon = bitmap
            }
        }
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置指定方向的全局图标（资源ID）
     */
    fun setGlobalIcon(position: String, @DrawableRes iconRes: Int) {
        setGlobalIcon(position, drawableToBitmap(ContextCompat.getDrawable(context, iconRes)))
    }

    /**
     * 设置所有顶点的上方图标（资源ID）
     */
    fun setAllTopIcons(@DrawableRes iconRes: Int) {
        setAllTopIcons(drawableToBitmap(ContextCompat.getDrawable(context, iconRes)))
    }
    /**
     * 设置所有顶点的下方图标（资源ID）
     */
    fun setAllBottomIcons(@DrawableRes iconRes: Int) {
        setAllBottomIcons(drawableToBitmap(ContextCompat.getDrawable(context, iconRes)))
    }
    /**
     * 设置所有顶点的左方图标（资源ID）
     */
    fun setAllLeftIcons(@DrawableRes iconRes: Int) {
        setAllLeftIcons(drawableToBitmap(ContextCompat.getDrawable(context, iconRes)))
    }
    /**
     * 设置所有顶点的右方图标（资源ID）
     */
    fun setAllRightIcons(@DrawableRes iconRes: Int) {
        setAllRightIcons(drawableToBitmap(ContextCompat.getDrawable(context, iconRes)))
    }

    /**
     * 批量设置所有顶点的指定方向图标（资源ID列表）
     */
    fun setAllVertexIcons(position: String, resIds: List<Int>) {
        // Entries beyond the axis count are dropped. Each setVertexIcon call already recomputes
        // and invalidates, and the final recalculation runs once more after all the icons are in
        // place.
        resIds.forEachIndexed { index, iconRes ->
            if (index < vertexIconConfigs.size) {
                setVertexIcon(index, position, iconRes)
            }
        }
        calculateAllPoints()
        invalidate()
    }

    /**
     * 设置所有顶点的上方图标（Bitmap）
     */
    fun setAllTopIcons(bitmap: Bitmap?) {
        vertexIconConfigs.forEach { config ->
            config.topIcon = bitmap
        }
        calculateAllPoints()
        invalidate()
    }
    /**
     * 设置所有顶点的下方图标（Bitmap）
     */
    fun setAllBottomIcons(bitmap: Bitmap?) {
        vertexIconConfigs.forEach { config ->
            config.bottomIcon = bitmap
        }
        calculateAllPoints()
        invalidate()
    }
    /**
     * 设置所有顶点的左方图标（Bitmap）
     */
    fun setAllLeftIcons(bitmap: Bitmap?) {
        vertexIconConfigs.forEach { config ->
            config.leftIcon = bitmap
        }
        calculateAllPoints()
        invalidate()
    }
    /**
     * 设置所有顶点的右方图标（Bitmap）
     */
    fun setAllRightIcons(bitmap: Bitmap?) {
        vertexIconConfigs.forEach { config ->
            config.rightIcon = bitmap
        }
        calculateAllPoints()
        invalidate()
    }

    /**
     * Interpolates every score linearly from its current value to newScores over the given
     * duration in milliseconds, recomputing points and redrawing on each frame. A call with a
     * length mismatch does nothing.
     */
    fun animateScores(newScores: FloatArray, duration: Long = 1000) {
        if (newScores.size != scores.size) return

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration

        // The start values are snapshotted because scores is overwritten on every frame;
        // interpolating from the live array would compound the changes.
        val startScores = scores.copyOf()

        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float

            // If the label count changes during the animation (setLabels replaces scores), the
            // frame would index arrays of different lengths, so the animator cancels itself.
            if (scores.size != startScores.size) {
                animation.cancel()
                return@addUpdateListener
            }

            for (i in scores.indices) {
                // Example: start 2.0, target 4.0 and fraction 0.25 give 2.5. Target values are not
                // clamped here.
                scores[i] = startScores[i] + (newScores[i] - startScores[i]) * fraction
            }

            calculateAllPoints()
            invalidate()
        }

        animator.start()
    }

    // ========== 内部方法 ==========

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Attributes are read only when the view is inflated from XML; with a null
            // AttributeSet, all the defaults above stand.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RadarChartView)

            // 中心文字属性
            centerText = typedArray.getString(R.styleable.RadarChartView_rcv_centerText) ?: centerText
            centerTextSize = typedArray.getDimension(R.styleable.RadarChartView_rcv_centerTextSize, centerTextSize)
            centerTextColor = typedArray.getColor(R.styleable.RadarChartView_rcv_centerTextColor, centerTextColor)
            showCenterText = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showCenterText, showCenterText)
            centerTextStyle = typedArray.getInt(R.styleable.RadarChartView_rcv_centerTextStyle, Typeface.NORMAL)
            centerFontResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_centerFont, 0)

            // 标签文本数组 - XML中直接设置
            val labelsArrayResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labels, 0)
            if (labelsArrayResId != 0) {
                // A label array from XML resets scores to 3.0 per label; a scores array read later
                // in this method replaces them.
                labels = resources.getStringArray(labelsArrayResId)
                scores = FloatArray(labels.size) { 3.0f }
            }

            // 标签属性
            labelTextSize = typedArray.getDimension(R.styleable.RadarChartView_rcv_labelTextSize, labelTextSize)
            labelTextColor = typedArray.getColor(R.styleable.RadarChartView_rcv_labelTextColor, labelTextColor)
            labelSpacing = typedArray.getDimension(R.styleable.RadarChartView_rcv_labelSpacing, labelSpacing)
            labelVerticalSpacing = typedArray.getDimension(R.styleable.RadarChartView_rcv_labelVerticalSpacing, labelVerticalSpacing)
            labelHorizontalSpacing = typedArray.getDimension(R.styleable.RadarChartView_rcv_labelHorizontalSpacing, labelHorizontalSpacing)
            showLabels = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showLabels, showLabels)
            labelAlignment = typedArray.getInt(R.styleable.RadarChartView_rcv_labelAlignment, labelAlignment)
            labelTextStyle = typedArray.getInt(R.styleable.RadarChartView_rcv_labelTextStyle, Typeface.NORMAL)
            labelFontResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelFont, 0)
            iconLabelPadding = typedArray.getDimension(R.styleable.RadarChartView_rcv_iconLabelPadding, iconLabelPadding)

            // 图标文字对齐属性
            val alignmentValue = typedArray.getInt(R.styleable.RadarChartView_rcv_iconTextAlignment, 1)
            // XML value 0 maps to TOP, 2 to BOTTOM, and 1 or anything else to CENTER.
            iconTextAlignment = when (alignmentValue) {
                0 -> IconTextAlignment.TOP
                2 -> IconTextAlignment.BOTTOM
                else -> IconTextAlignment.CENTER
            }
            // 评分位置 - 支持XML设置
            val scorePositionValue = typedArray.getInt(R.styleable.RadarChartView_rcv_scorePosition, 4)
            scorePosition = when (scorePositionValue) {
                0 -> ScorePosition.TOP
                1 -> ScorePosition.LEFT
                2 -> ScorePosition.RIGHT
                3 -> ScorePosition.BOTTOM
                4 -> ScorePosition.TOP_CENTER
                else -> ScorePosition.TOP_CENTER
            }
            // 评分距离图标的偏移量
            scoreOffsetFromIcon = typedArray.getDimension(R.styleable.RadarChartView_rcv_scoreOffsetFromIcon, scoreOffsetFromIcon)

            // 评分右方间距
            scoreRightSpacing = typedArray.getDimension(R.styleable.RadarChartView_rcv_scoreRightSpacing, 8f)

            // 评分水平偏移量
            scoreHorizontalOffset = typedArray.getDimension(R.styleable.RadarChartView_rcv_scoreHorizontalOffset, 0f)
            // 图标相关属性
            labelIconSize = typedArray.getDimension(R.styleable.RadarChartView_rcv_labelIconSize, labelIconSize)
            showLabelIcons = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showLabelIcons, showLabelIcons)

            iconVerticalOffset =
                typedArray.getDimension(R.styleable.RadarChartView_rcv_iconVerticalOffset, 0f)

            showTopIcon = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showTopIcon, showTopIcon)
            showBottomIcon = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showBottomIcon, showBottomIcon)
            showLeftIcon = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showLeftIcon, showLeftIcon)
            showRightIcon = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showRightIcon, showRightIcon)

            // 批量图标资源数组 - XML直接支持
            val topIconsResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelTopIcons, 0)
            if (topIconsResId != 0) {
                val ta = resources.obtainTypedArray(topIconsResId)
                // Resource ids are copied out of the TypedArray before it is recycled; entries
                // that are not resources become 0 and leave their axis slot empty.
                labelTopIconsRes = IntArray(ta.length()) { i -> ta.getResourceId(i, 0) }
                ta.recycle()
            }

            val bottomIconsResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelBottomIcons, 0)
            if (bottomIconsResId != 0) {
                val ta = resources.obtainTypedArray(bottomIconsResId)
                labelBottomIconsRes = IntArray(ta.length()) { i -> ta.getResourceId(i, 0) }
                ta.recycle()
            }

            val leftIconsResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelLeftIcons, 0)
            if (leftIconsResId != 0) {
                val ta = resources.obtainTypedArray(leftIconsResId)
                labelLeftIconsRes = IntArray(ta.length()) { i -> ta.getResourceId(i, 0) }
                ta.recycle()
            }

            val rightIconsResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelRightIcons, 0)
            if (rightIconsResId != 0) {
                val ta = resources.obtainTypedArray(rightIconsResId)
                labelRightIconsRes = IntArray(ta.length()) { i -> ta.getResourceId(i, 0) }
                ta.recycle()
            }

            // 支持XML中设置图标资源ID
            val topIconResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelTopIcon, 0)
            // Global icons are converted here, after labelIconSize has been read, so the bitmaps
            // are rasterised at the configured icon size.
            if (topIconResId != 0) {
                labelTopIcon = drawableToBitmap(ContextCompat.getDrawable(context, topIconResId))
            }

            val bottomIconResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelBottomIcon, 0)
            if (bottomIconResId != 0) {
                labelBottomIcon = drawableToBitmap(ContextCompat.getDrawable(context, bottomIconResId))
            }

            val leftIconResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelLeftIcon, 0)
            if (leftIconResId != 0) {
                labelLeftIcon = drawableToBitmap(ContextCompat.getDrawable(context, leftIconResId))
            }

            val rightIconResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_labelRightIcon, 0)
            if (rightIconResId != 0) {
                labelRightIcon = drawableToBitmap(ContextCompat.getDrawable(context, rightIconResId))
            }

            // 评分属性 - 支持XML设置数组
            val scoresArrayResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_scores, 0)
            if (scoresArrayResId != 0) {
                val scoresArray = resources.getStringArray(scoresArrayResId)
                // The ring count is read straight from the attributes because the field is
                // assigned further down. Each score is clamped to 0..ringsCount, so "6.5" with 5
                // rings becomes 5.0, and an entry that is not a number makes toFloat throw
                // NumberFormatException.
                val ringsCount = typedArray.getInteger(R.styleable.RadarChartView_rcv_concentricRingsCount, concentricRingsCount)
                scores = FloatArray(scoresArray.size) { i ->
                    scoresArray[i].toFloat().coerceIn(0f, ringsCount.toFloat())
                }
            }

            scoreTextSize = typedArray.getDimension(R.styleable.RadarChartView_rcv_scoreTextSize, scoreTextSize)
            scoreTextColor = typedArray.getColor(R.styleable.RadarChartView_rcv_scoreTextColor, scoreTextColor)
            scoreLabelSpacing = typedArray.getDimension(R.styleable.RadarChartView_rcv_scoreLabelSpacing, scoreLabelSpacing)
            showScores = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showScores, showScores)
            scoreFormat = typedArray.getString(R.styleable.RadarChartView_rcv_scoreFormat) ?: "#0.0"
            scoreTextStyle = typedArray.getInt(R.styleable.RadarChartView_rcv_scoreTextStyle, Typeface.NORMAL)
            scoreFontResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_scoreFont, 0)
            // The score pattern is applied to the formatter only here; all later score text uses
            // it.
            decimalFormat.applyPattern(scoreFormat)

            // 多边形属性
            showPolygon = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showPolygon, showPolygon)
            polygonFillColor = typedArray.getColor(R.styleable.RadarChartView_rcv_polygonFillColor, polygonFillColor)
            polygonStrokeColor = typedArray.getColor(R.styleable.RadarChartView_rcv_polygonStrokeColor, polygonStrokeColor)
            polygonStrokeWidth = typedArray.getDimension(R.styleable.RadarChartView_rcv_polygonStrokeWidth, polygonStrokeWidth)
            polygonAlpha = typedArray.getInteger(R.styleable.RadarChartView_rcv_polygonAlpha, polygonAlpha)

            showVertexDots = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showVertexDots, showVertexDots)
            vertexDotRadius = typedArray.getDimension(R.styleable.RadarChartView_rcv_vertexDotRadius, vertexDotRadius)
            vertexDotColor = typedArray.getColor(R.styleable.RadarChartView_rcv_vertexDotColor, vertexDotColor)
            vertexDotStrokeColor = typedArray.getColor(R.styleable.RadarChartView_rcv_vertexDotStrokeColor, vertexDotStrokeColor)
            vertexDotStrokeWidth = typedArray.getDimension(R.styleable.RadarChartView_rcv_vertexDotStrokeWidth, vertexDotStrokeWidth)

            // 同心圆属性
            concentricRingsCount = typedArray.getInteger(R.styleable.RadarChartView_rcv_concentricRingsCount, concentricRingsCount)
            concentricRingsStrokeWidth = typedArray.getDimension(R.styleable.RadarChartView_rcv_concentricRingsStrokeWidth, concentricRingsStrokeWidth)
            concentricRingsDashed = typedArray.getBoolean(R.styleable.RadarChartView_rcv_concentricRingsDashed, concentricRingsDashed)
            concentricDashLength = typedArray.getDimension(R.styleable.RadarChartView_rcv_concentricDashLength, concentricDashLength)
            concentricDashGap = typedArray.getDimension(R.styleable.RadarChartView_rcv_concentricDashGap, concentricDashGap)
            concentricDashColor = typedArray.getColor(R.styleable.RadarChartView_rcv_concentricDashColor, concentricDashColor)

            // 同心填充色属性
            val fillColorsResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_concentricFillColors, 0)
            if (fillColorsResId != 0) {
                val colorsArray = resources.getStringArray(fillColorsResId)
                // Each string must be a colour that Color.parseColor accepts; an invalid entry
                // throws IllegalArgumentException.
                concentricFillColors = IntArray(colorsArray.size) { i ->
                    Color.parseColor(colorsArray[i])
                }
            }
            concentricFillAlpha = typedArray.getInteger(R.styleable.RadarChartView_rcv_concentricFillAlpha, concentricFillAlpha)

            // 中心线属性
            showCenterLines = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showCenterLines, showCenterLines)
            centerLineColor = typedArray.getColor(R.styleable.RadarChartView_rcv_centerLineColor, centerLineColor)
            centerLineWidth = typedArray.getDimension(R.styleable.RadarChartView_rcv_centerLineWidth, centerLineWidth)
            centerLineStyle = typedArray.getInt(R.styleable.RadarChartView_rcv_centerLineStyle, centerLineStyle)

            // 同心圈标签属性
            showConcentricLabels = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showConcentricLabels, showConcentricLabels)
            concentricLabelTextSize = typedArray.getDimension(R.styleable.RadarChartView_rcv_concentricLabelTextSize, concentricLabelTextSize)
            concentricLabelTextColor = typedArray.getColor(R.styleable.RadarChartView_rcv_concentricLabelTextColor, concentricLabelTextColor)
            concentricLabelPosition = typedArray.getInt(R.styleable.RadarChartView_rcv_concentricLabelPosition, concentricLabelPosition)
            concentricLabelOffset = typedArray.getDimension(R.styleable.RadarChartView_rcv_concentricLabelOffset, concentricLabelOffset)
            concentricLabelTextStyle = typedArray.getInt(R.styleable.RadarChartView_rcv_concentricLabelTextStyle, Typeface.NORMAL)
            concentricLabelFontResId = typedArray.getResourceId(R.styleable.RadarChartView_rcv_concentricLabelFont, 0)

            circleRadius = typedArray.getDimension(R.styleable.RadarChartView_rcv_circleRadius, circleRadius)

            // 外圈属性
            outerCircleStrokeWidth = typedArray.getDimension(R.styleable.RadarChartView_rcv_outerCircleStrokeWidth, outerCircleStrokeWidth)
            outerCircleStrokeColor = typedArray.getColor(R.styleable.RadarChartView_rcv_outerCircleStrokeColor, outerCircleStrokeColor)
            outerCircleFillColor = typedArray.getColor(R.styleable.RadarChartView_rcv_outerCircleFillColor, outerCircleFillColor)
            showOuterCircle = typedArray.getBoolean(R.styleable.RadarChartView_rcv_showOuterCircle, showOuterCircle)

            typedArray.recycle()
        }
    }

    private fun setupPaints() {
        // 设置字体
        centerTypeface = if (centerFontResId != 0) {
            ResourcesCompat.getFont(context, centerFontResId)
        } else null
        labelTypeface = if (labelFontResId != 0) {
            ResourcesCompat.getFont(context, labelFontResId)
        } else null
        scoreTypeface = if (scoreFontResId != 0) {
            ResourcesCompat.getFont(context, scoreFontResId)
        } else null
        concentricLabelTypeface = if (concentricLabelFontResId != 0) {
            ResourcesCompat.getFont(context, concentricLabelFontResId)
        } else null

        // Fonts loaded above (null when no resource id was set) are combined with each text style.
        // A null font falls back to Typeface.DEFAULT, except for score text, which falls back to
        // Typeface.DEFAULT_BOLD.
        centerPaint.apply {
            color = centerTextColor
            textSize = centerTextSize
            typeface = Typeface.create(centerTypeface ?: Typeface.DEFAULT, centerTextStyle)
            textAlign = Paint.Align.CENTER
        }

        labelPaint.apply {
            color = labelTextColor
            textSize = labelTextSize
            typeface = Typeface.create(labelTypeface ?: Typeface.DEFAULT, labelTextStyle)
            textAlign = when (labelAlignment) {
                1 -> Paint.Align.LEFT
                2 -> Paint.Align.RIGHT
                else -> Paint.Align.CENTER
            }
        }

        scorePaint.apply {
            color = scoreTextColor
            textSize = scoreTextSize
            typeface = Typeface.create(scoreTypeface ?: Typeface.DEFAULT_BOLD, scoreTextStyle)
            textAlign = Paint.Align.CENTER
        }

        concentricLabelPaint.apply {
            color = concentricLabelTextColor
            textSize = concentricLabelTextSize
            typeface = Typeface.create(concentricLabelTypeface ?: Typeface.DEFAULT, concentricLabelTextStyle)
            textAlign = Paint.Align.CENTER
        }

        outerCirclePaint.apply {
            color = outerCircleStrokeColor
            style = Paint.Style.STROKE
            strokeWidth = outerCircleStrokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        outerCircleFillPaint.apply {
            color = outerCircleFillColor
            style = Paint.Style.FILL
        }

        polygonFillPaint.apply {
            color = polygonFillColor
            style = Paint.Style.FILL
            alpha = polygonAlpha
        }

        polygonStrokePaint.apply {
            color = polygonStrokeColor
            style = Paint.Style.STROKE
            strokeWidth = polygonStrokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        vertexDotPaint.apply {
            color = vertexDotColor
            style = Paint.Style.FILL
        }

        vertexDotStrokePaint.apply {
            color = vertexDotStrokeColor
            style = Paint.Style.STROKE
            strokeWidth = vertexDotStrokeWidth
        }

        concentricRingsPaint.apply {
            color = concentricDashColor
            style = Paint.Style.STROKE
            strokeWidth = concentricRingsStrokeWidth
            // Dashes alternate concentricDashLength on and concentricDashGap off, giving 5 px on
            // and 3 px off with the defaults; the pattern is fixed when this paint is set up.
            if (concentricRingsDashed) {
                pathEffect = DashPathEffect(floatArrayOf(concentricDashLength, concentricDashGap), 0f)
            }
        }

        centerLinePaint.apply {
            color = centerLineColor
            style = Paint.Style.STROKE
            strokeWidth = centerLineWidth
            // The dash length is three times the line width and the gap twice it, so a 1 px line
            // gives 3 px on and 2 px off and the pattern scales with thickness.
            if (centerLineStyle == 1) {
                pathEffect = DashPathEffect(floatArrayOf(centerLineWidth * 3, centerLineWidth * 2), 0f)
            }
        }

        // Called last so that the ring fill paints are built from the ring count and colours just
        // loaded.
        setupConcentricFillPaints()
    }

    /**
     * Builds one fill paint per ring, taking colours from concentricFillColors by index. Rings
     * beyond that array alternate between two fixed colours, with even indices getting the first.
     * With no array and 5 rings, indices 0, 2 and 4 share one colour and 1 and 3 the other.
     */
    private fun setupConcentricFillPaints() {
        concentricFillPaints.clear()
        for (i in 0 until concentricRingsCount) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                alpha = concentricFillAlpha
                color = when {
                    i < concentricFillColors.size -> concentricFillColors[i]
                    i % 2 == 0 -> "#FFFFFFFF".toColorInt()
                    else -> "#EFF7FE".toColorInt()
                }
            }
            concentricFillPaints.add(paint)
        }
    }

    /**
     * 计算所有绘制点
     */
    private fun calculateAllPoints() {
        // Every per-axis list is cleared and then refilled in axis order, one entry per axis, so
        // after this returns index i in each list refers to the same axis.
        vertexPoints.clear()
        labelCenterPoints.clear()
        scorePoints.clear()
        labelPoints.clear()
        outerCirclePoints.clear()
        leftIconPoints.clear()
        rightIconPoints.clear()
        topIconPoints.clear()
        bottomIconPoints.clear()
        textAreaInfos.clear()

        // Label widths are measured before the loop because, when labelSpacing is positive, every
        // axis uses the widest label.
        val labelCalculations = calculateLabelCalculations()

        for (i in labels.indices) {
            // Axis 0 starts at -90 degrees, which is straight up in screen coordinates where y
            // grows downward, and axes proceed clockwise in equal steps. With 6 labels the angles
            // are -90, -30, 30, 90, 150 and 210 degrees.
            val angle = 2 * Math.PI.toFloat() * i / labels.size - (Math.PI / 2).toFloat()
            // When there are fewer scores than labels, the missing ones count as 0 and put that
            // vertex at the centre.
            val score = scores.getOrElse(i) { 0f }

            // Each ring step is circleRadius / (rings + 1), so a full score lands on the outermost
            // ring, one step inside the outer circle. With radius 100 and 5 rings the step is
            // about 16.67: score 3.5 gives 58.3 and score 5 gives 83.3. Scores are clamped only
            // once ring radii exist.
            val radius = if (concentricRadiusList.isNotEmpty()) {
                val normalizedScore =
                    score.coerceIn(0f, concentricRingsCount.toFloat())
                normalizedScore * (circleRadius / (concentricRingsCount + 1))
            } else {
                score * circleRadius / (concentricRingsCount + 1)
            }

            // Vertex position along the axis direction; cos and sin are the float wrappers defined
            // below.
            val x = viewCenterX + radius * cos(angle)
            val y = viewCenterY + radius * sin(angle)
            vertexPoints.add(PointF(x, y))

            val outerX = viewCenterX + circleRadius * cos(angle)
            val outerY = viewCenterY + circleRadius * sin(angle)
            outerCirclePoints.add(PointF(outerX, outerY))

            val labelCalculation = labelCalculations.getOrNull(i)

            // 有标签间距时所有标签使用统一的最大宽度
            val maxRequiredWidth = if (labelSpacing > 0) {
                // With a positive labelSpacing, the widest text-plus-icon width or widest score
                // width across all axes is used, so every label sits at the same distance from the
                // centre. Otherwise each axis uses its own widths.
                max(
                    labelCalculations.maxByOrNull { it.combinedTextIconWidth }?.combinedTextIconWidth ?: 0f,
                    labelCalculations.maxByOrNull { it.scoreWidth }?.scoreWidth ?: 0f
                )
            } else {
                max(
                    labelCalculation?.combinedTextIconWidth ?: 0f,
                    labelCalculation?.scoreWidth ?: 0f
                )
            }

            // Distance of the label centre from the chart centre: the outer radius plus the
            // spacing plus half the required label width. For example, radius 100, spacing 0 and
            // width 40 give 120.
            val commonDistance = circleRadius + labelSpacing + (maxRequiredWidth / 2)

            var labelCenterX = viewCenterX + commonDistance * cos(angle)
            var labelCenterY = viewCenterY + commonDistance * sin(angle)

            // 正上方和正下方的标签偏移
            val epsilon = Math.toRadians(5.0).toFloat()
            // Labels within 5 degrees of straight up are shifted a fixed 26 px right and 30 px
            // down. Labels within 5 degrees of straight down are shifted 26 px right and 20 px up.
            // These are raw pixels and do not scale with text size or density.
            if (angle <= -Math.PI.toFloat() / 2 + epsilon && angle >= -Math.PI.toFloat() / 2 - epsilon) {
                labelCenterX += 26f
                labelCenterY += 30f
            }else if(angle <= Math.PI.toFloat() / 2 + epsilon && angle >= Math.PI.toFloat() / 2 - epsilon){
                labelCenterX += 26f
                labelCenterY -= 20f
            }


            // Label centres are stored after these shifts, so every other position for the axis
            // inherits them.
            labelCenterPoints.add(PointF(labelCenterX, labelCenterY))

            // Derives the text box, icon, score and label positions from this centre and appends
            // one entry to each per-axis list.
            calculatePositionsFromCenter(
                i,
                labelCenterX,
                labelCenterY,
                labelCalculation,
                angle,
                maxRequiredWidth,
                commonDistance
            )
        }
    }

    /**
     * Lays out one axis around its label centre. The text box of width textWidth and height
     * textHeight is centred on (centerX, centerY), and actualTotalWidth is the reserved width for
     * the centred span startX..endX. When no calculation is supplied, it falls back to direct
     * measurement.
     */
    private fun calculatePositionsFromCenter(
        index: Int,
        centerX: Float,
        centerY: Float,
        calc: LabelAreaCalculation?,
        angle: Float,
        actualTotalWidth: Float,
        distanceFromCenter: Float
    ) {
        val scoreText = if (index < scores.size) decimalFormat.format(scores[index]) else "0.0"
        val labelText = labels[index]

        // Without a calculation, the width is measured even when labels are hidden and the score
        // width counts as zero.
        val textWidth = calc?.textWidth ?: labelPaint.measureText(labelText)
        // The fallback height stacks score size, spacing and label size, as
        // calculateLabelCalculations does when everything is visible.
        val textHeight = calc?.textHeight ?: (scorePaint.textSize + scoreLabelSpacing + labelPaint.textSize)
        val combinedTextIconWidth = calc?.combinedTextIconWidth ?: textWidth
        val scoreWidth = calc?.scoreWidth ?: 0f

        // 计算总区域
        val textLeft = centerX - textWidth / 2
        val textRight = centerX + textWidth / 2
        val textTop = centerY - textHeight / 2
        val textBottom = centerY + textHeight / 2

        // Example: centre (200, 200), textWidth 40 and textHeight 30 give a text box spanning
        // 180..220 horizontally and 185..215 vertically.
        val totalCombinedWidth = actualTotalWidth
        val startX = centerX - totalCombinedWidth / 2
        val endX = centerX + totalCombinedWidth / 2

        // 图标中心Y坐标基于iconTextAlignment计算
        val iconCenterY = when (iconTextAlignment) {
            // With textHeight 30 and textTop 185, TOP gives an icon centre at 192.5 before the
            // offset; BOTTOM gives 207.5 for textBottom 215.
            IconTextAlignment.TOP -> textTop + textHeight / 4 -iconVerticalOffset
            IconTextAlignment.CENTER -> centerY
            IconTextAlignment.BOTTOM -> textBottom - textHeight / 4 +iconVerticalOffset
        }

        // 计算图标位置并分别存储到对应的列表中
        var leftIconX = 0f
        var rightIconX = 0f

        // 左图标 - 不显示时使用0,0作为占位符
        if (showLeftIcon) {
            // The left icon's right edge sits iconLabelPadding left of the text, and the stored
            // point is its top-left corner, centred vertically on iconCenterY. With textLeft 180,
            // padding 0 and size 10, x is 170.
            val leftIconStartX = textLeft - iconLabelPadding - labelIconSize
            leftIconPoints.add(PointF(leftIconStartX, iconCenterY - labelIconSize / 2))
            leftIconX = leftIconStartX
        } else {
            leftIconPoints.add(PointF(0f, 0f))
        }

        // 右图标 - 不显示时使用0,0作为占位符
        if (showRightIcon) {
            // The right icon starts iconLabelPadding past the text's right edge.
            val rightIconStartX = textRight + iconLabelPadding
            rightIconPoints.add(PointF(rightIconStartX, iconCenterY - labelIconSize / 2))
            rightIconX = rightIconStartX
        } else {
            rightIconPoints.add(PointF(0f, 0f))
        }

        // 上图标 - 使用iconVerticalOffset调整位置
        if (showTopIcon) {
            // The top icon is centred horizontally on the label, with its bottom edge
            // labelVerticalSpacing above the text box. textTop 185, spacing 4 and size 10 put its
            // top at 171.
            val topIconY = textTop - labelVerticalSpacing - labelIconSize - iconVerticalOffset
            topIconPoints.add(PointF(centerX - labelIconSize / 2, topIconY))
        } else {
            topIconPoints.add(PointF(0f, 0f))
        }

        // 下图标 - 使用iconVerticalOffset调整位置
        if (showBottomIcon) {
            // The bottom icon's top edge sits labelVerticalSpacing below the text box.
            val bottomIconY = textBottom + labelVerticalSpacing + iconVerticalOffset
            bottomIconPoints.add(PointF(centerX - labelIconSize / 2, bottomIconY))
        } else {
            bottomIconPoints.add(PointF(0f, 0f))
        }

        // 计算实际的区域范围（排除了占位符）
        var actualStartX = startX
        var actualEndX = endX

        // Widens the span to include the side icons; a computed x of exactly 0 is treated like the
        // placeholder and ignored.
        if (showLeftIcon && leftIconX != 0f) {
            actualStartX = min(actualStartX, leftIconX)
        }
        if (showRightIcon && rightIconX != 0f) {
            actualEndX = max(actualEndX, rightIconX + labelIconSize)
        }

        // Centre of the widened span. TOP_CENTER scores use it so the score is centred over text
        // plus side icons rather than text alone. Text at 180..220 with a 10 px left icon at 170
        // and a reserved width of 50 gives the span 170..225 and a centre of 197.5.
        val actualCenterX = (actualStartX + actualEndX) / 2

        val textAreaInfo = TextAreaInfo(
            totalLeft = actualStartX,
            totalRight = actualEndX,
            textLeft = textLeft,
            textRight = textRight,
            textTop = textTop,
            textBottom = textBottom,
            centerX = centerX,
            centerY = centerY,
            angle = angle,
            totalWidth = actualEndX - actualStartX,
            totalHeight = textHeight,
            distanceFromCenter = distanceFromCenter,
            combinedTextIconWidth = combinedTextIconWidth
        )
        textAreaInfos.add(textAreaInfo)

        // 计算评分位置
        // 调整评分位置计算，使用水平偏移量
        val scoreBaseY = textBottom - labelPaint.descent()
        // scoreBaseY is the label baseline, which is textBottom raised by the label paint's
        // descent. LEFT and RIGHT scores share it so they line up with the label text.
        val (scoreX, scoreY) = when (scorePosition) {
            ScorePosition.TOP -> {
                val scoreX = centerX + scoreHorizontalOffset
                // The score baseline sits scoreOffsetFromIcon above the top of the text box,
                // raised further by the score descent so the glyph bottoms stay above that line.
                // textTop 185 and offset 8 give 177 minus the descent.
                val scoreY = textTop - scoreOffsetFromIcon - scorePaint.descent()
                Pair(scoreX, scoreY)
            }
            ScorePosition.LEFT -> {
                val leftPosition = if (showLeftIcon && leftIconX != 0f) {
                    // The score is right-aligned when drawn, so this x is where its text ends:
                    // scoreOffsetFromIcon left of the left icon, or left of the text when no left
                    // icon is laid out.
                    leftIconX - scoreOffsetFromIcon - scoreHorizontalOffset
                } else {
                    textLeft - scoreOffsetFromIcon - scoreHorizontalOffset
                }
                Pair(leftPosition, scoreBaseY)
            }
            ScorePosition.RIGHT -> {
                // The score is left-aligned when drawn, so this x is where its text starts:
                // scoreRightSpacing past the right icon, or past the text.
                val rightPosition = if (showRightIcon && rightIconX != 0f) {
                    rightIconX + labelIconSize + scoreRightSpacing + scoreHorizontalOffset
                } else {
                    textRight + scoreRightSpacing + scoreHorizontalOffset
                }
                Pair(rightPosition, scoreBaseY)
            }
            ScorePosition.BOTTOM -> {
                val scoreX = centerX + scoreHorizontalOffset
                // Below the text box, the baseline sits one score text size plus the offset
                // beneath textBottom, minus the descent.
                val scoreY = textBottom + scorePaint.textSize + scoreOffsetFromIcon - scorePaint.descent()
                Pair(scoreX, scoreY)
            }
            ScorePosition.TOP_CENTER -> {
                val scoreX = actualCenterX + scoreHorizontalOffset
                val scoreY = textTop - scoreOffsetFromIcon - scorePaint.descent()
                Pair(scoreX, scoreY)
            }
        }
        scorePoints.add(PointF(scoreX, scoreY))

        // 计算标签位置
        val labelX = when(labelAlignment){
            // The label x anchor matches the paint alignment: the left edge, the right edge or the
            // centre of the text box.
            1->textLeft
            2->textRight
            else->centerX
        }

        labelPoints.add(PointF(labelX, scoreBaseY))
    }

    /**
     * Measures each axis's label for positioning. Hidden labels and hidden scores count as zero
     * width, and each enabled side icon adds padding plus size. Example: text 40 with only a left
     * icon, padding 0 and size 10, gives a combined width of 50. A 20 px score placed LEFT with
     * offset 8 makes the total 78, while TOP keeps it at 50.
     */
    private fun calculateLabelCalculations():List<LabelAreaCalculation>{
        val calculations = mutableListOf<LabelAreaCalculation>()

        for (i in labels.indices) {
            val scoreText = if (i < scores.size) decimalFormat.format(scores[i]) else "0.0"
            val labelText = labels[i]

            var textWidth = 0f
            if (showLabels) {
                textWidth = labelPaint.measureText(labelText)
            }

            var scoreWidth = 0f
            if (showScores) {
                scoreWidth = scorePaint.measureText(scoreText)
            }

            var combinedTextIconWidth = textWidth
            if (showLeftIcon) {
                combinedTextIconWidth += iconLabelPadding + labelIconSize
            }
            if (showRightIcon) {
                combinedTextIconWidth += iconLabelPadding + labelIconSize
            }

            // The spacing is included even when both score and label are hidden.
            val textHeight = (if (showScores) scorePaint.textSize else 0f) +
                    scoreLabelSpacing +
                    (if (showLabels) labelPaint.textSize else 0f)

            var totalWidth = combinedTextIconWidth
            // LEFT and RIGHT add the score and its gap beside the text; the vertical placements
            // need only the wider of the two.
            when (scorePosition) {
                ScorePosition.LEFT -> {
                    totalWidth = scoreOffsetFromIcon + scoreWidth + combinedTextIconWidth
                }

                ScorePosition.RIGHT -> {
                    totalWidth = scoreRightSpacing + scoreWidth + combinedTextIconWidth
                }

                ScorePosition.TOP, ScorePosition.BOTTOM, ScorePosition.TOP_CENTER -> {
                    totalWidth = max(combinedTextIconWidth, scoreWidth)
                }
            }

            calculations.add(LabelAreaCalculation(
                textWidth = textWidth,
                textHeight = textHeight,
                totalWidth = totalWidth,
                leftExtension = 0f,
                rightExtension = 0f,
                scoreWidth = scoreWidth,
                maxRequiredWidth = totalWidth,
                combinedTextIconWidth = combinedTextIconWidth
            ))
        }

        return calculations
    }
    /**
     * Finds the largest label footprint across axes for onMeasure. Unlike
     * calculateLabelCalculations, it also adds the heights of enabled top and bottom icons and of
     * a score placed above or below. It tracks the widest text-plus-icon span and the widest score
     * separately.
     */
    private fun calculateLabelAreaInfo(): LabelAreaInfo {
        var maxTotalWidth = 0f
        var maxTotalHeight = 0f
        var maxCombinedTextIconWidth = 0f
        var maxScoreWidth = 0f
        for (i in labels.indices) {
            val scoreText = if (i < scores.size) decimalFormat.format(scores[i]) else "0.0"
            val labelText = labels[i]

            var textWidth = 0f
            if (showLabels) {
                textWidth = labelPaint.measureText(labelText)
            }

            var scoreWidth = 0f
            if (showScores) {
                scoreWidth = scorePaint.measureText(scoreText)
            }
            maxScoreWidth = max(maxScoreWidth,scoreWidth)

            var combinedTextIconWidth = textWidth
            if (showLeftIcon) {
                combinedTextIconWidth += iconLabelPadding + labelIconSize
            }
            if (showRightIcon) {
                combinedTextIconWidth += iconLabelPadding + labelIconSize
            }
            maxCombinedTextIconWidth = max(maxCombinedTextIconWidth, combinedTextIconWidth)

            val textHeight = (if (showScores) scorePaint.textSize else 0f) + scoreLabelSpacing + (if (showLabels) labelPaint.textSize else 0f)

            var totalWidth = combinedTextIconWidth
            var totalHeight = textHeight

            when (scorePosition) {
                ScorePosition.LEFT -> {
                    totalWidth += scoreWidth + scoreOffsetFromIcon
                }
                ScorePosition.RIGHT -> {
                    totalWidth += scoreWidth + scoreRightSpacing
                }
                ScorePosition.TOP, ScorePosition.BOTTOM, ScorePosition.TOP_CENTER -> {
                    totalWidth = max(combinedTextIconWidth, scoreWidth)
                }
            }

            // Each enabled top or bottom icon adds its size plus labelVerticalSpacing to the
            // height.
            if (showTopIcon) {
                totalHeight += labelIconSize + labelVerticalSpacing
            }

            if (showBottomIcon) {
                totalHeight += labelIconSize + labelVerticalSpacing
            }

            // A score above or below adds its text size plus the offset; size 10 and offset 8 add
            // 18.
            if (scorePosition == ScorePosition.TOP || scorePosition == ScorePosition.TOP_CENTER) {
                totalHeight += scorePaint.textSize + scoreOffsetFromIcon
            }

            if (scorePosition == ScorePosition.BOTTOM) {
                totalHeight += scorePaint.textSize + scoreOffsetFromIcon
            }

            maxTotalWidth = max(maxTotalWidth, totalWidth)
            maxTotalHeight = max(maxTotalHeight, totalHeight)
        }

        return LabelAreaInfo(maxTotalWidth, maxTotalHeight,maxCombinedTextIconWidth,maxScoreWidth)
    }

    /**
     * Ring i (counting from 1) gets radius step * i, with step = circleRadius / (count + 1), which
     * leaves one step between the outermost ring and the outer circle. Radius 100 with 5 rings
     * gives about 16.7, 33.3, 50, 66.7 and 83.3.
     */
    private fun calculateConcentricRadii() {
        concentricRadiusList.clear()
        if (concentricRingsCount > 0) {
            val step = circleRadius / (concentricRingsCount + 1)
            for (i in 1..concentricRingsCount) {
                concentricRadiusList.add(step * i)
            }
        }
    }

    /**
     * Computes one number anchor per ring on the chosen side, concentricLabelOffset beyond that
     * ring; nothing is produced while ring labels are hidden. It needs the current centre and the
     * ring radii, so it runs after calculateConcentricRadii.
     */
    private fun calculateConcentricScorePositions() {
        concentricScorePositions.clear()
        if (concentricRingsCount > 0 && showConcentricLabels) {
            for (i in 0 until concentricRingsCount) {
                val radius = if (i < concentricRadiusList.size) {
                    concentricRadiusList[i]
                } else {
                    // The fallback radius uses the same step formula as calculateConcentricRadii.
                    circleRadius * (i + 1) / (concentricRingsCount + 1)
                }
                val position = when (concentricLabelPosition) {
                    0 -> PointF(viewCenterX + radius + concentricLabelOffset, viewCenterY)
                    1 -> PointF(viewCenterX, viewCenterY - radius - concentricLabelOffset)
                    2 -> PointF(viewCenterX - radius - concentricLabelOffset, viewCenterY)
                    3 -> PointF(viewCenterX, viewCenterY + radius + concentricLabelOffset)
                    else -> PointF(viewCenterX + radius + concentricLabelOffset, viewCenterY)
                }
                concentricScorePositions.add(position)
            }
        }
    }

    /**
     * Float wrappers over the double-based java.lang.Math functions; angles are in radians.
     */
    private fun sin(angle: Float): Float = Math.sin(angle.toDouble()).toFloat()
    private fun cos(angle: Float): Float = Math.cos(angle.toDouble()).toFloat()

    /**
     * The desired size is a square wide enough for the outer circle plus labelSpacing plus half
     * the widest label or score on each side. Radius 100, spacing 0 and a widest value of 40 give
     * 240 px. resolveSize then applies the parent's EXACTLY and AT_MOST constraints.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The height and total-width maxima are stored in fields; the measured size below uses
        // only the text-plus-icon and score widths.
        val labelAreaInfo = calculateLabelAreaInfo()
        maxLabelAreaWidth = labelAreaInfo.maxTotalWidth
        maxLabelAreaHeight = labelAreaInfo.maxTotalHeight

        val max = max(labelAreaInfo.maxCombinedTextIconWidth, labelAreaInfo.maxScoreWidth)
        val mWidth = ((circleRadius + labelSpacing + max/2)*2).toInt()
        val mHeight = ((circleRadius + labelSpacing + max/2)*2).toInt()
        val width = resolveSize(mWidth, widthMeasureSpec)
        val height = resolveSize(mHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    /**
     * Every geometry pass depends on the centre, so radii, ring-number anchors and axis points are
     * rebuilt here in that order. calculateAllPoints checks the radius list to decide whether to
     * clamp scores.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Dividing by 2f keeps half-pixel centres, so a width of 241 gives 120.5.
        viewCenterX = w / 2f
        viewCenterY = h / 2f

        // rectF mirrors the bounds of the outer circle around the new centre.
        rectF.set(
            viewCenterX - circleRadius,
            viewCenterY - circleRadius,
            viewCenterX + circleRadius,
            viewCenterY + circleRadius
        )

        calculateConcentricRadii()
        calculateConcentricScorePositions()
        calculateAllPoints()
    }

    /**
     * The draw order sets the layering: background disc, ring fills, ring lines, ring numbers,
     * outer circle, spokes, score polygon, vertex dots, centre text, and then labels, icons and
     * scores on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制外圆填充
        canvas.drawCircle(viewCenterX, viewCenterY, circleRadius, outerCircleFillPaint)

        // 绘制同心填充
        for (i in concentricRadiusList.size - 1 downTo 0) {
            // Fills go from the outermost ring inward, so each smaller disc covers the middle of
            // the larger one and leaves one band of colour per ring.
            val radius = concentricRadiusList[i]
            // Falls back to the last paint when there are more radii than paints.
            val fillPaint = if (i < concentricFillPaints.size) {
                concentricFillPaints[i]
            } else {
                concentricFillPaints.last()
            }
            canvas.drawCircle(viewCenterX, viewCenterY, radius, fillPaint)
        }

        // 绘制同心圆环线条
        concentricRadiusList.forEach { radius ->
            canvas.drawCircle(viewCenterX, viewCenterY, radius, concentricRingsPaint)
        }

        // 绘制同心圈标签分数
        if (showConcentricLabels) {
            drawConcentricLabels(canvas)
        }

        // 绘制外圈
        if (showOuterCircle) {
            canvas.drawCircle(viewCenterX, viewCenterY, circleRadius, outerCirclePaint)
        }

        // 绘制中心连接线
        if (showCenterLines) {
            for (outerPoint in outerCirclePoints) {
                canvas.drawLine(
                    viewCenterX, viewCenterY,
                    outerPoint.x, outerPoint.y,
                    centerLinePaint
                )
            }
        }

        // 绘制多边形
        if (showPolygon && vertexPoints.size >= 3) {
            // A polygon needs at least three vertices; with fewer axes, no polygon is drawn.
            drawPolygon(canvas)
        }

        // 绘制顶点圆点
        if (showVertexDots) {
            for (point in vertexPoints) {
                // The stroke circle is drawn first at the radius plus half the stroke width, and
                // the fill then covers its inner half. Radius 4 with a 1 px stroke shows a ring
                // from 4 to 5 px around a solid 4 px dot.
                canvas.drawCircle(point.x, point.y, vertexDotRadius + vertexDotStrokeWidth/2, vertexDotStrokePaint)
                canvas.drawCircle(point.x, point.y, vertexDotRadius, vertexDotPaint)
            }
        }

        // 绘制中心文字
        if (showCenterText) {
            // ascent is negative, so subtracting the average of descent and ascent moves the
            // baseline down and centres the glyphs vertically on the chart centre.
            val centerY = viewCenterY - (centerPaint.descent() + centerPaint.ascent()) / 2
            canvas.drawText(centerText, viewCenterX, centerY, centerPaint)
        }

        // 绘制标签、图标和评分
        drawLabelsIconsAndScores(canvas)
    }

    /**
     * Ring numbers start at 1 for the innermost ring. The left and right cases switch the paint
     * alignment so the text grows away from the ring, then restore CENTER, which the other cases
     * and the paint setup rely on.
     */
    private fun drawConcentricLabels(canvas: Canvas) {
        concentricScorePositions.forEachIndexed { index, position ->
            val labelText = (index + 1).toString()

            when (concentricLabelPosition) {
                1 -> { // 顶部
                    // The baseline is the anchor y minus the descent minus half the negative
                    // ascent, so it moves down by half the ascent height and up by the descent.
                    val baseline = position.y - concentricLabelPaint.descent() - concentricLabelPaint.ascent() / 2
                    canvas.drawText(labelText, position.x, baseline, concentricLabelPaint)
                }
                2 -> { // 左侧
                    concentricLabelPaint.textAlign = Paint.Align.RIGHT
                    val baseline = position.y - concentricLabelPaint.descent() - concentricLabelPaint.ascent() / 2
                    canvas.drawText(labelText, position.x, baseline, concentricLabelPaint)
                    concentricLabelPaint.textAlign = Paint.Align.CENTER
                }
                3 -> { // 底部
                    val baseline = position.y - concentricLabelPaint.descent() - concentricLabelPaint.ascent() / 2
                    canvas.drawText(labelText, position.x, baseline, concentricLabelPaint)
                }
                else -> { // 右侧
                    concentricLabelPaint.textAlign = Paint.Align.LEFT
                    val baseline = position.y - concentricLabelPaint.descent() - concentricLabelPaint.ascent() / 2
                    canvas.drawText(labelText, position.x, baseline, concentricLabelPaint)
                    concentricLabelPaint.textAlign = Paint.Align.CENTER
                }
            }
        }
    }

    /**
     * Connects the vertices in axis order and closes the path, then fills and strokes it; the
     * stroke goes on top so the translucent fill does not cover the outline.
     */
    private fun drawPolygon(canvas: Canvas) {
        polygonPath.reset()
        vertexPoints.forEachIndexed { index, point ->
            if (index == 0) {
                polygonPath.moveTo(point.x, point.y)
            } else {
                polygonPath.lineTo(point.x, point.y)
            }
        }
        if (vertexPoints.isNotEmpty()) {
            val firstPoint = vertexPoints[0]
            polygonPath.lineTo(firstPoint.x, firstPoint.y)
            polygonPath.close()
        }
        canvas.drawPath(polygonPath, polygonFillPaint)
        canvas.drawPath(polygonPath, polygonStrokePaint)
    }

    /**
     * 绘制标签、图标和评分
     */
    private fun drawLabelsIconsAndScores(canvas: Canvas) {
        // Each axis draws its score, then its label text, then its icons, so icons overlap text
        // where they meet.
        for (i in labels.indices) {
            // Skips any axis whose points have not been computed yet.
            if (i >= labelCenterPoints.size || i >= scorePoints.size || i >= labelPoints.size) continue

            val scoreText = if (i < scores.size) decimalFormat.format(scores[i]) else "0.0"
            val labelText = labels[i]

            // 绘制评分
            if (showScores) {
                val scorePoint = scorePoints[i]
                when (scorePosition) {
                    ScorePosition.LEFT -> {
                        // LEFT scores are right-aligned so they end at their point, and RIGHT
                        // scores are left-aligned so they start at it. The paint is reset to
                        // CENTER afterwards because the other positions assume that alignment.
                        scorePaint.textAlign = Paint.Align.RIGHT
                        canvas.drawText(scoreText, scorePoint.x, scorePoint.y, scorePaint)
                        scorePaint.textAlign = Paint.Align.CENTER
                    }
                    ScorePosition.RIGHT -> {
                        scorePaint.textAlign = Paint.Align.LEFT
                        canvas.drawText(scoreText, scorePoint.x, scorePoint.y, scorePaint)
                        scorePaint.textAlign = Paint.Align.CENTER
                    }
                    else -> {
                        scorePaint.textAlign = Paint.Align.CENTER
                        canvas.drawText(scoreText, scorePoint.x, scorePoint.y, scorePaint)
                    }
                }
            }

            // 绘制标签文字
            if (showLabels) {
                val labelPoint = labelPoints[i]
                canvas.drawText(labelText, labelPoint.x, labelPoint.y, labelPaint)
            }

            // 绘制图标
            if (showLabelIcons && i < vertexIconConfigs.size) {
                // An icon is drawn only when the global switch, the per-direction switch and a
                // non-placeholder point all allow it, and only if a per-vertex or global bitmap
                // exists.
                val iconConfig = vertexIconConfigs[i]

                // 绘制左图标（如果启用且不是占位符）
                if (showLeftIcon && i < leftIconPoints.size && leftIconPoints[i].x != 0f) {
                    val leftIcon = getVertexIcon(iconConfig, "left")
                    leftIcon?.let { icon ->
                        val leftPoint = leftIconPoints[i]
                        drawIconSafely(canvas, icon, leftPoint.x, leftPoint.y)
                    }
                }

                // 绘制右图标（如果启用且不是占位符）
                if (showRightIcon && i < rightIconPoints.size && rightIconPoints[i].x != 0f) {
                    val rightIcon = getVertexIcon(iconConfig, "right")
                    rightIcon?.let { icon ->
                        val rightPoint = rightIconPoints[i]
                        drawIconSafely(canvas, icon, rightPoint.x, rightPoint.y)
                    }
                }

                // 绘制上图标（如果启用且不是占位符）
                if (showTopIcon && i < topIconPoints.size && topIconPoints[i].x != 0f) {
                    val topIcon = getVertexIcon(iconConfig, "top")
                    topIcon?.let { icon ->
                        val topPoint = topIconPoints[i]
                        drawIconSafely(canvas, icon, topPoint.x, topPoint.y)
                    }
                }

                // 绘制下图标（如果启用且不是占位符）
                if (showBottomIcon && i < bottomIconPoints.size && bottomIconPoints[i].x != 0f) {
                    val bottomIcon = getVertexIcon(iconConfig, "bottom")
                    bottomIcon?.let { icon ->
                        val bottomPoint = bottomIconPoints[i]
                        drawIconSafely(canvas, icon, bottomPoint.x, bottomPoint.y)
                    }
                }
            }
        }
    }

    /**
     * 安全地绘制图标
     */
    private fun drawIconSafely(canvas: Canvas, icon: Bitmap, x: Float, y: Float) {
        // Rescales the bitmap to labelIconSize on every call and draws it with its top-left corner
        // at (x, y). A recycled bitmap, or any exception while scaling or drawing, leads to
        // drawDefaultIcon, and the exception is logged.
        try {
            if (!icon.isRecycled) {
                val iconBitmap = icon.scale(labelIconSize.toInt(), labelIconSize.toInt())
                canvas.drawBitmap(iconBitmap, x, y, null)
            } else {
                // Bitmap已被回收，使用默认图标
                drawDefaultIcon(canvas, x, y)
            }
        } catch (e: Exception) {
            // 出现异常时使用默认图标
            Log.e("RadarChart", "Error drawing icon: ${e.message}")
            drawDefaultIcon(canvas, x, y)
        }
    }

    /**
     * 获取指定方向的顶点图标（优先使用单独设置的图标，然后是全局图标）
     */
    private fun getVertexIcon(config: VertexIconConfig, position: String): Bitmap? {
        // Uses the per-vertex icon first, then the global icon for that direction; unknown
        // direction names give null.
        return when (position.lowercase()) {
            "top" -> config.topIcon ?: labelTopIcon
            "bottom" -> config.bottomIcon ?: labelBottomIcon
            "left" -> config.leftIcon ?: labelLeftIcon
            "right" -> config.rightIcon ?: labelRightIcon
            else -> null
        }
    }

    /**
     * Placeholder icon: a filled blue disc with a 1 px white outline, centred in the icon square
     * with a radius 1 px under half its side. A 10 px icon becomes a disc of radius 4 centred at
     * (x+5, y+5).
     */
    private fun drawDefaultIcon(canvas: Canvas, x: Float, y: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#2196F3".toColorInt()
            style = Paint.Style.FILL
        }
        canvas.drawCircle(x + labelIconSize/2, y + labelIconSize/2, labelIconSize/2 - 1, paint)

        paint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
        canvas.drawCircle(x + labelIconSize/2, y + labelIconSize/2, labelIconSize/2 - 1, paint)
    }

    /**
     * Rasterises a drawable into a square bitmap sized to labelIconSize at the time of the call. A
     * null drawable or any exception returns null, which leaves that icon slot empty.
     */
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        return try {
            // coerceAtLeast(1) keeps createBitmap from receiving a zero size when labelIconSize is
            // below 1.
            val size = labelIconSize.toInt().coerceAtLeast(1)
            val bitmap = createBitmap(size, size)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, size, size)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            Log.e("RadarChart", "Error converting drawable: ${e.message}")
            null
        }
    }
}
