/*
 * Lists recent training entries: onCreateViewHolder inflates the detailed row layout into a nested
 * holder that carries the click callback, and onBindViewHolder hands it the entry at that
 * position. The holder then loads the cover with Glide, shows the video name and reports row taps.
 * The list is fixed when the adapter is built, and its size is the item count.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.RecentTrainData

class RecentTrainAdapter(
    private val items: List<RecentTrainData.Data>,
    val onRegularPracticeClick: (RecentTrainData.Data) -> Unit = {},
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class RecentTrainViewHolder(itemView: View,    val onRegularPracticeClick: (RecentTrainData.Data) -> Unit = {}) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ShapeableImageView = itemView.findViewById(R.id.iv_cover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val itemRootView:LinearLayout = itemView.findViewById(R.id.item_root_view)
        fun bind(item: RecentTrainData.Data) {
            // Glide.with(itemView) ties the request to the view's host, and into(ivCover) replaces
            // any earlier request on that view when the holder is reused.
            Glide.with(itemView).load(item.cover).into(ivCover)
            tvTitle.text = item.videoName

            itemRootView.setOnClickListener {
                onRegularPracticeClick.invoke(item)
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The cast holds because onCreateViewHolder only ever creates RecentTrainViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentTrainViewHolder).bind(items[position])
    }


    // 创建每个 item 的 ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_recent_train_detailed, parent, false
        )
        return RecentTrainViewHolder(view,  onRegularPracticeClick)
    }
}
