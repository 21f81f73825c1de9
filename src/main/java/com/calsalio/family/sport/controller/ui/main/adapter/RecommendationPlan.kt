/*
 * Shows one recommendation category as a titled horizontal strip. bind sets the title from
 * classifyName and fills the inner RecyclerView with a RecommendationPlanAdapter over the
 * category's children, which passes their taps on through classifyAOnClick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData

class RecommendationPlan(
    itemView: View,
    val context: Context,
    val classifyAOnClick: (GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO) -> Unit
): RecyclerView.ViewHolder(itemView) {
    private val recommendationPlanRecycler: RecyclerView = itemView.findViewById(R.id.recommendation_plan_recycler)
    private val tvTitle: TextView = itemView.findViewById(R.id.textView)
    fun bind(itemData: GameClassifyData.DataDTO.ClassifyADTO?) {
        // With a null category nothing is changed, so a reused holder keeps the title and strip
        // from its previous bind.
        itemData?.let {
            tvTitle.text = it.classifyName
            recommendationPlanRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            val recommendationPlan = RecommendationPlanAdapter(
                items = it.children,
                classifyAOnClick = classifyAOnClick
            )
            recommendationPlanRecycler.adapter = recommendationPlan
        }

    }
}
