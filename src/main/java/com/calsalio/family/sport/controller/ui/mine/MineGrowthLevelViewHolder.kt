/*
 * Wraps a MineGrowthLevelView as a RecyclerView holder and forwards binding to it, passing the
 * context taken from the page's root view.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.MyGrowthValue

class MineGrowthLevelViewHolder(
    val growthLevelView: MineGrowthLevelView
) : RecyclerView.ViewHolder(growthLevelView.view) {

    internal fun bind(card: GrowthLevel, nextCard: GrowthLevel?, myGrowthInfo: MyGrowthValue) {
        val context = growthLevelView.view.context
        growthLevelView.bind(context, card, nextCard, myGrowthInfo)
    }
}
