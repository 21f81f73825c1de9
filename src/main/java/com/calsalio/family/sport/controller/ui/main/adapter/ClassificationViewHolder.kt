/*
 * Shows a title and a cover image in a list row, keeping a copy of each loaded cover in the app
 * cache directory as a file named from the item. On bind, if that file exists it is loaded
 * directly; otherwise Glide loads the cover URL and, on success, writes the bitmap to that file.
 * If the URL load fails with an exception, loadPlanB fetches the raw file with loadRawFile,
 * compresses it when it is over 5 MB, displays it and saves it to the same file. Each bind creates
 * a CancelableTarget whose isCleared flag the fallback checks before each step, and the previous
 * one is cleared on rebind and in onViewCleared.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData
import com.calsalio.family.sport.controller.utilities.CancelableTarget
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.compressFile
import com.calsalio.family.sport.controller.utilities.getTypeSuffix
import com.calsalio.family.sport.controller.utilities.loadRawFile
import com.calsalio.family.sport.controller.utilities.saveBitmapToFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClassificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

    /**
     * Target of the latest bind; kept only so the next bind or onViewCleared can clear it.
     */
    var cancelableTarget: CancelableTarget? = null

    /**
     * The two bind overloads take different list item types and pass on only their cover and name.
     */
    fun bind(
        item: GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO,
        lifecycle: Lifecycle
    ) {
        bind(item.cover, item.name, lifecycle)
    }

    fun bind(
        item: GameClassifyData.DataDTO.ClassifyCDTO.VideoTypeListDTO,
        lifecycle: Lifecycle
    ) {
        bind(item.cover, item.name, lifecycle)
    }

    fun bind(cover: String?, name: String?, lifecycle: Lifecycle) {
        // The last ten characters of the cover string are added to the name to form the cache file
        // name, e.g. "img/photo_01.jpg" gives "oto_01.jpg". A null cover or one shorter than ten
        // characters adds nothing.
        val randomSuffix = if (cover != null) {
            if (cover.length >= 10)
                cover.substring(cover.length - 10, cover.length)
            else
                ""
        } else {
            ""
        }
        // A null name becomes the text "null" here, so such items still get a cache file name.
        val picSign = name + randomSuffix
        // Clears the previous bind's target first, so a fallback still running for the old item
        // stops at its next isCleared check.
        cancelableTarget?.onCleared()

        // Glide never gets this object as its target, because both loads go into ivCover. Only
        // loadPlanB calls it, through onLoadFailed(null) and its isCleared checks.
        val cancelableTarget = object : CancelableTarget() {
            override fun onLoadCleared(placeholder: Drawable?) {
                LogUtils.debug("GlideLoad", "ClassificationViewHolder:onLoadCleared.picSign=$picSign.")
                ivCover.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                LogUtils.debug("GlideLoad", "ClassificationViewHolder:onLoadFailed.picSign=$picSign.")
                ivCover.setImageDrawable(errorDrawable)
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                LogUtils.debug("GlideLoad", "ClassificationViewHolder:onResourceReady.picSign=$picSign.")
                ivCover.setImageDrawable(resource)
            }
        }
        // Built from the same picSign and cacheDir that saveBitmapToFile receives below, so a
        // cover saved on one bind is found here on the next bind of the same item.
        val cacheFile = File(
            MainApplication.INSTANCE.cacheDir.absolutePath + "/" + picSign
        )
        //直接从cacheFile加载，加速图片显示
        if (cacheFile.exists()) {
            LogUtils.debug("GlideLoad", "ClassificationViewHolder:pic already exists.picSign=$picSign.")
            // Glide's own disk cache is turned off on every load, since the file in cacheDir takes
            // its place.
            Glide.with(ivCover).load(cacheFile).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCover)
        } else {
            Glide.with(ivCover).load(cover)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the failure is handled, so it does not show
                        // its error drawable. A failure without an exception returns false and
                        // Glide handles it.
                        return if (e != null) {
                            LogUtils.debug("GlideLoad", "ClassificationViewHolder:pic load failed,try use planB.")
                            if (!cancelableTarget.isCleared) {
                                // Runs in the lifecycle's scope, so the fallback is dropped when
                                // that lifecycle is destroyed.
                                lifecycle.coroutineScope.launch {
                                    loadPlanB(cover, cancelableTarget, picSign, lifecycle)
                                }
                                true
                            } else {
                                true
                            }
                        } else {
                            false
                        }
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only bitmap results are saved; other drawable types are shown but never
                        // written to the cache file.
                        if (resource is BitmapDrawable) {
                            lifecycle.coroutineScope.launch {
                                try {
                                    // Written at quality 100. Errors are only logged, so a failed
                                    // write just means the next bind loads from the URL again.
                                    val file = saveBitmapToFile(
                                        resource.bitmap,
                                        picSign,
                                        100,
                                        MainApplication.INSTANCE.cacheDir
                                    )
                                    LogUtils.debug("GlideLoad", "Save file to ${file?.absolutePath}")
                                } catch (e: Exception) {
                                    LogUtils.debug("GlideLoad", "Save file failed: ${e.message}.")
                                }
                            }
                        }
                        // False lets Glide put the drawable into ivCover.
                        return false
                    }
                })
                .into(ivCover)
        }

        // Stored after the request has started, replacing the target cleared above.
        this.cancelableTarget = cancelableTarget
        tvTitle.text = name
    }

    /**
     * Fallback for a cover URL that Glide failed to load. It runs on the main scope and moves the
     * file work to IO.
     */
    private fun loadPlanB(
        cover: String?,
        target: CancelableTarget,
        picSign: String?,
        lifecycle: Lifecycle
    ) {
        // A null cover is passed as an empty string, so loadRawFile still runs and reports the
        // failure through the first callback.
        ivCover.loadRawFile(
            cover ?: "",
            ObjectKey("RawFile"),
            { _ ->
                // 原始文件加载失败
                target.onLoadFailed(null)
            },
            { _, rawFile ->
                LogUtils.debug("GlideLoad", "ClassificationViewHolder:load file success.picSign=$picSign.")

                // The row may have been rebound while the raw file was loading; then the result
                // belongs to another item and is ignored.
                if (target.isCleared) {
                    LogUtils.debug("GlideLoad", "ClassificationViewHolder:target already cleared,ignore.picSign=$picSign.")
                    return@loadRawFile
                }
                // File size checks and compression run on the IO dispatcher, off the main thread.
                lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    // The size test is strict, so a file of exactly 5242880 bytes is used as it
                    // is.
                    val realFile = if (rawFile.length() > 5242880L) {
                        // 图片超过5M， 进行图片压缩
                        LogUtils.debug("GlideLoad", "ClassificationViewHolder:do compress.picSign=$picSign.")
                        val originalFile = compressFile(
                            rawFile,
                            (cover ?: "").getTypeSuffix(),
                            "ClassifyBSmallImage"
                        )
                        // compressFile returns a flag and a file; when the flag is false the
                        // uncompressed raw file is used.
                        if (originalFile.first)
                            originalFile.second
                        else
                            rawFile
                    } else {
                       rawFile
                    }
                    LogUtils.debug("GlideLoad", "ClassificationViewHolder:start load thumb nail.picSign=$picSign.")

                    // Checked again because compression can take long enough for the row to be
                    // rebound.
                    if (target.isCleared) {
                        LogUtils.debug("GlideLoad", "ClassificationViewHolder:target already cleared,ignore.picSign=$picSign.")
                        return@launch
                    }
                    // Switches to the main thread because Glide's into call needs it.
                    withContext(Dispatchers.Main) {
                        Glide.with(ivCover)
                            .load(realFile)
                            .signature(ObjectKey("ClassifyBSmallImageCompressed"))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // No further fallback: returning false leaves a second failure
                                    // to Glide.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Same save as in bind, so a cover recovered by the fallback
                                    // is then read straight from the cache file.
                                    if (resource is BitmapDrawable) {
                                        lifecycle.coroutineScope.launch {
                                            try {
                                                val file = saveBitmapToFile(
                                                    resource.bitmap,
                                                    picSign,
                                                    100,
                                                    MainApplication.INSTANCE.cacheDir
                                                )
                                                LogUtils.debug("GlideLoad", "Save file to ${file?.absolutePath}")
                                            } catch (e: Exception) {
                                                LogUtils.debug("GlideLoad", "Save file failed: ${e.message}.")
                                            }
                                        }
                                    }
                                    return false
                                }

                            })
                            .into(ivCover)
                    }

                }
            }
        )
    }

    /**
     * Clears the target so any pending fallback stops at its next isCleared check, and drops it so
     * the next bind has nothing left to clear.
     */
    fun onViewCleared() {
        cancelableTarget?.onCleared()
        cancelableTarget = null
    }
}
