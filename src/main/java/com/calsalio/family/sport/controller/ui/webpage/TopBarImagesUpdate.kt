/*
 * Shows up to two top-bar images from a list of H5ImageItem, loading each image by URL and storing
 * the item's action in the view's tag.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.view.View
import com.calsalio.family.sport.controller.data.H5ImageItem
import com.calsalio.family.sport.controller.utilities.loadByUrl

/**
 * 导航栏图片 修改
 */
class TopBarImagesUpdate(
    private val list: List<H5ImageItem>?,
    private val fragment: FullScreenWebViewFragment,
) : () -> Unit {
    override fun invoke() {
        // A null list changes nothing; items past the second are ignored, and a view with no
        // matching item keeps its current state rather than being hidden.
        list?.let {
            it.forEachIndexed { index, h5ImageItem ->
                if (index == 0) {
                    fragment.binding.ivWebImg0.also { imageView ->
                        imageView.tag = h5ImageItem.action
                        imageView.visibility = View.VISIBLE
                        imageView.loadByUrl(h5ImageItem.image)
                    }
                } else if (index == 1) {
                    fragment.binding.ivWebImg1.also { imageView ->
                        imageView.tag = h5ImageItem.action
                        imageView.visibility = View.VISIBLE
                        imageView.loadByUrl(h5ImageItem.image)
                    }
                }
            }
        }
    }
}
