/*
 * Supplies a RecyclerView with one row per string in items, each inflated from the
 * item_hot_event_detailed layout.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

class HotEventAdapter(private val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_event_detailed, parent, false)
        return HotEventViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder creates only HotEventViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotEventViewHolder).bind("")
    }

    /**
     * An empty items list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    class HotEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(images: String) {
        }
    }
}
