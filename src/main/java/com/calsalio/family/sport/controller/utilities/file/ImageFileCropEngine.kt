/*
 * Opens a UCrop crop screen for the picture selector, optionally setting the directory for cropped
 * output, and supplies Glide as UCrop's image loader. onStartCrop builds the options, attaches
 * them and the loader to the UCrop request, then launches it from the fragment's activity so the
 * result returns to that fragment with requestCode.
 */
package com.calsalio.family.sport.controller.utilities.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.ArrayList

class ImageFileCropEngine(val cropPath: String?) : CropFileEngine {

    private fun buildOptions(): UCrop.Options {
        // A null cropPath leaves UCrop's default output directory in place.
        return UCrop.Options().apply { cropPath?.let { setCropOutputPathDir(it) } }
    }

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val options = buildOptions()

        UCrop.of(srcUri, destinationUri, dataSource).run {
            withOptions(options)
            setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Loads nothing when ImageLoaderUtils rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return
                    }
                    // Limits the loaded image to 600 by 800 pixels.
                    Glide.with(context).load(url).override(600, 800).into(imageView)
                }

                override fun loadImage(context: Context,
                                       url: Uri,
                                       maxWidth: Int,
                                       maxHeight: Int,
                                       call: UCropImageEngine.OnCallbackListener<Bitmap>) {
                    // Decodes a bitmap no larger than the bounds UCrop requests and hands it to
                    // UCrop through the callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                // When Glide clears the target, the callback receives null.
                                call.onCall(null)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?) {
                                call.onCall(resource)
                            }
                        })
                }

            })
            // requireActivity throws if the fragment is not attached to an activity.
            start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
