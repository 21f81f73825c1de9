/*
 * Centered confirm dialog whose two buttons both close it; only tvFinish runs the optional
 * listener first. The constructor flags set whether tapping outside or the back key can dismiss
 * it, and both are true by default.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogShutdownConfirmBinding

class ShutdownConfirmDialog(
    context: Context,
    canceledOnTouchOutside: Boolean = true,
    cancelAble: Boolean = true
) : BaseDialog(context) {

    /**
     * Nullable, so tapping tvFinish with no listener set still just closes the dialog.
     */
    private var listener: (() -> Unit)? = null

    init {
        val binding: DialogShutdownConfirmBinding = getViewBinding()
        contentView(binding.root)
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(canceledOnTouchOutside)
            .setCancelable(cancelAble)

        binding.tvReset.setOnClickListener {
            dismiss()
        }
        binding.tvFinish.setOnClickListener {
            listener?.invoke()
            dismiss()
        }

    }

    private fun getViewBinding(): DialogShutdownConfirmBinding =
        DialogShutdownConfirmBinding.inflate(layoutInflater)

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setListener(listener: () -> Unit): ShutdownConfirmDialog {
        this.listener = listener
        return this
    }

}
