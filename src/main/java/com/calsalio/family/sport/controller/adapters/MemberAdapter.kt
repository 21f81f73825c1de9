/*
 * Shows a family member selector with two row types: type 0 is an all-members entry, and type 1 is
 * a FamilyMemberInfo with an avatar and a name. Both types share one selection, currentIndex. A
 * value of 0 selects the all entry, and any other value highlights the member row whose layout
 * position equals it, along with its avatar marker.
 */
package com.calsalio.family.sport.controller.adapters

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl

class MemberAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    private var currentIndex = 0

    init {
        addItemType(0, R.layout.activity_member_all_item)
        addItemType(1, R.layout.activity_member_item)
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
        // Rebinds every row so that both the old and the new selection redraw.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> holder.getView<TextView>(R.id.tv_all_member)
                .setSelected(currentIndex == 0)
            1 -> {
                // Type 1 rows must hold a FamilyMemberInfo; an item of any other class throws
                // here.
                item as FamilyMemberInfo
                holder.setText(R.id.tv_member_name, item.memberNickname)
                    .setVisible(R.id.tv_avatar_seleted, holder.layoutPosition == currentIndex)
                    .getView<TextView>(R.id.tv_member_name)
                    .setSelected(holder.layoutPosition == currentIndex)

                holder.getView<ImageView>(R.id.tv_avatar).loadByCircleUrl(item.memberAvatar)
            }
        }
    }
}
