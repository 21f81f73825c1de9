/*
 * Fills one plan card with a cover image loaded by Glide, the child's classifyName as its title
 * and its introduction as its description.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData

class RecommendationPlanViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val cover: ImageView = itemView.findViewById(R.id.cover)
    val planTitle: TextView = itemView.findViewById(R.id.plan_title)
    val planDeco: TextView = itemView.findViewById(R.id.plan_deco)
    /**
     * A null child still clears both texts and passes a null model to Glide for the cover.
     */
    fun bind(itemData: GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO?) {
        Glide.with(cover).load(itemData?.picUrl).into(cover)
        planTitle.text = itemData?.classifyName
        planDeco.text = itemData?.introduction
    }
}
