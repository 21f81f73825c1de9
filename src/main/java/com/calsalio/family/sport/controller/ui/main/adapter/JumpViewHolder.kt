/*
 * Holds one clickable JumpData entry; bind registers a click listener that passes the bound data
 * to the onClick callback given at construction.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.JumpData

private class JumpViewHolder(
    itemView: View,
    val onClick: (jumpData: JumpData) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)
    fun bind(data: JumpData) {

        itemView.setOnClickListener {
            onClick.invoke(data)
        }
    }
}
