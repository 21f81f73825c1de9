/*
 * Draws a fading rectangular shadow inside a view's padding and rounds the corners of the content
 * the view draws. attach copies the shadow color, alpha, corner radii and edge widths from a
 * ShapeAttributes and turns the widths into view padding. setSize then builds all paths through
 * recalculate, and until it runs those paths stay empty. At draw time the caller opens an
 * offscreen layer with beginShadowLayer and draws content into it. drawShape then erases the
 * corner slivers, composites the layer and strokes the fading rings into the padding band.
 */
package h.c.a.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import h.c.a.attrs.ShapeAttributes

class ShapeDrawer{
  /**
   * Number of rings minus one, set to the smallest padding width. Example: paddings 12, 12, 8 and
   * 10 give 8.
   */
  protected var shadowSize = 0f
  /**
   * Peak shadow opacity from 0 to 1, reached by the innermost ring.
   */
  protected var shadowAlpha = 0f
  /**
   * Half the stroke width. Insetting by it keeps each stroke, which is centered on its path,
   * inside the view bounds.
   */
  protected var strokeInset = 0f
  /**
   * Half of the height left after top and bottom padding; corner radii are capped by it while it
   * is positive.
   */
  protected var maxCornerRadius = 0f

  protected var view: View? = null
  protected var width = 0
  protected var height = 0
  protected var cornerRadius = 0f
  var topLeftRadius = 0f
  var bottomLeftRadius = 0f
  var topRightRadius = 0f
  var bottomRightRadius = 0f
  var paddingLeft = 0f
  var paddingRight = 0f
  var paddingTop = 0f
  var paddingBottom = 0f
  private var attributes = ShapeAttributes()
  /**
   * Filled sliver paths for each rounded corner, erased by cutOutCorners and rebuilt from the four
   * reusable arc paths.
   */
  private var cornerArcs: MutableList<Path>? = ArrayList()
  private val topLeftArc: Path = Path()
  private val bottomLeftArc: Path = Path()
  private val topRightArc: Path = Path()
  private val bottomRightArc: Path = Path()
  private val tempRect = RectF()
  private var solidColor = Color.WHITE
  private var paint: Paint = Paint()
  private var strokeWidth = 1f
  private var clipPath = Path()
  private var bounds = RectF()
  private var contentRect = RectF()
  private var ringRect = RectF()
  private var shadowPaths: MutableList<Path>? = ArrayList()
  private var radii = FloatArray(0)
  private var shadowColor = Color.GRAY
  /**
   * Paint alpha for the entry of shadowPaths at the same index; buildShadowRings fills both lists
   * together.
   */
  private var shadowAlphas: MutableList<Int>? = ArrayList()

  /**
   * The offscreen layer lets the DST_OUT pass in cutOutCorners erase only what is drawn after this
   * call, not pixels already on the canvas. Two states are pushed here, and the restore in
   * cutOutCorners pops only the layer.
   */
  fun beginShadowLayer(canvas: Canvas) {
    canvas.save()
    canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
  }

  fun cutOutCorners(canvas: Canvas) {
    // With DST_OUT the destination is multiplied by one minus the source alpha, so the opaque
    // solidColor erases those pixels completely.
    paint.color = solidColor
    paint.style = Paint.Style.FILL

    paint.strokeWidth = 0f

    //注意路径拐角处的特殊处理，否则该区域放置子元素后会显示出来
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    cornerArcs?.forEach {
      canvas.drawPath(it, paint)
    }

    // Pops the layer from beginShadowLayer and composites the content, with its corners removed,
    // onto the canvas. The xfermode is then cleared so later strokes draw normally.
    canvas.restore()
    paint.xfermode = null
  }

  /**
   * Expects beginShadowLayer and the content drawing to come first, because cutOutCorners restores
   * the layer that call opened.
   */
  fun drawShape(canvas: Canvas) {
    cutOutCorners(canvas)
    drawStroke(canvas)
  }
  protected fun drawStroke(canvas: Canvas) {
    // clipPath holds the outer rectangle clockwise and the rounded content rectangle
    // counterclockwise. Under the default winding fill their overlap cancels, so strokes show only
    // in the padding band outside the rounded content.
    canvas.clipPath(clipPath)
    paint.color = shadowColor
    paint.strokeWidth = strokeWidth
    paint.isAntiAlias = true
    paint.style = Paint.Style.STROKE

    // alpha!! relies on shadowAlphas holding one value for each path. The first ring drawn is the
    // innermost one, at full shadow alpha.
    shadowPaths?.forEachIndexed { index, path ->
      val alpha = shadowAlphas?.get(index)
      paint.alpha = alpha!!
      canvas.drawPath(path, paint)
    }
  }

