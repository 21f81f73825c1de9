/*
 * Holder for the end-of-list tip row; bind writes the given text into its tv_tip view.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

internal class ActivityNotMoreTipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvTip: TextView = itemView.findViewById(R.id.tv_tip)
    fun bind(tip: String) {
        tvTip.text = tip
    }
}
