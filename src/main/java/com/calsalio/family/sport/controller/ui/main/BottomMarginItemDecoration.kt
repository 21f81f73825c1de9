/*
 * Adds a bottom gap, given in dp, under the last adapter item of a RecyclerView and sets a zero
 * bottom offset for every other item.
 */
package com.calsalio.family.sport.controller.ui.main

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class BottomMarginItemDecoration constructor(val bottomMarginInDp: Float) : RecyclerView.ItemDecoration() {

    /**
     * -1 marks the pixel margin as not yet computed. The first call fills it from the view's
     * density, so 16 dp at density 2.0 becomes 32 px.
     */
    private var bottomMargin = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (bottomMargin == -1) {
            val scale = view.resources.displayMetrics.density
            bottomMargin = (bottomMarginInDp * scale).roundToInt()
        }

        val itemPosition = parent.getChildAdapterPosition(view)
        // With no adapter attached, outRect keeps what super set.
        val itemCount = parent.adapter?.itemCount ?: return
        if (itemPosition == itemCount - 1) {
            outRect.bottom = bottomMargin
        } else {
            outRect.bottom = 0
        }
    }
}
