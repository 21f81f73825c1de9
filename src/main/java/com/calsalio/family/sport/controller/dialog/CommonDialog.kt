/*
 * Shows a centered, dimmed confirm/cancel dialog with an optional title and an optional icon. All
 * views are configured once in init from the constructor arguments. The two buttons call their
 * listener, if any, and then dismiss. The setters return this so they can be chained.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogCommonViewBinding

class CommonDialog constructor(
    context: Context,
    content: String,
    confirmStr: String = "确定",
    cancelStr: String = "取消",
    title: String? = null,
    canceledOnTouchOutside:Boolean = true,
    cancelAble: Boolean = true,
    imageResource :Int = -1
) : BaseDialog(context) {

    private var listener: (() -> Unit)? = null
    private var cancelListener: (()-> Unit)? = null
    /**
     * Holds the content view, not the title view, so text set through it replaces the body
     * message.
     */
    var tvTitle:TextView ?=null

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
        // Passing "" as cancelStr hides the cancel button and divider line1, giving a
        // single-button dialog.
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
        // A null or empty title collapses the title view.
        if (title.isNullOrEmpty()) {
            viewBinding.tvTitle.visibility = View.GONE
        } else {
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.tvTitle.text = title
        }
        // -1, the default, means no icon and hides ivIcon; any other value is passed to
        // setImageResource and the icon is shown.
        if(imageResource != -1){
            viewBinding.ivIcon.visibility = View.VISIBLE
            viewBinding.ivIcon.setImageResource(imageResource)
        }else{
            viewBinding.ivIcon.visibility = View.GONE
        }
    }

    private fun getViewBinding(): DialogCommonViewBinding {
        return DialogCommonViewBinding.inflate(layoutInflater)
    }

    /**
     * Stored only; it is read when the cancel button is tapped, so it can be set after
     * construction.
     */
    fun setCancelListener(listen: () -> Unit): CommonDialog {
        cancelListener = listen
        return this
    }

    fun setListener(listen: () -> Unit): CommonDialog {
        listener = listen
        return this
    }

}
