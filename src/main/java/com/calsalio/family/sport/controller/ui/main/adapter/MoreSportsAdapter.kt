/*
 * Shows a list of SportItemData as cards, and each row inflates item_normal_detailed. The holder
 * fills in the name, an optional description, up to four label chips in a FlexboxLayout, a corner
 * tag chosen by appCornerMark and a cover image. Chips are inflated from fbl_home_card_label and
 * styled in code with a rounded GradientDrawable. Holders are recycled, so bind clears the old
 * chips and sets the visibility of the description and the tag on every call.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.dpToPx

class MoreSportsAdapter(private val items: ArrayList<SportItemData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a MoreSportsViewHolder whatever the
        // viewType.
        val moreSportsViewHolder = holder as MoreSportsViewHolder
        val item = items[position]
        moreSportsViewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_normal_detailed, parent, false)

        // The holder keeps the parent's context for looking up colors and strings and for
        // converting the chip corner radius.
        return MoreSportsViewHolder(view, parent.context)
    }

    class MoreSportsViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        val tvSportName =
            itemView.findViewById<TextView>(R.id.tv_sport_name)
        val tag = itemView.findViewById<TextView>(R.id.tag)
        val tvSportDesc =
            itemView.findViewById<TextView>(R.id.tv_sport_desc)
        val fblLabels =
            itemView.findViewById<FlexboxLayout>(R.id.fbl_labels)
        val ivBg =
            itemView.findViewById<ShapeableImageView>(R.id.iv_bg)

        /**
         * 设置标签TextView样式
         *
         * @param tv - TextView
         * @param textColor - @ColorInt 字体颜色
         * @param backgroundColor - @ColorInt 背景颜色
         */
        private fun setLabelTextView(
            tv: TextView,
            @ColorInt textColor: Int,
            @ColorInt backgroundColor: Int
        ) {
            // Each call builds its own GradientDrawable, so changing one chip's background does
            // not affect any other chip.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = dpToPx(context, 10f)
            drawable.setColor(backgroundColor)
            tv.background = drawable
            tv.setTextColor(textColor)
        }

        fun bind(data: SportItemData) {
            tvSportName.text = data.name
            // A null or empty intro hides the description line rather than leaving a blank
            // TextView in place.
            if (data.intro != null && data.intro!!.isNotEmpty()) {
                tvSportDesc.visibility = View.VISIBLE
                tvSportDesc.text = data.intro
            } else {
                tvSportDesc.visibility = View.GONE
            }

            // Old chips are removed first because a recycled holder still holds the previous
            // item's labels.
            fblLabels.removeAllViews()
            if (!data.labelList.isNullOrEmpty()) {
                fblLabels.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(fblLabels.context)
                // Only indexes 0 to 3 add a chip: a list of six labels shows the first four, and
                // the loop still walks the other two without adding them.
                data.labelList?.forEachIndexed { index, it ->
                    // 最多显示4个标签
                    if (index < 4) {
                        val tv =
                            inflater.inflate(R.layout.fbl_home_card_label, fblLabels, false) as TextView
                        tv.text = it
                        setLabelTextView(
                            tv,
                            context.resources.getColor(R.color.color_white, null),
                            context.resources.getColor(R.color.color_15_white, null)
                        )
                        fblLabels.addView(tv)
                    }
                }
            }
            // The tag is made visible before the when. Only appCornerMark values 1 to 4 keep it
            // shown, each with its own text and background, and any other value hides it.
            tag.visibility = View.VISIBLE
            when (data.appCornerMark) {
                1 -> {
                    tag.text = context.resources.getText(R.string.xpsf)
                    tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_1)
                }

                2 -> {
                    tag.text = context.resources.getText(R.string.xpsx)
                    tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_4)
                }

                3 -> {
                    tag.text = context.resources.getText(R.string.rmyd)
                    tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_2)
                }

                4 -> {
                    tag.text = context.resources.getText(R.string.jqqd)
                    tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_3)
                }

                else -> tag.visibility = View.GONE
            }
            Glide.with(ivBg).load(data.cover).into(ivBg)

        }
    }
}
