/*
 * Shows a SubItem's classifyCover, center-cropped through Glide, in a row that is a bare
 * ImageView. With no cover, the pending load is cleared and the image removed, so a recycled row
 * shows no stale picture.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.widget.ImageView
import com.bumptech.glide.Glide

class CoverViewHolder(val imageView: ImageView) : SubCategoryViewHoler(imageView) {
    override fun bindItem(item: SubItem) {
        imageView.apply {
            val cover = item.classifyCover
            if (cover.isNullOrEmpty()) {
                Glide.with(this).clear(itemView)
                setImageDrawable(null)
            } else {
                Glide.with(this).load(item.classifyCover!!).centerCrop().into(this)
            }
        }
    }
}
