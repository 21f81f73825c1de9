/*
 * A Glide transformation that cuts a strip from the bottom of a bitmap, scales it to width x
 * height, and runs the nested transformations over it. It then draws the result back over the
 * bottom of a full-size copy of the original. generateClipBitmap does the cut and scaling,
 * transform chains the nested steps through Resource wrappers, and mergeToOriginBitmap composes
 * the output. The cache key includes the size and each nested key in list order, so reordering the
 * list changes the key.
 */
package com.calsalio.family.sport.controller.ui.main

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.utilities.LogUtils

import java.nio.ByteBuffer
import java.security.MessageDigest

import kotlin.math.roundToInt

class ClipBottomLayoutTransform(
    val width: Int,
    val height: Int,
    val transformations: List<BitmapTransformation> = listOf()
) : BitmapTransformation() {

    private val ID = ClipBottomLayoutTransform::class.java.name
    val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)

    /**
     * overrideWidth and overrideHeight are only logged. The clip size comes from the constructor.
     */
    private fun generateClipBitmap(pool: BitmapPool, toTransform: Bitmap, overrideWidth: Int, overrideHeight: Int): Bitmap{
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(result)

        LogUtils.debug("blurUi", "ClipBottomLayoutTransform: pending transform bitmap width = ${toTransform.width}, height=${toTransform.height}.")
        LogUtils.debug("blurUi", "ClipBottomLayoutTransform:override width = $overrideWidth, override height=$overrideHeight.")
        //近似拉伸比例
        val exp = toTransform.width.toFloat() / width
        canvas.drawBitmap(toTransform, Rect(0, (toTransform.height - height * exp).roundToInt(), toTransform.width, toTransform.height), Rect(0, 0, width, height), null)
        return result
    }

    private fun mergeToOriginBitmap(pool: BitmapPool, resultBitmap: Bitmap, sourceBitmap: Bitmap): Bitmap {
        val mergeBitmap = pool.get(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888)
        mergeBitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(mergeBitmap)
        canvas.drawBitmap(sourceBitmap, Rect(0, 0, sourceBitmap.width, sourceBitmap.height), Rect(0, 0, sourceBitmap.width, sourceBitmap.height), null)
        // The processed strip is drawn at the left edge with its bottom on the source's bottom. If
        // a nested step changed its size, as BlurTransform does with its expected size, the
        // covered area changes with it.
        canvas.drawBitmap(resultBitmap, 0f, (sourceBitmap.height - resultBitmap.height).toFloat(), null)
        return mergeBitmap
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {

        LogUtils.debug("blurUi", "ClipBottomLayoutTransform: clip expect width = $width,eight=$height.")
        // The clipped bitmap is wrapped with the pool so the nested transformations can use the
        // Resource-based overload. That overload is given the application instance as its Context.
        var result: Resource<Bitmap>? = BitmapResource.obtain(generateClipBitmap(pool, toTransform, outWidth, outHeight), pool)
        for (t in transformations) {
            if (result != null) {
                // Each transformation receives the previous result. Once a step yields null, later
                // steps are skipped and transform returns null.
                result = t.transform(MainApplication.INSTANCE, result, outWidth, outHeight)
            }
        }
        result?.get()?.let{
            return mergeToOriginBitmap(pool, it, toTransform)
        }
        return null
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(2 * 4).putInt(width).putInt(height).array())
        for (t in transformations) {
            t.updateDiskCacheKey(messageDigest)
        }
    }

}
