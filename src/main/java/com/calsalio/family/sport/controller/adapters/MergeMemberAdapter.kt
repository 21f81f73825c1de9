/*
 * Shows merged member avatars in two sizes. BaseMultiItemQuickAdapter picks the normal or the
 * large layout from each item's type, and convert fills the nickname and a circle-cropped avatar
 * the same way for both.
 */
package com.calsalio.family.sport.controller.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MergeMemberInfo

class MergeMemberAdapter : BaseMultiItemQuickAdapter<MergeMemberInfo, BaseViewHolder>() {

    companion object {
        /** 普通头像 资源：item_merge_member   */
        const val TYPE_NORMAL = 0

        /**最中间的大头像的资源：item_merge_member_large */
        const val TYPE_MOST = 1
    }

    init {
        // Both layouts need tv_nickname and iv_avatar, because convert binds those ids for every
        // item whatever its type.
        addItemType(TYPE_NORMAL, R.layout.item_merge_member)
        addItemType(TYPE_MOST, R.layout.item_merge_member_large)
    }

    override fun convert(holder: BaseViewHolder, item: MergeMemberInfo) {
        //设置名称
        holder.setText(R.id.tv_nickname, item.memberNickname)
        //设置头像
        Glide.with(holder.itemView.context).load(item.memberAvatar)
            .apply(bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.iv_avatar))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }


}
