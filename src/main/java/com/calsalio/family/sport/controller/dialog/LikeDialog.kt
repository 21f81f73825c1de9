/*
 * Shows a centered, wrap-content dialog that displays the title in quotes followed by fixed text,
 * along with the count as a number. The finish button runs an optional listener and dismisses.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogLikeViewBinding

class LikeDialog(context: Context, title: String, count: Int) : BaseDialog(context) {

    private var listener: (() -> Unit?)? = null

    init {
        val viewBinding = DialogLikeViewBinding.inflate(layoutInflater)
        contentView(viewBinding.root)
            .layoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(true)
        viewBinding.tvTitle.text = "“$title”共获得"
        viewBinding.tvCount.text = count.toString()

        viewBinding.tvFinish.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * Unlike the setters of the other dialogs here, this one is not chainable. It can be called
     * any time before the click, because the listener is read only then.
     */
    fun setListener(listen: () -> Unit) {
        this.listener = listen
    }
}
