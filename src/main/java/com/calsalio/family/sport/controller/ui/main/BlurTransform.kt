/*
 * A Glide bitmap transformation that blurs the incoming bitmap into a pooled ARGB_8888 bitmap of a
 * fixed size, using BlurBuilder and the application's RenderScript. The requested output size is
 * ignored. The disk cache key combines the class name with the radius and target size, so
 * instances configured differently cache separately.
 */
package com.calsalio.family.sport.controller.ui.main

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import android.graphics.Bitmap
import android.graphics.Color

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.utilities.BlurBuilder
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.getRenderScript

import java.nio.ByteBuffer
import java.security.MessageDigest

class BlurTransform(
    //blur 半径
    val radius: Float = 5f,

    //模糊使用的位图大小 越大，开销越大
    val expectWidth: Int = 1920,

    val expectHeight: Int = 1080
) : BitmapTransformation() {

    private val ID = BlurTransform::class.java.name
    val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)

    override fun transform(bitmapPool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The target is sized from expectWidth and expectHeight rather than outWidth and
        // outHeight, so the result always has that size. Erasing it clears leftover pixels from a
        // reused pooled bitmap.
        val result = bitmapPool.get(expectWidth, expectHeight, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)

        LogUtils.debug("blurUi", "BlurTransform, expect width=$expectWidth, expect height=$expectHeight.")
        return BlurBuilder.blur(
            MainApplication.INSTANCE,
            bitmap,
            radius,
            expectWidth,
            expectHeight,
            result,
            getRenderScript(MainApplication.INSTANCE)
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // 3 * 4 bytes hold one Float and two Ints of 4 bytes each. With the defaults, this writes
        // radius 5, 1920 and 1080 after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(3 * 4).putFloat(radius).putInt(expectWidth).putInt(expectHeight).array())
    }
}
