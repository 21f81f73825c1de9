/*
 * Base row holder for SubCategoryAdapter; each subclass fills its view from one SubItem.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SubCategoryViewHoler(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindItem(item: SubItem)
}
