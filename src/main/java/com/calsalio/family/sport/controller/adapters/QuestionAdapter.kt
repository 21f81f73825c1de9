/*
 * Lists plain text options. The row whose position equals indexSelect is drawn in a highlight
 * color and bold; every other row is drawn in the normal color and weight.
 */
package com.calsalio.family.sport.controller.adapters

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.ViewQuesionItemBinding

class QuestionAdapter : BaseBindingAdapter<ViewQuesionItemBinding, String>() {
    /**
     * -1 selects no row, because a bound holder's layoutPosition is never negative. A change only
     * shows on rows that are rebound afterwards, so the owner must refresh them.
     */
    var indexSelect = -1

    override fun convert(holder: VBViewHolder<ViewQuesionItemBinding>, item: String) {
        holder.vb.tvText.isSelected = holder.layoutPosition == indexSelect
        holder.vb.tvText.text = item
        // Both branches set the color and the typeface because a recycled view keeps the previous
        // row's style.
        if (holder.vb.tvText.isSelected) {
            holder.vb.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_f7567c))
            holder.vb.tvText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.vb.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
            holder.vb.tvText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
