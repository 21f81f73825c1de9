/*
 * Binds a search result row with the action's name, its cover image and a difficulty label.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.ViewSportCurseItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

/**
 * 搜索列表适配器
 */
class SportSearchAdapter : BaseBindingAdapter<ViewSportCurseItemBinding, ActionItemData>() {

    override fun convert(
        holder: VBViewHolder<ViewSportCurseItemBinding>,
        item: ActionItemData
    ) {
        holder.vb.run {
            tvName.text = item.actionName
            ivIcon.loadByUrl(item.cover, 15)

            // Only 1 and 2 map to easy and medium; every other value, including 0, is labeled
            // hard, so the label is always set.
            when (item.difficulty) {
                1 -> { //简单
                    tvLeverTime.text = "难度: 简单"
                }
                2 -> {
                    tvLeverTime.text = "难度: 中等"
                }
                else -> {
                    tvLeverTime.text = "难度: 困难"
                }
            }
        }
    }

}
