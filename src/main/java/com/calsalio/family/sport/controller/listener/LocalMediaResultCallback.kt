/*
 * Turns the media picker's result into one File for the callback. It uses the cropped file if a
 * crop path exists, and otherwise a copy of the original in the app's external files directory.
 * Only the first list entry is read. If the copy fails, the callback is not invoked.
 */
package com.calsalio.family.sport.controller.listener

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class LocalMediaResultCallback(val context: Context, val callback: ((File) -> Unit)) :
    OnResultCallbackListener<LocalMedia> {

    private val appSpecificDir: File? = context.getExternalFilesDir(null)

    override fun onResult(result: ArrayList<LocalMedia?>) {

        // An empty list makes result[0] throw; a null first entry leaves both paths null, so
        // nothing is delivered.
        val realPath = result[0]?.realPath
        val cutPath = result[0]?.cutPath

        if (!cutPath.isNullOrEmpty()) {
            callback.invoke(File(cutPath))
            return
        }

        if (realPath != null) {
            with(copyFileToAppSpecificDirectory(realPath)){
                if (this != null) {
                    callback.invoke(this)
                }
            }
        }
    }

    override fun onCancel() {

    }

    @Throws(IOException::class)
    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { input ->
            FileOutputStream(dst).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                while ((input.read(buf).also { len = it }) > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    private fun copyFileToAppSpecificDirectory(sourceFilePath: String): File? {
        val sourceFile = File(sourceFilePath)
        if (appSpecificDir != null) {
            // The copy keeps the source name, so an existing file with that name is overwritten.
            val destFile = File(appSpecificDir, sourceFile.name)

            try {
                copy(sourceFile, destFile)
                return destFile
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
