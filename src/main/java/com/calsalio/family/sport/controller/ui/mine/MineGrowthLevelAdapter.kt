/*
 * Feeds a list of GrowthLevel pages to a RecyclerView; each page is drawn by MineGrowthLevelView
 * through MineGrowthLevelViewHolder. setMyGrowthInfo stores the user's growth state and replaces
 * the whole list, and no page is bound until it has run. Taps on a page and on its upgrade button
 * go to two optional callbacks with that page's GrowthLevel.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.MyGrowthValue

class MineGrowthLevelAdapter : RecyclerView.Adapter<MineGrowthLevelViewHolder>() {

    private val growthLevelList = arrayListOf<GrowthLevel>()
    private var myGrowthInfo: MyGrowthValue? = null
    private var onItemClickListener: ((GrowthLevel) -> Unit)? = null
    private var onItemTvUpGradeClickListener: ((GrowthLevel) -> Unit)? = null

    fun setMyGrowthInfo(growthInfo: MyGrowthValue, levelList: List<GrowthLevel>) {
        myGrowthInfo = growthInfo
        growthLevelList.clear()
        growthLevelList.addAll(levelList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = growthLevelList.size

    fun setOnItemClickListener(listener: (GrowthLevel) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnTvUpgradeClickListener(listener: (GrowthLevel) -> Unit) {
        onItemTvUpGradeClickListener = listener
    }

    override fun onBindViewHolder(holder: MineGrowthLevelViewHolder, position: Int) {
        val growthLevel = growthLevelList[position]
        // Pages stay unbound while no growth info is set. The following list entry is passed as
        // next, or null on the last page; for example, with 4 levels, position 3 gets null.
        myGrowthInfo?.let {
            holder.bind(
                growthLevel,
                if (position >= growthLevelList.size - 1) null else growthLevelList.get(position + 1),
                it
            )
        }

        holder.itemView.setOnClickListener {
            onItemClickListener?.let { it1 -> (it1.invoke(growthLevel)) }
        }

        // This runs after holder.bind, so it replaces the listener that MineGrowthLevelView.bind
        // installs. A tap then calls this callback rather than posting GotoTaskListEvent.
        holder.growthLevelView.tvUpgradeBtn.setOnClickListener {
            onItemTvUpGradeClickListener?.let { it1 -> (it1.invoke(growthLevel)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineGrowthLevelViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: MineGrowthLevelView = MineGrowthLevelView(layoutInflater, parent)
        view.view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return MineGrowthLevelViewHolder(view)
    }
}
