/*
 * Binds each GrowthTask into an ItemGrowthTaskListBinding row: picture, title with progress, a
 * description built from two string arrays, the growth reward and a status button. The arrays are
 * read once from resources at construction. Tapping the status posts a GrowthTaskClickEvent
 * carrying the item on RxBus.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.content.res.Resources

import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.data.GrowthTask
import com.calsalio.family.sport.controller.databinding.ItemGrowthTaskListBinding
import com.calsalio.family.sport.controller.event.GrowthTaskClickEvent
import com.calsalio.family.sport.controller.utilities.RxBus

class TaskListAdapter(resources: Resources) :
    BaseBindingAdapter<ItemGrowthTaskListBinding, GrowthTask>() {
    /**
     * Both arrays are indexed from 1 by the task's ruleType and scoreType, so those values must
     * lie between 1 and the array length.
     */
    private val taskCycleStringArray = resources.getStringArray(R.array.growth_task_cycle)
    private val taskRuleStringArray = resources.getStringArray(R.array.growth_task_rule)

    override fun convert(holder: VBViewHolder<ItemGrowthTaskListBinding>, item: GrowthTask) {

        holder.vb.apply {
            Glide.with(holder.itemView.context)
                .load(item.picUrl)
                .placeholder(R.drawable.bg_default_growth_task)
                .into(ivPic)
            // For example, ruleName X with currentGrowthValue 20 and maxValue 50 renders as
            // X(20/50).
            tvTitle.text =
                "${item.ruleName}(${item.currentGrowthValue}/${item.maxValue})"
            // Joins the cycle word, perNumber and the rule word with no spaces. For example,
            // ruleType 1 and scoreType 2 take the first cycle entry and the second rule entry.
            tvDesc.text =  "${taskCycleStringArray[item.ruleType-1]}${item.perNumber}${taskRuleStringArray[item.scoreType-1]}"
            tvAddValue.text =
                String.format(holder.itemView.context.getString(R.string.growth_value_add), item.growthValue)

            // finishType 0 gives the enabled, incomplete styling; any other value gets the
            // completed text, background and secondary color.
            tvTaskStatus.isEnabled = item.finishType == 0
            tvTaskStatus.text =
                if (item.finishType == 0)
                    holder.itemView.context.getText(R.string.growth_task_incomplete)
                else
                    holder.itemView.context.getText(R.string.growth_task_completed)
            tvTaskStatus.setBackgroundResource(
                if (item.finishType == 0)
                    R.drawable.bg_growth_task_incomplete
                else
                    R.drawable.bg_growth_task_completed
            )

            tvTaskStatus.setTextColor(
                if (item.finishType == 0)
                    holder.itemView.context.getColor(R.color.colorPrimaryDark)
                else
                    holder.itemView.context.getColor(R.color.secondary_text)
            )

            // Posts the bound item, so the RxBus subscriber decides what to do with the task.
            tvTaskStatus.setOnClickListener {
                RxBus.post(GrowthTaskClickEvent(item))
            }
        }
    }

}
