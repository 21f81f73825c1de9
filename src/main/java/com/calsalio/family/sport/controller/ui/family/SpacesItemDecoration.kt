package com.calsalio.family.sport.controller.ui.family

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap of [space] pixels between the rows of a linear list: every item but the first gets
 * it above, so the list itself has no gap at its top.
 */
class SpacesItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildLayoutPosition(view) > 0) {
            outRect.top = space
        }
    }
}
