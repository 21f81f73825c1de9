package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The scroll container of the device-manager and full-ranking screens. */
class MyNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Written from its callers (home, mine and ranking screens, which restyle their title bar):
     * hears every scroll with the new and old offsets.
     */
    fun setScrollViewListener(listener: (scrollView: MyNestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int) -> Unit) {
        setOnScrollChangeListener(OnScrollChangeListener { _, x, y, oldX, oldY ->
            listener(this, x, y, oldX, oldY)
        })
    }
}
