/*
 * Mutable holder for one view's shape, stroke, gradient, selector and shadow settings.
 * ShapeAttributesReader fills it and ShapeDrawer reads it, though ShapeDrawer uses only the shadow
 * color, alpha, widths and radii. The initial values below remain only when the reader gets no
 * attribute set; otherwise the reader overwrites every field.
 */
package h.c.a.attrs

import android.graphics.Color

class ShapeAttributes {

  /**
   * 当前是否启用阴影
   */
  var showShadow = false

  /**
   * 左阴影宽度
   */
  var shadowLeftWidth = 0f
  /**
   * 上阴影宽度
   */
  var shadowTopWidth = 0f
  /**
   * 右阴影宽度
   */
  var shadowRightWidth = 0f
  /**
   * 底部阴影宽度
   */
  var shadowBottomWidth = 0f

  /**
   * 全局阴影圆角半径
   */
  var shadowCornersRadius = 0f
  /**
   * 阴影左上角圆角半径
   */
  var shadowTopLeftRadius = 0f
   /**
   * 阴影右上角圆角半径
   */
  var shadowTopRightRadius = 0f
  /**
   * 阴影左下角圆角半径
   */
  var shadowBottomLeftRadius = 0f
  /**
   * 阴影右下角圆角半径
   */
  var shadowBottomRightRadius = 0f

  /**
   * 虚线密度
   */
  var strokeDashWidth = 0f
  /**
   * 虚线间距
   */
  var strokeDashGap = 0f



  /**
   *  全局圆角半径
   */
  var cornersRadius = 0f
  /**
   * 左上角圆角半径
   */
  var topLeftRadius = 0f
  /**
   * 右上角圆角半径
   */
  var topRightRadius = 0f
  /**
   * 左下角圆角半径
   */
  var bottomLeftRadius = 0f
  /**
   * 右下角圆角半径
   */
  var bottomRightRadius = 0f

  /**
   * 渐变中心x坐标
   */
  var gradientCenterX = 0f
  /**
   * 渐变中心y坐标
   */
  var gradientCenterY = 0f
  /**
   * 渐变半径
   */
  var gradientRadius = 0
  /**
   * 渐变类型
   */
  var gradientType = 0
  /**
   * 是否根据level而变化
   */
  var useLevel = false



  /**
   * 按下状态颜色
   */
  var selectorPressedColor = 0

  /**
   * Color for the disabled state; the reader defaults it to a translucent black.
   */
  var selectorDisableColor = 0

  var selectorNormalColor = 0

  var useSelector = false

  /**
   * 形状
   */
  var shapeType: Int = -1
  /**
   * 纯色颜色
   */
  var solidColor: Int = -1
  /**
   * 描边宽度
   */
  var strokeWidth = -1
  /**
   * 描边颜色
   */
  var strokeColor: Int = -1
  /**
   * 渐变起始角度
   */
  var gradientAngle : Int = -1
  /**
   * 渐变开始色
   */
  var gradientStartColor: Int = -1
  /**
   * 渐变中间色
   */
  var gradientCenterColor: Int = -1
  /**
   * 渐变结束色
   */
  var gradientEndColor: Int = -1
  /**
   * 尺寸宽度
   */
  var sizeWidth: Int = -1
  /**
   * 尺寸高度
   */
  var sizeHeight: Int = -1

  /**
   * Shadow stroke color. When it is not fully opaque, ShapeDrawer takes its alpha as the shadow
   * opacity.
   */
  var shadowColor = Color.GRAY

  /**
   * Shadow opacity as a fraction from 0 to 1. It is used only while shadowColor is fully opaque,
   * as with the default gray.
   */
  var shadowColorAlpha = 0.2f


}
