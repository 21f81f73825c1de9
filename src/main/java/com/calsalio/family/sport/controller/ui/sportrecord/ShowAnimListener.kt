package com.calsalio.family.sport.controller.ui.sportrecord

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowAnimListener(
    private val toView: View,
    private val fromView: View,
    private val originWidth: Int
) : AnimatorListenerAdapter() {
    /**
     * When the animation ends, toView is shown and fromView is hidden.
     */
    override fun onAnimationEnd(animation: Animator) {
        toView.visibility = View.VISIBLE
        fromView.visibility = View.INVISIBLE
        // Reassigning layoutParams makes the view request layout, which restores fromView to
        // originWidth.
        fromView.layoutParams = fromView.layoutParams.also {
            it.width = originWidth
        }
    }
}
