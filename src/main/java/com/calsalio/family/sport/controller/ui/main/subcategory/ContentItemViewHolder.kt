/*
 * Fills a content row from a SubItem's contentItem: cover image, title and description, with null
 * text shown as empty. Tapping the row calls goDetail, and tapping ivGo calls playContent. When
 * contentItem is null, nothing is bound.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.databinding.LayoutContentItem2Binding

class ContentItemViewHolder(
    val binding: LayoutContentItem2Binding,
    val goDetail: (VideoContentItem?) -> Unit,
    val playContent: (VideoContentItem?) -> Unit
) : SubCategoryViewHoler(binding.root) {
    override fun bindItem(item: SubItem) {
        binding.apply {
            item.contentItem?.let { contentItem ->
                ivContent.apply {
                    val cover = contentItem.videoCover
                    // A missing or empty cover cancels any pending Glide load and blanks the
                    // image, so a recycled row does not keep an earlier cover.
                    if (cover.isNullOrEmpty()) {
                        Glide.with(this).clear(this)
                        setImageDrawable(null)
                    } else {
                        Glide.with(this).load(contentItem.videoCover).centerCrop().into(this)
                    }
                }
                tvTitle.text = contentItem.videoName ?: ""
                tvContent.text = contentItem.videoDescription ?: ""
                root.setOnClickListener {
                    goDetail(item.contentItem)
                }
                ivGo.setOnClickListener {
                    playContent(item.contentItem)
                }
            }
        }
    }
}
