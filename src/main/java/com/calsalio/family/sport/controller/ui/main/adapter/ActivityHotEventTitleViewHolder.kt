/*
 * Row whose "all history" text view runs the onAllHistoryActivity callback on tap; the callback
 * does nothing by default, and the listener is only attached once bind is called.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

class ActivityHotEventTitleViewHolder(
    itemView: View,
    val onAllHistoryActivity: () -> Unit = {}
) :
    RecyclerView.ViewHolder(itemView) {
    private val allHistoryActivity: TextView = itemView.findViewById(R.id.all_history_activity)

    fun bind() {
        allHistoryActivity.setOnClickListener {
            onAllHistoryActivity()
        }
    }
}