  fun attach(view: View?, attributeSetData: ShapeAttributes) {
    attributes = attributeSetData
    this.view = view
    // With a null view only the drawing state is set up, and applyPadding has nothing to act on.
    if(view != null){
      //关闭硬件加速，使用软件层绘制
      view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    applyAttributes()
  }

  private fun applyShadowColor() {
    shadowColor = attributes.shadowColor
    shadowAlpha = attributes.shadowColorAlpha
    // Runs after copying, so a non-opaque alpha in shadowColor overrides shadowColorAlpha.
    updateShadowAlpha()
  }

  private fun initPaint(){
     paint.color = solidColor
      paint.isAntiAlias = true
     paint.strokeWidth = 0f
     paint.style = Paint.Style.FILL
  }

  /**
   * Copies the settings and pushes padding to the view but does not rebuild paths; setSize has to
   * run again before drawing reflects the changes.
   */
  fun applyAttributes() {
    applyShadowColor()
    readCornerRadii()
    readPadding()
    initPaint()
    applyPadding()
  }

   /**
    * Reads only the shadow corner fields, and it restores values that clampCornerRadii may have
    * reduced earlier.
    */
   fun readCornerRadii() {
    cornerRadius = attributes.shadowCornersRadius
    topLeftRadius = attributes.shadowTopLeftRadius
    bottomLeftRadius = attributes.shadowBottomLeftRadius
    topRightRadius = attributes.shadowTopRightRadius
    bottomRightRadius = attributes.shadowBottomRightRadius
  }

   /**
    * The shadow edge widths become padding, so the view's content is laid out inside the band
    * where the rings are drawn.
    */
   fun readPadding() {
    paddingLeft = attributes.shadowLeftWidth
    paddingTop = attributes.shadowTopWidth
    paddingRight = attributes.shadowRightWidth
    paddingBottom = attributes.shadowBottomWidth
  }

  /**
   * A strokeWidth of 1 gives a strokeInset of 0.5.
   */
  fun setSize(newWidth: Int, newHeight: Int) {
    width = newWidth
    height = newHeight
    strokeInset = (strokeWidth / 2).toFloat()
    recalculate()
  }

  /**
   * Order matters: shadowSize and maxCornerRadius are set first, the radii are capped before any
   * path uses them, and buildOuterPath fills radii before buildShadowRings reads it.
   */
  protected fun recalculate() {
    updateShadowAlpha()
    updateShadowSize()
    clampCornerRadii()
    buildCornerArcs()
    buildOuterPath()
    buildShadowRings()
  }

  private fun applyPadding() {
    view?.setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
  }

  /**
   * Each corner path starts at the square corner, runs along the edge to the start of the arc,
   * then follows the arc counterclockwise to the other edge. Filling closes it back to the corner,
   * which leaves the sliver outside the rounded corner. Example: top-left padding 20 and radius 10
   * give corner (20,20) and an arc from (30,20) to (20,30). Corners with radius 0 get no path.
   */
  protected fun buildCornerArcs() {
    cornerArcs?.clear()
    tempRect.setEmpty()

    val corners = ArrayList<Path?>().apply {
      if (topLeftRadius > 0) {
        add(topLeftArc.apply {
          reset()
          moveTo(paddingLeft, paddingTop)
          tempRect.set(paddingLeft, paddingTop, paddingLeft + topLeftRadius * 2, paddingTop + topLeftRadius * 2)
          arcTo(tempRect, 270F, -90F)
        })
      }
      if (bottomLeftRadius > 0) {
        add(bottomLeftArc.apply {
          reset()
          moveTo(paddingLeft, height - paddingBottom)
          tempRect.set(
            paddingLeft,
            height - paddingBottom - bottomLeftRadius * 2,
            paddingLeft + bottomLeftRadius * 2,
            height - paddingBottom
          )
          arcTo(tempRect, 180F, -90F)
        })
      }
      if (topRightRadius > 0) {
        add(topRightArc.apply {
          reset()
          moveTo(width - paddingRight, paddingTop)
          tempRect.set(width - paddingRight - topRightRadius * 2, paddingTop, width - paddingRight, paddingTop + topRightRadius * 2)
          arcTo(tempRect, 0F, -90F)
        })
      }
      if (bottomRightRadius > 0) {
        add(bottomRightArc.apply {
          reset()
          moveTo(width - paddingRight, height - paddingBottom)
          tempRect.set(
            width - paddingRight - bottomRightRadius * 2,
            height - paddingBottom - bottomRightRadius * 2,
            width - paddingRight,
            height - paddingBottom
          )
          arcTo(tempRect, 90F, -90F)
        })
      }
    }

    corners.forEach { path ->
      cornerArcs?.add(path!!)
    }
  }

   /**
    * A positive global cornerRadius replaces all four corners; otherwise each corner keeps its own
    * radius. When maxCornerRadius is positive, each radius is first capped by it. Example: height
    * 100 with top and bottom padding 10 gives a cap of 40, so a global radius of 60 becomes 40 on
    * every corner. The capped values are written back into the fields and persist across setSize
    * calls until readCornerRadii runs.
    */
   fun clampCornerRadii() {
    if (maxCornerRadius > 0) {
      cornerRadius = Math.min(cornerRadius, maxCornerRadius)
      if (cornerRadius > 0) {
        topLeftRadius = cornerRadius
        bottomLeftRadius = cornerRadius
        topRightRadius = cornerRadius
        bottomRightRadius = cornerRadius
      } else {
        topLeftRadius = Math.min(topLeftRadius, maxCornerRadius)
        bottomLeftRadius = Math.min(bottomLeftRadius, maxCornerRadius)
        topRightRadius = Math.min(topRightRadius, maxCornerRadius)
        bottomRightRadius = Math.min(bottomRightRadius, maxCornerRadius)
      }
    } else if (cornerRadius > 0) {
      topLeftRadius = cornerRadius
      bottomLeftRadius = cornerRadius
      topRightRadius = cornerRadius
      bottomRightRadius = cornerRadius
    }
  }

  protected fun buildOuterPath() {
    clipPath.reset()
    // bounds is the whole view inset by half a stroke, and contentRect is that same rectangle
    // shrunk further by the padding.
    bounds.set(strokeInset, strokeInset, width - strokeInset, height - strokeInset)
    clipPath.addRect(bounds, Path.Direction.CW)

    contentRect.set(
      paddingLeft + strokeInset,
      paddingTop + strokeInset,
      width - paddingRight - strokeInset,
      height - paddingBottom - strokeInset
    )

    // Two values per corner in the order Path.addRoundRect expects: top-left, top-right,
    // bottom-right, bottom-left. The same array shapes every shadow ring.
    radii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius,
                         bottomLeftRadius)
    clipPath.addRoundRect(contentRect, radii, Path.Direction.CCW)
  }

