/*
 * Shows a single tip message in a RecyclerView row; the TextView is found once at construction and
 * bind overwrites its text.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

class NotBindTipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvMessage: TextView = itemView.findViewById(R.id.tv_tip)
    fun bind(message: String) {
        tvMessage.text = message
    }
}
