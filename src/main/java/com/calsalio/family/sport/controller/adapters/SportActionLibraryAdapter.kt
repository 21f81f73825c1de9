/*
 * Binds fixed action entries to list rows. The text comes from the item's contants field, and the
 * picture is a bundled drawable chosen by contantId, so no image is fetched from a URL.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActionConstantItemData
import com.calsalio.family.sport.controller.databinding.ViewActionLibraryItemBinding
import com.calsalio.family.sport.controller.utilities.loadByRes

class SportActionLibraryAdapter: BaseBindingAdapter<ViewActionLibraryItemBinding,ActionConstantItemData>() {

    override fun convert(
            holder: VBViewHolder<ViewActionLibraryItemBinding>,
            item: ActionConstantItemData
    ) {
        val binds = holder.vb
        binds.tvName.text = item.contants
        // Ids 1 to 5, 7 and 8 map to the icon with the same number, and id 6 maps to
        // icon_action_10. Any other id, for example 0, 9 or a negative value, falls back to
        // icon_action_11, so a new id shows that fallback until it gets its own branch here.
        when(item.contantId){
            1 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_1)
            }
            2 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_2)
            }
            3 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_3)
            }
            4 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_4)
            }
            5 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_5)
            }
            6 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_10)
            }
            7 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_7)
            }
            8 -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_8)
            }
            else -> {
                binds.ivActionPic.loadByRes(R.mipmap.icon_action_11)
            }
        }
    }

}
