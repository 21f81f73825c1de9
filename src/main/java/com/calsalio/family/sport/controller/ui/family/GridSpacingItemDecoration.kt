/*
 * Adds a vertical gap of space pixels above every grid item outside the first row.
 */
package com.calsalio.family.sport.controller.ui.family

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(var spanCount: Int, var space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // With spanCount 3, positions 0 to 2 get no offset, and position 3 onward gets space on
        // top.
        if (parent.getChildLayoutPosition(view) >= spanCount) {
            // 从第二行开始（布局位置不小于 spanCount）加上顶部间隔
            outRect.top = space
        }
    }

}
