/*
 * Shows a centered congratulation popup that plays a bundled PAG animation once, with optional
 * custom text and one finish button. Tapping the finish button runs the listener and then
 * dismisses the dialog.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogCongratulationViewBinding
import org.libpag.PAGFile

class CongratulationDialog (context: Context,
content: String? =null): BaseDialog(context) {

    private var listener: (() -> Unit)? = null

    init {
        val viewBinding = getViewBinding()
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
            .canceledOnTouchOutside(true)

        // Loads the animation from the fixed asset path each time a dialog is built.
        viewBinding.pag.composition = PAGFile.Load(context.assets,"pag/congratulation.pag")
        // A repeat count of 1 plays the animation a single time.
        viewBinding.pag.repeatCount = 1
        viewBinding.pag.play()

        viewBinding.tvFinish.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        // A null or empty content leaves whatever text the layout already gives tvContent.
        if (!content.isNullOrEmpty()){
            viewBinding.tvContent.text = content
        }
    }

    private fun getViewBinding(): DialogCongratulationViewBinding {
        return DialogCongratulationViewBinding.inflate(layoutInflater)
    }

    /**
     * The return type is BaseDialog, so chained calls after this one see only BaseDialog members.
     */
    fun setListener(listen: () -> Unit): BaseDialog {
        listener = listen
        return this
    }

}
