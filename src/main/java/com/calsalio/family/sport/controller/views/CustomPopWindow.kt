/*
 * Wraps a PopupWindow that its builder sets up once. create fixes the view, the size and the touch
 * behaviour, and showAsDropDown returns the wrapper so that calls can be chained.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup built in steps: PopupWindowBuilder(context).setView(view).size(w, h)
 * .setOutsideTouchable(true).enableOutsideTouchableDissmiss(true).create(), then
 * showAsDropDown(anchor, x, y).
 */
class CustomPopWindow private constructor(private val popup: PopupWindow) {

    /**
     * Shows the popup below anchor, moved by xOff and yOff pixels.
     */
    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int): CustomPopWindow {
        popup.showAsDropDown(anchor, xOff, yOff)
        return this
    }

    class PopupWindowBuilder(@Suppress("unused") private val context: Context) {
        private var view: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var outsideTouchable = true
        private var dismissOutside = true

        fun setView(view: View) = apply { this.view = view }
        fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }
        fun enableOutsideTouchableDissmiss(dismiss: Boolean) = apply { dismissOutside = dismiss }

        fun create(): CustomPopWindow {
            // The fourth argument makes the popup focusable, so focus follows the same flag as
            // dismissing on an outside touch.
            val popup = PopupWindow(view, width, height, dismissOutside)
            popup.isOutsideTouchable = outsideTouchable
            // A background is set only when dismissal is on; a transparent drawable adds it
            // without changing how the popup looks.
            if (dismissOutside) popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return CustomPopWindow(popup)
        }
    }
}
