/*
 * Holds one title row of a RecyclerView list; the title TextView is looked up once when the holder
 * is built, and bind only replaces its text with the given string.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R

class NormalViewHolder(itemView: View,val context: Context,val lifecycle: Lifecycle) : RecyclerView.ViewHolder(itemView) {
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    fun bind(data:String){
        tvTitle.text = data
    }


}
