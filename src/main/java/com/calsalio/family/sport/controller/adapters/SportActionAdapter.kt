/*
 * Binds each ActionItemData into a card row: the action name as text, and its cover loaded through
 * loadByUrl with 12 and R.mipmap.icon_action_demo as the other arguments.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.ViewActionCurseItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class SportActionAdapter : BaseBindingAdapter<ViewActionCurseItemBinding, ActionItemData>() {
    override fun convert(holder: VBViewHolder<ViewActionCurseItemBinding>, item: ActionItemData) {
        val binds = holder.vb
        binds.tvName.text = item.actionName
        binds.ivIcon.loadByUrl(item.cover, 12, R.mipmap.icon_action_demo)
    }

}
