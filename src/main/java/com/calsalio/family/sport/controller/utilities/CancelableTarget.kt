/*
 * Glide drawable target with an isCleared flag. onCleared sets the flag once and calls
 * onLoadCleared(null), and subclasses read the flag to ignore late results.
 */
package com.calsalio.family.sport.controller.utilities

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class CancelableTarget(var isCleared: Boolean = false) : CustomTarget<Drawable>() {

    fun onCleared() {
        // The guard makes repeated calls harmless, so onLoadCleared runs only once.
        if (!isCleared) {
            isCleared = true
            onLoadCleared(null)
        }
    }

    abstract override fun onLoadCleared(placeholder: Drawable?)

    abstract override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?)
}
