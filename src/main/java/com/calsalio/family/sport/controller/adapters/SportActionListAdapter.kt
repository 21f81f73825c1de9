/*
 * Binds action items to list rows showing the name, the cover with the action-type placeholder,
 * and one line that joins a difficulty prefix to a label chosen from the difficulty value.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.ViewActionListItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class SportActionListAdapter : BaseBindingAdapter<ViewActionListItemBinding, ActionItemData>() {
    override fun convert(holder: VBViewHolder<ViewActionListItemBinding>, item: ActionItemData) {
        val binds = holder.vb
        binds.tvName.text = item.actionName
        binds.ivIcon.loadByUrl(item.cover, placeholder = R.mipmap.icon_action_type_demo)

        val stringBuilder = StringBuilder()
        stringBuilder.append("难度：")
        // Difficulty 1 and 2 get their own labels. Every other value, such as 0 or 5, gets the
        // third label, so an unexpected value still yields text.
        when(item.difficulty){
            1->{stringBuilder.append("简单")}
            2->{stringBuilder.append("中等")}
            else ->{stringBuilder.append("困难")}
        }

        binds.tvLeverTime.text = stringBuilder.toString()
    }

}
