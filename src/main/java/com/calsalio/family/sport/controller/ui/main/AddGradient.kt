/*
 * A Glide bitmap transformation that fades an image to transparent toward its top. It paints a
 * vertical alpha gradient into a mask bitmap, draws the source into a second bitmap, and then
 * applies the mask with DST_IN so that only alpha changes. The mask goes back to the pool and the
 * masked copy is returned. The disk cache key is made from fixed ID bytes.
 */
package com.calsalio.family.sport.controller.ui.main

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

class AddGradient : BitmapTransformation() {
    private val ID = "com.calsalio.family.sport.controller.ui.main.BitmapTransformation"
    val ID_BYTES: ByteArray = ID.toByteArray(com.bumptech.glide.load.Key.CHARSET)

    /**
     * Reused across calls; the shader is replaced on each call and the xfermode is cleared after
     * use.
     */
    private val paint = Paint()

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The mask and result take the source bitmap's size, not outWidth and outHeight.
        val mask = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        mask.eraseColor(Color.TRANSPARENT)

        // Runs from the bottom edge up to the top. It is opaque at the bottom, alpha 0xE5 (about
        // 90%) at 80% of the height and fully transparent at the top. For a 100px image, the lower
        // 80 rows go from 100% to 90% and the top 20 rows from 90% to 0.
        val gradient = LinearGradient(
            0F, toTransform.height.toFloat(),
            0F, 0F,
            intArrayOf(0xFF000000.toInt(), 0xE5000000.toInt(), 0x00000000.toInt()),
            floatArrayOf(0F, 0.8F, 1F),
            Shader.TileMode.CLAMP
        )

        val canvas = Canvas(mask)
        paint.setShader(gradient)
        canvas.drawRect(0F, 0F, toTransform.width.toFloat(), toTransform.height.toFloat(), paint)

        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)

        val canvas2 = Canvas(result)
        canvas2.drawBitmap(toTransform, 0F, 0F, null)

        // DST_IN keeps the drawn image scaled by the mask's alpha and ignores the mask's colour.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
        canvas2.drawBitmap(mask, 0F, 0F, paint)
        paint.setXfermode(null)

        // Only the mask returns to the pool, because the result is handed back to Glide.
        pool.put(mask)

        return result
    }

    /**
     * Only the constant ID is hashed, so every instance yields the same cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
