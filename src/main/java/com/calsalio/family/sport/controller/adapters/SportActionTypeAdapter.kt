/*
 * Binds action items to rows showing only the name and the cover, with the same placeholder that
 * SportActionListAdapter uses but no difficulty line.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.ViewActionTypeItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class SportActionTypeAdapter : BaseBindingAdapter<ViewActionTypeItemBinding, ActionItemData>() {
    override fun convert(holder: VBViewHolder<ViewActionTypeItemBinding>, item: ActionItemData) {
        val binds = holder.vb
        binds.tvName.text = item.actionName
        binds.ivIcon.loadByUrl(item.cover, placeholder = R.mipmap.icon_action_type_demo)
    }

}
