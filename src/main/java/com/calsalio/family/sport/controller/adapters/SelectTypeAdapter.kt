/*
 * Shows a feedback picture grid with two kinds of row: chosen pictures, loaded from a local file
 * path with rounded corners, and an entry for adding a picture. Deleting a picture removes its
 * path from the shared Constant.imageList and its row from the adapter data. It then appends an
 * add entry if none is left and redraws the whole list.
 */
package com.calsalio.family.sport.controller.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.PicTypeData
import com.calsalio.ui.sdk.avloading.util.DensityUtil
import com.yuyh.library.imgsel.common.Constant
import java.io.File

class SelectTypeAdapter : BaseMultiItemQuickAdapter<PicTypeData, BaseViewHolder>(null) {

    companion object {
        const val TYPE_SELECT = 0
        const val TYPE_PIC = 1
    }

    init {
        // The type value of each PicTypeData picks one of these two layouts. TYPE_SELECT rows are
        // not bound in convert, so their layout shows as inflated.
        addItemType(TYPE_PIC, R.layout.item_feedback_pic)
        addItemType(TYPE_SELECT, R.layout.item_feedback_select_pic)
    }

    override fun convert(holder: BaseViewHolder, item: PicTypeData) {
        when (holder.itemViewType) {
            TYPE_PIC -> {
                val imageView = holder.getView<ImageView>(R.id.iv_pic)
                // The corner radius is 12dp converted to pixels for the current screen density, so
                // the rounding looks the same size on every density.
                Glide.with(holder.itemView.context)
                    .load(File(item.localPath))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dip2px(holder.itemView.context, 12f))))
                    .into(imageView)

                holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                    // Read the path before removeAt, because removing the item shifts the rest of
                    // the list. Constant.imageList must stay in step with the adapter data.
                    Constant.imageList.remove(data[holder.layoutPosition].localPath)
                    data.removeAt(holder.layoutPosition)

                    // keep the "add picture" entry once a picture is removed
                    val typeSelect = data.filter {
                        it.type == TYPE_SELECT
                    }

                    // An add entry is appended after the remaining pictures only when none is
                    // left, so repeated deletions never create a second one.
                    if (typeSelect.isEmpty()) {
                        data.add(PicTypeData(TYPE_SELECT))
                    }

                    // A full refresh covers both the removal and the possible addition, and it
                    // rebinds later rows so that their layoutPosition matches the shifted data.
                    notifyDataSetChanged()
                }
            }
        }


    }

}
