/*
 * Holds one GrowthLevelView as a RecyclerView row and forwards binds to it. It supplies the
 * inflated view's context, so callers need not pass one.
 */
package com.calsalio.family.sport.controller.ui.growth

import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.MyGrowthValue

class GrowthLevelViewHolder(private val growthLevelView: GrowthLevelView) :
    RecyclerView.ViewHolder(growthLevelView.view) {

    internal fun bind(card: GrowthLevel, nextCard: GrowthLevel?, myGrowthInfo: MyGrowthValue) {
        val context = growthLevelView.view.context
        growthLevelView.bind(context, card, nextCard, myGrowthInfo)
    }

}
