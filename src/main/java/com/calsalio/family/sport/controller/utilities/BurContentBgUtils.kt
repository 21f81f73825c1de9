/*
 * Fetches an image URL as a raw file through Glide, shrinks it with Luban into the app cache
 * directory when it is over 5 MB, and then loads that file through Glide again with center crop, a
 * downscaled bottom clip, blur and an optional gradient. loadBlurContentBg drives the whole path:
 * loadRawFile callback, lifecycle check, coroutine, compressFile (haveCache, then doCompress),
 * then loadBlurImageInternal. The returned CancelableTarget is shared by every step. Its isCleared
 * flag is checked after compression and again when the drawable arrives, so a cancelled load never
 * sets ivContentBg.
 */
package com.calsalio.family.sport.controller.utilities

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.main.AddGradient
import com.calsalio.family.sport.controller.ui.main.BlurTransform
import com.calsalio.family.sport.controller.ui.main.ClipBottomLayoutTransform
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

/**
 * Downloads picUrl as a File rather than a decoded bitmap. DATA caching keeps the original bytes
 * on disk, and both callbacks are handed the receiver ImageView.
 */
internal fun ImageView.loadRawFile(
    picUrl: String,
    signature: Key,
    onFailed: (ImageView) -> Unit,
    onReady: (imageView: ImageView, rawFile: File) -> Unit
) {
    Glide.with(this).asFile()
        .load(picUrl)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .signature(ObjectKey("RawFile"))
        .into(object : CustomTarget<File>() {
            // The File is never shown in a view, so there is nothing to reset when Glide clears
            // this target.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                onFailed(this@loadRawFile)
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                onReady(this@loadRawFile, resource)
            }
        })
}


/**
 * 压缩文件，压缩后的文件存储在应用缓存目录中。
 */
internal suspend fun compressFile(
    sourceFile: File,
    typeSuffix: String,
    typePrefix: String
): Pair<Boolean, File> {
    // A hit is decided only by whether the derived file name exists, so compression is skipped
    // without checking whether that file is still current.
    val pair = haveCache(sourceFile, typeSuffix, typePrefix)
    if (pair.first) {
        LogUtils.debug(
            "GlideLoad",
            "expect file Already exist.path=${pair.second.absolutePath}"
        )
        return true to pair.second
    } else {
        val result = doCompress(sourceFile, pair.second)
        LogUtils.debug(
            "GlideLoad",
            "compressFile:compress result=${result.first},path=${result.second.absolutePath}."
        )
        return result
    }
}

@Suppress("BlockingMethodInNonBlockingContext")
private suspend fun doCompress(sourceFile: File, expectFile: File): Pair<Boolean, File> {
    // Luban's get() compresses synchronously, so it runs on the IO dispatcher to keep the caller's
    // thread free.
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val cacheDir = MainApplication.INSTANCE.cacheDir
            val list = Luban.with(MainApplication.INSTANCE)
                .load(sourceFile)
                .setTargetDir(cacheDir.absolutePath)
                .get()
            // Only one source file is loaded, so the first output is the result.
            val result = list[0]
            // Renaming to the expected name lets haveCache find it next time. If the rename fails,
            // Luban's output is still returned with true, but later calls will not hit the cache.
            val renameResult = result.renameTo(expectFile)

            true to if (renameResult) expectFile else result
        } catch (e: Exception) {
            LogUtils.debug(
                "GlideLoad",
                "compress failed:${e.message}."
            )
            // compress failed
            false to sourceFile
        }
    }
}

internal fun getTypeSuffix(picUrl: String): String {
    // Returns the text after the last dot, e.g. "a/photo.jpg" gives "jpg" and "x.jpg?v=2" gives
    // "jpg?v=2". With no dot it returns the whole string.
    return picUrl.split('.').last()
}

/**
 * 检查当前源文件是否有缓存
 * return 是否存在，缓存命中/缓存路径
 */
private fun haveCache(
    sourceFile: File,
    typeSuffix: String,
    typePrefix: String
): Pair<Boolean, File> {
    // The base name stops at the first dot, e.g. source "abc.0.tmp" with suffix "jpg" gives
    // cacheDir/abc.jpg.
    val expectFile = File(
        MainApplication.INSTANCE.cacheDir,
        "${sourceFile.name.split('.')[0]}.$typeSuffix"
    )

    LogUtils.debug(
        "GlideLoad",
        "Before compression expect file =${expectFile.absolutePath}."
    )
    return expectFile.exists() to expectFile
}

