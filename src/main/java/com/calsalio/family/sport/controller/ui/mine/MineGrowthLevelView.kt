/*
 * Inflates one growth-level page and fills in its level label, progress bar and distance text by
 * comparing the page's level with the user's current level. Lower levels show as complete. The
 * user's own level shows its rate and the gap to the next level. Higher levels show the gap needed
 * to reach them.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.MyGrowthValue
import com.calsalio.family.sport.controller.event.GotoTaskListEvent
import com.calsalio.family.sport.controller.utilities.RxBus

class MineGrowthLevelView(layoutInflater: LayoutInflater, container: ViewGroup) {
    val view: View =
        layoutInflater.inflate(R.layout.item_mine_growth_level_pager, container, false)

    private val tvLevel: TextView = view.findViewById(R.id.tv_level)
    private val pbLevel: ProgressBar = view.findViewById(R.id.pb_level)
    private val tvDistance: TextView = view.findViewById(R.id.tv_distance)
    val tvUpgradeBtn: TextView = view.findViewById(R.id.tv_to_complete)


    fun bind(context: Context, current: GrowthLevel, next: GrowthLevel?, growthInfo: MyGrowthValue) {
        tvLevel.text = "Lv." + current.level
        // For example, a Lv.3 page shown while the user is at level 5 fills the bar to 100 and
        // shows the unlocked text.
        if (current.level < growthInfo.level) {
            pbLevel.progress = 100
            tvDistance.text = String.format(
                context.getString(R.string.growth_unlocked_level_tips),
                current.level
            )
        } else if (current.level == growthInfo.level) {
            pbLevel.progress = growthInfo.levelRate.toInt()
            if (next == null) {
                tvDistance.text = context.getString(R.string.growth_highest_level_tips)
            } else {
                // For example, if the next level needs 500 and the user has 320, the text shows
                // 180 and the next level's number. A null next means this is the last level.
                val distance = next.growthValue - growthInfo.growthValue
                tvDistance.text = String.format(
                    context.getString(R.string.mine_level_distance_next_prompt),
                    distance.toString(),
                    next.level.toString()
                )
            }
        } else {
            pbLevel.progress = 0
            // Measures the gap to this page's own level rather than the next one, because the user
            // has not reached it yet; the bar stays empty.
            val distance = current.growthValue - growthInfo.growthValue
            tvDistance.text = String.format(
                context.getString(R.string.mine_level_distance_next_prompt),
                distance.toString(),
                current.level.toString()
            )
        }

        tvUpgradeBtn.setOnClickListener {
            RxBus.post(GotoTaskListEvent())
        }
    }
}
