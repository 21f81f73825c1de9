/*
 * Holds the item view for one tip row in the front-page list, and its bind function takes the tip
 * text.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class FrontPageNotMoreTipHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
  fun bind(text: String) {

  }
}
