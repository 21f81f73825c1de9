/*
 * Feeds the inner horizontal list of a B-type row. Each entry is inflated into a
 * ClassificationViewHolder, bound with the shared lifecycle and given a listener that hands that
 * entry to the callback. When a row is recycled, its holder's onViewCleared runs before the row is
 * reused.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData

class ClassificationAdapterB(
        private val items: List<GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO>, val onGameItemCLick: (GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO?) -> Unit
        , private val lifecycle: Lifecycle ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_class_b_classification, parent, false)
        return ClassificationViewHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only creates ClassificationViewHolder
        // instances.
        val viewHolder = holder as ClassificationViewHolder
        val data = items[position]
        viewHolder.bind(items[position], lifecycle)
        // The listener is replaced on every bind and captures this position's entry, so a reused
        // row reports its current item.
        holder.itemView.setOnClickListener {
            onGameItemCLick.invoke(data)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val viewHolder = holder as ClassificationViewHolder
        viewHolder.onViewCleared()
    }

}
