/*
 * Hosts a horizontal strip of recent training entries inside an outer list row. bind wires the
 * "more" text to tvOnClick, gives the inner RecyclerView a horizontal LinearLayoutManager, and
 * attaches a fresh RecentTrainAdapter over the passed list, which relays entry taps through
 * onRegularPracticeClick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.RecentTrainData

class RecentTrainHolder(
    itemView: View,
    val context: Context,
    val onRegularPracticeClick: (RecentTrainData.Data) -> Unit = {},
    val tvOnClick: () -> Unit = {},
    ) : RecyclerView.ViewHolder(itemView) {
    private val recentTrainMore: TextView = itemView.findViewById(R.id.recent_train_more)
    private val recentTrainRecycler: RecyclerView = itemView.findViewById(R.id.recent_train_recycler)
     fun bind(data:List<RecentTrainData.Data>){
         recentTrainMore.setOnClickListener {
             tvOnClick()
         }
         recentTrainRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
         // A new adapter is built on each bind because RecentTrainAdapter takes its list only at
         // construction.
         val adapter = RecentTrainAdapter(data, onRegularPracticeClick)
         recentTrainRecycler.adapter = adapter
     }
}
