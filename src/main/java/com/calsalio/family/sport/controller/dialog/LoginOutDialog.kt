/*
 * Shows a centered dialog that tapping outside does not close. It has one view that dismisses the
 * dialog and then runs the listener.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogLoginOutBinding

class LoginOutDialog(context: Context) : BaseDialog(context) {

    /**
     * Because the listener is lateinit, setListener must be called before tvView is tapped, or
     * reading the listener throws.
     */
    private lateinit var listener: () -> Unit


    fun setListener(listenr: () -> Unit) {
        this.listener = listenr
    }

    init {
        val viewBinding = DialogLoginOutBinding.inflate(layoutInflater)
        contentView(viewBinding.root)
            .layoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(false)

        viewBinding.tvView.setOnClickListener {
            // Dismiss comes first, so the listener runs after the dialog has started closing.
            dismiss()
            listener.invoke()
        }


    }


}
