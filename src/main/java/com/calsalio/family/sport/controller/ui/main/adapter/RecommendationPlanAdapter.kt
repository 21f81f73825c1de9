/*
 * Adapts a fixed list of category children to plan cards: onCreateViewHolder inflates the detailed
 * plan layout into a RecommendationPlanViewHolder, and onBindViewHolder fills that holder with the
 * child at the given position.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData

class RecommendationPlanAdapter(
    private val items: List<GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO>,
    val classifyAOnClick: (GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as RecommendationPlanViewHolder).bind(item)
        // The card's click listener is set here rather than in the holder, and it is reset on each
        // bind so it captures the child now at this position.
        holder.itemView.setOnClickListener {
            classifyAOnClick(item)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_recommendation_plan_detailed, parent, false
        )
        return RecommendationPlanViewHolder(view)
    }
}
