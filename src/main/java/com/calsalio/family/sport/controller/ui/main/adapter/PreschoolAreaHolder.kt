/*
 * Renders one SportItemData as a titled row and forwards taps on the whole row to the owner
 * through onChildClick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

class PreschoolAreaHolder(itemView: View,val onChildClick:(SportItemData) -> Unit) : RecyclerView.ViewHolder(itemView) {
    private val rootView: ConstraintLayout = itemView.findViewById(R.id.root_view)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    fun bind(itemData: SportItemData){
        tvTitle.text = itemData.name
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows rather than an earlier one.
        rootView.setOnClickListener { onChildClick(itemData) }
    }
}
