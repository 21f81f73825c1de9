/*
 * Binds plain strings into rows. When flag is true, the first two positions are styled apart: bold
 * text in their own colours with the gender icon shown. Later rows get normal weight, the dark
 * default colour and a hidden icon.
 */
package com.calsalio.family.sport.controller.adapters

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.ViewConsumeItemBinding

class SportConsumeAdapter : BaseBindingAdapter<ViewConsumeItemBinding, String>() {

    /**
     * Read only while rows are bound, so changing it after the list is drawn takes effect only
     * when rows are rebound. False gives every row normal dark text.
     */
    var flag = false

    override fun convert(holder: VBViewHolder<ViewConsumeItemBinding>, item: String) {
        val binds = holder.vb
        binds.tvText.text = item

        if (flag) {
            // Position 1 also sets the icon image to R.mipmap.icon_consume_famale, while position
            // 0 only makes the icon visible.
            if (holder.adapterPosition == 0) {
                binds.tvText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binds.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_5542BB))
                binds.ivGender.visibility = View.VISIBLE

            } else if (holder.adapterPosition == 1) {
                binds.tvText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binds.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_f7567c))
                binds.ivGender.setImageResource(R.mipmap.icon_consume_famale)
                binds.ivGender.visibility = View.VISIBLE

            } else {
                binds.tvText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binds.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
                binds.ivGender.visibility = View.GONE
            }
        } else {
            // This branch sets only the text colour and weight and leaves the icon's visibility as
            // it was.
            binds.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
            binds.tvText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

}
