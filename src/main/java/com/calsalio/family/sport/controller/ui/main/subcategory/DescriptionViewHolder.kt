/*
 * Shows a SubItem's classifyDescription in the wrapped TextView; a null or empty value sets blank
 * text, clearing text left from an earlier bind.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.widget.TextView

class DescriptionViewHolder(val textView: TextView) : SubCategoryViewHoler(textView) {

    override fun bindItem(item: SubItem) {
        if (item.classifyDescription.isNullOrEmpty()) {
            textView.text = ""
        } else {
            textView.text = item.classifyDescription
        }
    }
}
