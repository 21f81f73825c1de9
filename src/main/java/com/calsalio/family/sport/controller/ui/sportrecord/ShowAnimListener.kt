package com.calsalio.family.sport.controller.ui.sportrecord

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowAnimListener(
    private val view2: View,
    private val view1: View,
    private val originWidth: Int
) : AnimatorListenerAdapter() {
    /**
     * When the animation ends, view2 is shown and view1 is hidden.
     */
    override fun onAnimationEnd(animation: Animator) {
        view2.visibility = View.VISIBLE
        view1.visibility = View.INVISIBLE
        // Reassigning layoutParams makes the view request layout, which restores view1 to
        // originWidth.
        view1.layoutParams = view1.layoutParams.also {
            it.width = originWidth
        }
    }
}
