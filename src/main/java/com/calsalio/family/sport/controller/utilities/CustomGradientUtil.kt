package com.calsalio.family.sport.controller.utilities

import android.graphics.LinearGradient
import android.graphics.Shader
import kotlin.math.cos
import kotlin.math.sin

/**
 * Linear gradients over a width x height box at an angle in degrees, with GradientDrawable's
 * convention: 0 runs left to right, 90 bottom to top.
 */
object CustomGradientUtil {
    @JvmStatic
    fun createGradient(angle: Int, width: Float, height: Float, startColor: Int, endColor: Int): LinearGradient {
        val p = points(angle, width, height)
        return LinearGradient(p[0], p[1], p[2], p[3], startColor, endColor, Shader.TileMode.CLAMP)
    }

    /** Three colours; the middle one sits at [middlePosition] (0..1) along the gradient. */
    @JvmStatic
    fun createGradient(
        angle: Int, width: Float, height: Float,
        startColor: Int, middleColor: Int, endColor: Int, middlePosition: Float
    ): LinearGradient {
        val p = points(angle, width, height)
        return LinearGradient(
            p[0], p[1], p[2], p[3], intArrayOf(startColor, middleColor, endColor),
            floatArrayOf(0f, middlePosition, 1f), Shader.TileMode.CLAMP
        )
    }

    private fun points(angle: Int, width: Float, height: Float): FloatArray {
        val rad = Math.toRadians(((angle % 360) + 360) % 360.0)
        val cx = width / 2f
        val cy = height / 2f
        // half the box's extent along the direction, so the gradient spans the whole box
        val dx = cos(rad).toFloat()
        val dy = -sin(rad).toFloat()
        val half = (kotlin.math.abs(dx) * width + kotlin.math.abs(dy) * height) / 2f
        return floatArrayOf(cx - dx * half, cy - dy * half, cx + dx * half, cy + dy * half)
    }
}