  /**
   * An opaque shadowColor keeps the configured fraction; otherwise the color's own alpha wins, so
   * alpha 128 gives about 0.5.
   */
  private fun updateShadowAlpha() {
    val colorAlpha = Color.alpha(shadowColor)
    if (colorAlpha != 255) {
      shadowAlpha = colorAlpha / 255F
    }
  }

   fun buildShadowRings() {
    shadowPaths?.clear()
    shadowAlphas?.clear()

    // Builds shadowSize + 1 rings, each inset 1 pixel further than the last, starting with the
    // innermost ring.
    var layerIdx = shadowSize.toInt()
    while (layerIdx >= 0) {
      val path = Path()
      ringRect.set(
        layerIdx + strokeInset,
        layerIdx + strokeInset,
        width - layerIdx - strokeInset,
        height - layerIdx - strokeInset
      )
      path.addRoundRect(ringRect, radii, Path.Direction.CW)
      shadowPaths?.add(path)

      // Alpha rises linearly from 0 at the view edge to shadowAlpha * 255 at the innermost ring.
      // Example: shadowSize 4 and shadowAlpha 0.2 give 51, 38, 25, 12 and 0. With shadowSize 0 the
      // single ring computes 0/0, which is NaN, and toInt turns it into 0.
      shadowAlphas?.add((shadowAlpha * 255 * layerIdx / shadowSize).toInt())
      layerIdx--
    }
  }

  private fun updateShadowSize() {
    applyPadding()
    // The list is never empty, so the result is the smallest padding.
    shadowSize = listOf<Float>(paddingLeft, paddingRight, paddingTop, paddingBottom).min() ?: 0F
    maxCornerRadius = ((height - paddingTop - paddingBottom) / 2)
  }

}