fun loadBlurContentBg(
    coverWidth: Int,
    coverHeight: Int,
    bgWidth: Int,
    bgHeight: Int,
    ivContentBg: ImageView,
    picUrl: String?,
    radius: Float,
    isGradient: Boolean = false,
    signature: Key,
    lifecycle: Lifecycle
): CancelableTarget {

    // The last 10 characters of the URL are used only to tag log lines. A null or shorter URL
    // gives "".
    val picSign = if (picUrl != null && picUrl.length >= 10) {
        picUrl.substring(picUrl.length - 10, picUrl.length)
    } else ""
    LogUtils.debug(
        "GlideLoad",
        "Start loading.signature=$signature$picSign."
    )
    // A separate key for the blurred output, so Glide's RESOURCE disk cache stores the transformed
    // image under this signature.
    val newKey = ObjectKey("SignatureAfter$signature")
    // Default drawable handed to the target when the raw download fails.
    val onLoadRawFileFailed = ResourcesCompat.getDrawable(
        MainApplication.INSTANCE.resources,
        R.mipmap.bg_image_default,
        null
    )
    val target = object : CancelableTarget() {
        override fun onLoadCleared(placeholder: Drawable?) {
            LogUtils.debug(
                "GlideLoad",
                "Load is cleared.signature=$signature$picSign."
            )
            // When onCleared calls this with null, the view's image is cleared.
            ivContentBg.setImageDrawable(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Drops a drawable that arrives after onCleared, so a cancelled request cannot
            // overwrite the view.
            if (isCleared) {
                return
            }
            LogUtils.debug(
                "GlideLoad",
                "Finish loading.signature=$signature$picSign."
            )
            ivContentBg.setImageDrawable(resource)
        }

    }

    // 加载原始图片
    ivContentBg.loadRawFile(
        picUrl ?: "",
        ObjectKey("RawFile"),
        {
            // The target's onLoadFailed only delegates to super, so this code does not put the
            // drawable on ivContentBg.
            target.onLoadFailed(onLoadRawFileFailed)
        },
        { imageView, rawFile ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                // If the lifecycle is not RESUMED when the file arrives, nothing further is loaded
                // and no retry happens.
                LogUtils.debug(
                    "GlideLoad",
                    "Raw file is loaded, but lifecycle is not resumed."
                )
            } else {
                (lifecycle.coroutineScope).launch {
                    // 压缩文件
                    val file = if (rawFile.length() > 5 * 1024 * 1024) {
                        // 将文件压缩到可处理大小
                        val typeSuffix = getTypeSuffix(picUrl!!)
                        // Files over 5,242,880 bytes are compressed, and signature.toString() is
                        // passed as the prefix argument.
                        val compressResult = compressFile(
                            rawFile,
                            typeSuffix,
                            signature.toString()
                        )
                        LogUtils.debug(
                            "GlideLoad",
                            "loadBlurContentBg:compress result=${compressResult.first},path=${compressResult.second.absolutePath}."
                        )
                        // If compression fails, the raw file is used instead.
                        if (compressResult.first) compressResult.second else rawFile
                    } else {
                        rawFile
                    }
                    // Compression can suspend for a while, so the target may have been cleared;
                    // this avoids starting a second Glide load for it.
                    if (target.isCleared) {
                        LogUtils.debug(
                            "GlideLoad",
                            "File compressed,but target is cleared.picSin = $picSign."
                        )
                        return@launch
                    }
                    // A scale of 6 shrinks the clip size, e.g. bgWidth 1080 becomes 180 pixels.
                    loadBlurImageInternal(
                        newKey,
                        file,
                        imageView,
                        coverWidth,
                        coverHeight,
                        isGradient,
                        bgWidth,
                        bgHeight,
                        6f,
                        radius,
                        target
                    )
                }
            }
        }
    )
    return target
}

/**
 * 从文件中加载图片，生成background并加虚化处理
 * @param signature 在Glide中用于缓存图片
 */
internal fun loadBlurImageInternal(
    signature: Key,
    file: File,
    imageView: ImageView,
    coverWidth: Int,
    coverHeight: Int,
    isGradient: Boolean,
    bgWidth: Int,
    bgHeight: Int,
    scaleNumber: Float,
    radius: Float,
    target: CancelableTarget
) {
    // Decodes at coverWidth × coverHeight and center-crops first. ClipBottomLayoutTransform then
    // applies the blur list, with AddGradient after the blur only when isGradient. RESOURCE
    // caching stores this transformed result keyed by signature.
    val coverRequest = Glide.with(imageView)
        .load(file)
        .signature(signature)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(R.drawable.bg_default_image)
        .error(R.mipmap.bg_image_default)
        .override(coverWidth, coverHeight)
        .transform(
            CenterCrop(),
            if (isGradient) {
                ClipBottomLayoutTransform(
                    (bgWidth / scaleNumber).toInt(),
                    (bgHeight / scaleNumber).toInt(),
                    listOf(
                        BlurTransform(radius, bgWidth, bgHeight),
                        AddGradient()
                    )
                )
            } else {
                ClipBottomLayoutTransform(
                    (bgWidth / scaleNumber).toInt(),
                    (bgHeight / scaleNumber).toInt(),
                    listOf(BlurTransform(radius, bgWidth, bgHeight))
                )
            }
        )
    coverRequest.into(target)
}
