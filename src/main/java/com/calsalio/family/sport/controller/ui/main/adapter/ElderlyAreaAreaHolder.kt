/*
 * Binds one elderly-area tile. It shows the item's name, measures the item view, then passes the
 * cover value through the b_2 chain with the cover view's measured width and height plus j_2 and
 * GradientTransformation, ending on icCover. A tap anywhere on the root layout passes the item to
 * onElderCLick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import a0.j_2
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.b_2
import com.google.android.material.imageview.ShapeableImageView
import com.calsalio.family.sport.controller.R
import m0.d

class ElderlyAreaAreaHolder(itemView: View,
                            val onElderCLick : (SportItemData) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    private val rootView: ConstraintLayout = itemView.findViewById(R.id.root_view)
    private val icCover: ShapeableImageView = itemView.findViewById(R.id.ic_cover)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

    fun bind(itemData: SportItemData) {
        tvTitle.text=itemData.name
        val transformation = j_2()
        val angleTransformation = GradientTransformation()
        // Must run before the measured sizes are read below; on a view that has never been
        // measured, both are zero.
        itemView.measureItemView()
        b_2.u(icCover)
            .n(itemData.cover)
            .i(T.j_2.d)
            .g0(d("elderlyAreaCover"))
            .Z(R.drawable.bg_default_image)
            .l(R.mipmap.bg_image_default)
            .Y(icCover.measuredWidth,icCover.measuredHeight)
            .n0(transformation,angleTransformation)
            .A0(icCover)
        // The listener is reset on each bind so a reused tile reports its current item.
        rootView.setOnClickListener { onElderCLick.invoke(itemData) }
    }

}
