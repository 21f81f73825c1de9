/*
 * Builds a centered, dimmed dialog with a content line, confirm and cancel buttons, an optional
 * title and an optional looping PAG animation loaded from assets. The constructor arguments set up
 * every view once in init. The click handlers read the listeners only when a button is tapped, so
 * callers can attach them with the chaining setters at any time before that. Each button runs its
 * listener, if one is set, and then dismisses the dialog.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogBleSlaveModeViewBinding
import org.libpag.PAGFile

class BleSlaveModeDialog constructor(
    context: Context,
    content: String,
    confirmStr: String = "确定",
    cancelStr: String = "取消",
    title: String? = null,
    canceledOnTouchOutside: Boolean = true,
    cancelAble: Boolean = true,
    pagPath: String = ""
) : BaseDialog(context) {

    /**
     * Both listeners are optional; with none set, a tap still dismisses the dialog.
     */
    private var listener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * Despite its name, this holds the content text view (assigned below), so writing to it
     * changes the body text, not the title.
     */
    var tvTitle: TextView? = null

    init {
        val viewBinding = getViewBinding()
        contentView(viewBinding.root)
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(canceledOnTouchOutside)
            .setCancelable(cancelAble)
        tvTitle = viewBinding.tvContent
        viewBinding.tvContent.text = content
        viewBinding.tvReset.text = cancelStr
        // An empty cancelStr hides both the cancel button and its divider line1, leaving only the
        // confirm button.
        if (cancelStr.isEmpty()) {
            viewBinding.tvReset.visibility = View.GONE
            viewBinding.line1.visibility = View.GONE
        }
        viewBinding.tvReset.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        viewBinding.tvFinish.text = confirmStr
        viewBinding.tvFinish.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
        // Both null and "" hide the title view; any other text shows it.
        if (title.isNullOrEmpty()) {
            viewBinding.tvTitle.visibility = View.GONE
        } else {
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.tvTitle.text = title
        }

        // An empty pagPath hides the animation view; otherwise the file is loaded from the app
        // assets, set to repeat count -1 and started before being shown.
        if (pagPath.isNotEmpty()) {
            viewBinding.pag.composition = PAGFile.Load(context.assets, pagPath)
            viewBinding.pag.repeatCount = -1
            viewBinding.pag.play()
            viewBinding.pag.visibility = View.VISIBLE
        } else {
            viewBinding.pag.visibility = View.GONE
        }
    }

    private fun getViewBinding(): DialogBleSlaveModeViewBinding {
        return DialogBleSlaveModeViewBinding.inflate(layoutInflater)
    }

    /**
     * Returns this so the call can be chained after construction, e.g. BleSlaveModeDialog(ctx,
     * msg).setListener { }.setCancelListener { }.
     */
    fun setCancelListener(listen: () -> Unit): BleSlaveModeDialog {
        cancelListener = listen
        return this
    }

    fun setListener(listen: () -> Unit): BleSlaveModeDialog {
        listener = listen
        return this
    }


}
