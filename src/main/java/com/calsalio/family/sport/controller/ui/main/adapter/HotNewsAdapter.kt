/*
 * Adapts a list of strings to a RecyclerView: it inflates item_hot_news_detailed for every row and
 * hands the string at that position to the nested holder's bind.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

class HotNewsAdapter(private val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hot_news_detailed, parent, false)
        return HotNewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a HotNewsViewHolder whatever the
        // viewType.
        val hotNewsViewHolder = holder as HotNewsViewHolder
        val item = items[position]
        hotNewsViewHolder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class HotNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(images: String) {
        }
    }
}
