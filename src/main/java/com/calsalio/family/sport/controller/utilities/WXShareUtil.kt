package com.calsalio.family.sport.controller.utilities

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WXShareUtil {
    /** The bitmap as PNG bytes (WeChat's thumbData); recycles it when [needRecycle]. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
