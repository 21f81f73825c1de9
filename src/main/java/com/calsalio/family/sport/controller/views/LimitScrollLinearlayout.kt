package com.calsalio.family.sport.controller.views

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

/**
 * Caps how far each horizontal scroll call moves the items to one item width.
 */
class LimitScrollLinearlayout : LinearLayoutManager {

    private var itemWidth: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // The first child's width is taken as the item width, so items are assumed to be equal
        // width.
        itemWidth = getChildAt(0)?.width ?: 0
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        var scrollDx = dx

        // Limit a single scroll to at most one item width
        if (scrollDx < 0) {
            // Before any layout with children, itemWidth is 0, so every value returned is 0.
            scrollDx = max(scrollDx, -itemWidth)
        } else {
            scrollDx = min(scrollDx, itemWidth)
        }

        return super.scrollHorizontallyBy(scrollDx, recycler, state)
    }

}
