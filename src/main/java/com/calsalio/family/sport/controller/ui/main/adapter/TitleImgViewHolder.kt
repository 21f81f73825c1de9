/*
 * Wraps a row view for RecyclerView, and bind sets nothing on it.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class TitleImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind( ) {
    }
}
