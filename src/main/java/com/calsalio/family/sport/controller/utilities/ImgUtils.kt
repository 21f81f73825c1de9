package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Saves bitmaps as PNG files in the app's pictures folder (the app-specific external one, or its
 * files dir when there is no external storage) and returns their paths.
 */
object ImgUtils {
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap): String =
        saveImageToGalleryByName(context, bitmap, System.currentTimeMillis().toString())

    /** "" when the file could not be written. */
    @JvmStatic
    fun saveImageToGalleryByName(context: Context, bitmap: Bitmap, name: String): String {
        val dir = context.getExternalFilesDir("Pictures") ?: File(context.filesDir, "Pictures")
        if (!dir.exists() && !dir.mkdirs()) return ""
        val file = File(dir, "$name.png")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
