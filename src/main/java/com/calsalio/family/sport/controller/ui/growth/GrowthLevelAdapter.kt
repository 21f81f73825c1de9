/*
 * Feeds GrowthLevel cards to a RecyclerView, where each row is a GrowthLevelView wrapped in a
 * GrowthLevelViewHolder. Each card is bound with its own level, the level after it and the shared
 * user growth info.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.MyGrowthValue

class GrowthLevelAdapter : RecyclerView.Adapter<GrowthLevelViewHolder>() {

    private val growthLevelList = ArrayList<GrowthLevel>()

    override fun getItemCount() = growthLevelList.size

    /**
     * This is set only by setMyGrowthInfo; no bind can happen before that call because the list
     * starts empty, so getItemCount returns 0.
     */
    private lateinit var myGrowthInfo: MyGrowthValue

    fun setMyGrowthInfo(growthInfo: MyGrowthValue, levelList: List<GrowthLevel>) {
        myGrowthInfo = growthInfo
        growthLevelList.clear()
        growthLevelList.addAll(levelList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GrowthLevelViewHolder, position: Int) {
        val current = growthLevelList[position]

        // The last card gets null as its next level, and the view then hides its next-level
        // markers.
        val nextCard = if (position < (growthLevelList.size - 1))
            growthLevelList[position + 1]
        else
            null

        holder.bind(current, nextCard, myGrowthInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowthLevelViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val growthLevelView = GrowthLevelView(layoutInflater, parent)
        return GrowthLevelViewHolder(growthLevelView)
    }

}
