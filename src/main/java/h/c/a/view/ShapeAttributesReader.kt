/*
 * Reads the ShapeView styleable attributes of an XML attribute set into a new ShapeAttributes.
 * When an attribute set is given, every field gets either the declared value or a fixed default.
 * Dimensions arrive as whole pixels from getDimensionPixelSize and are widened to Float where the
 * field is a Float. The result holds no reference to the context.
 */
package h.c.a.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.calsalio.family.sport.library.R
import h.c.a.attrs.ShapeAttributes

class ShapeAttributesReader {

  /**
   * Clears the alpha byte of white, giving 0x00FFFFFF, a fully transparent default for the solid
   * and stroke colors.
   */
  private val defaultSolidColor = Color.WHITE and 0x00FFFFFF
  /**
   * Masks white down to 0x20000000, which is black with alpha 0x20 (about 12.5% opacity). It is
   * the default for all three selector colors.
   */
  private val defaultSelectorColor = Color.WHITE and 0x20000000


  /**
   * Rounds half up by adding 0.5 before truncating. Example: 7 dp at density 1.5 gives 10.5, then
   * 11.0, stored as 11.
   */
  fun dpToPx(context: Context, dpVal:Float):Int{
    return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
  }
  fun readAttributes(context: Context, attrs: AttributeSet?): ShapeAttributes {
    val attributes = ShapeAttributes()
    // Without an attribute set, the fields keep their ShapeAttributes initializers, which differ
    // from the defaults below: shapeType stays -1 rather than 0, and sizeHeight stays -1 rather
    // than 48 dp.
    if (null == attrs) {
      return attributes
    }
    // The TypedArray has to be recycled after the last read, which happens just before returning.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    attributes.shapeType = typedArray.getInt( R.styleable.ShapeView_shapeType, 0)
    attributes.solidColor = typedArray.getColor(R.styleable.ShapeView_shapeSolidColor, defaultSolidColor)
    attributes.selectorPressedColor = typedArray.getColor(R.styleable.ShapeView_shapeSelectorPressedColor, defaultSelectorColor)
    attributes.selectorDisableColor = typedArray.getColor(R.styleable.ShapeView_shapeSelectorDisableColor, defaultSelectorColor)
    attributes.selectorNormalColor = typedArray.getColor(R.styleable.ShapeView_shapeSelectorNormalColor, defaultSelectorColor)
    // getDimensionPixelSize rounds to whole pixels and turns any non-zero size into at least 1
    // pixel; the result is then widened to Float.
    attributes.cornersRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersRadius, 0).toFloat()
    attributes.topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0).toFloat()
    attributes.topRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersTopRightRadius, 0).toFloat()
    attributes.bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0).toFloat()
    attributes.bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0).toFloat()
    // strokeWidth stays an Int in pixels and is 0 when the attribute is absent.
    attributes.strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0)
    attributes.strokeDashWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashWidth, 0).toFloat()
    attributes.strokeDashGap = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeDashGap, 0).toFloat()
    // Falls back to the transparent default, not to the selector or shadow defaults.
    attributes.strokeColor = typedArray.getColor(R.styleable.ShapeView_shapeStrokeColor, defaultSolidColor)
    attributes.sizeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeWidth, 0)
    // Height is the only default derived from density: an absent height becomes 48 dp in pixels,
    // for example 144 at density 3. An absent width gives 0.
    attributes.sizeHeight = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeHeight, dpToPx(context, 48f))
    // The angle is read as a float and truncated toward zero, so 45.9 becomes 45. A default of -1
    // marks the value as absent and matches the field's initializer.
    attributes.gradientAngle = typedArray.getFloat(R.styleable.ShapeView_shapeGradientAngle, -1.0f).toInt()
    attributes.gradientCenterX = typedArray.getFloat(R.styleable.ShapeView_shapeGradientCenterX, 0.0f)
    attributes.gradientCenterY = typedArray.getFloat(R.styleable.ShapeView_shapeGradientCenterY, 0.0f)
    attributes.gradientRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeGradientGradientRadius, 0)
    // Absent gradient colors fall back to -1, the same value ShapeAttributes starts with.
    attributes.gradientStartColor = typedArray.getColor(R.styleable.ShapeView_shapeGradientStartColor, -1)
    attributes.gradientCenterColor = typedArray.getColor(R.styleable.ShapeView_shapeGradientCenterColor, -1)
    attributes.gradientEndColor = typedArray.getColor(R.styleable.ShapeView_shapeGradientEndColor, -1)
    attributes.gradientType = typedArray.getInt(R.styleable.ShapeView_shapeGradientType, 0)
    attributes.useLevel = typedArray.getBoolean(R.styleable.ShapeView_shapeGradientUseLevel, false)
    attributes.useSelector = typedArray.getBoolean(R.styleable.ShapeView_shapeUseSelector, false)
    // The shadow settings below feed ShapeDrawer, which turns the four widths into view padding
    // and the radii into its rounded outline.
    attributes.showShadow = typedArray.getBoolean(R.styleable.ShapeView_showShadow, false)
    // Color.GRAY is opaque, so with this default ShapeDrawer keeps shadowColorAlpha as the shadow
    // opacity.
    attributes.shadowColor = typedArray.getColor(R.styleable.ShapeView_shadowColor, Color.GRAY)
    // A plain fraction, not a dimension.
    attributes.shadowColorAlpha = typedArray.getFloat(R.styleable.ShapeView_shadowColorAlpha, 0.2f)
    attributes.shadowLeftWidth     = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowLeftWidth, 0).toFloat()
    attributes.shadowTopWidth      = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowTopWidth, 0).toFloat()
    attributes.shadowRightWidth    = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowRightWidth, 0).toFloat()
    attributes.shadowBottomWidth   = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowBottomWidth, 0).toFloat()
    // A positive value here overrides all four per-corner shadow radii in
    // ShapeDrawer.clampCornerRadii.
    attributes.shadowCornersRadius           = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersRadius, 0).toFloat()
    attributes.shadowTopLeftRadius     = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopLeftRadius, 0).toFloat()
    attributes.shadowTopRightRadius    = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopRightRadius, 0).toFloat()
    attributes.shadowBottomLeftRadius  = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomLeftRadius, 0).toFloat()
    attributes.shadowBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomRightRadius, 0).toFloat()
    typedArray.recycle()
    return attributes
  }
}
