/*
 * Wraps an Android Dialog with chainable setters; the content view is set at once, while gravity,
 * dim, animation, size and offset are only recorded in fields and copied onto the window in
 * show(). Changing them after the dialog is up has no effect until it is shown again.
 */
package com.calsalio.family.sport.controller.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Base of the app's dialogs. A subclass sets its view and window look in a chain:
 * contentView(view).layoutParams(..).gravity(..).animType(..).dimAmount(..).offset(x, y)
 * .canceledOnTouchOutside(..); the window settings are applied when the dialog is shown.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    /**
     * Chooses the window animation in show(): BOTTOM uses the platform input-method animation,
     * CENTER the platform dialog animation.
     */
    enum class AnimInType {
        /** Fades in and out where it stands. */
        CENTER,

        /** Slides up from the bottom edge and back down. */
        BOTTOM
    }

    /**
     * Only width and height are read from it; while it is null the window keeps its own size.
     */
    private var params: ViewGroup.LayoutParams? = null
    private var gravity = Gravity.CENTER
    private var animInType = AnimInType.CENTER
    private var dimAmount = 0.5f
    private var offsetX = 0
    private var offsetY = 0

    init {
        // Title removal has to be requested before content is added, which is why it runs here and
        // not in contentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun contentView(view: View): BaseDialog {
        setContentView(view)
        return this
    }

    fun layoutParams(params: ViewGroup.LayoutParams): BaseDialog {
        this.params = params
        return this
    }

    fun gravity(gravity: Int): BaseDialog {
        this.gravity = gravity
        return this
    }

    fun animType(type: AnimInType): BaseDialog {
        animInType = type
        return this
    }

    fun dimAmount(amount: Float): BaseDialog {
        dimAmount = amount
        return this
    }

    fun offset(x: Int, y: Int): BaseDialog {
        offsetX = x
        offsetY = y
        return this
    }

    fun canceledOnTouchOutside(cancel: Boolean): BaseDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    override fun show() {
        window?.let { w ->
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            w.setGravity(gravity)
            w.setDimAmount(dimAmount)
            w.setWindowAnimations(
                if (animInType == AnimInType.BOTTOM) android.R.style.Animation_InputMethod
                else android.R.style.Animation_Dialog
            )
            val attrs = w.attributes
            params?.let {
                attrs.width = it.width
                attrs.height = it.height
            }
            // Window x and y are offsets from the edge chosen by gravity, so gravity BOTTOM with
            // offset(0, 40) lifts the dialog 40 pixels off the bottom.
            attrs.x = offsetX
            attrs.y = offsetY
            w.attributes = attrs
        }
        super.show()
    }
}
