/*
 * Shows a centered prompt with content text, an optional title, a confirm button and an optional
 * cancel button; each button runs its listener and then dismisses. All text and visibility are
 * fixed once in init from the constructor arguments. Listeners are read at click time, so they can
 * be set through the chained setters after construction.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogHostBindTipsBinding

/**
 * 提示需要绑定Host接口的弹窗,设置不需要取消的时候需要设置cancelStr为"",这样就不会显示取消按钮
 */
class HostBindTipsDialog(
    context: Context,
    content: String,
    confirmStr: String = "确定",
    cancelStr:String="取消",
    title: String? = null,
    canceledOnTouchOutside: Boolean = true,
    cancelAble:Boolean=true
) : BaseDialog(context) {

    var tvTitle: TextView? = null
    /**
     * Both listeners are optional, and a click with none set still dismisses the dialog.
     */
    private var onBindListener: (() -> Unit?)? = null
    private var onBuyListener: (() -> Unit?)? = null

    private fun getViewBinding() = DialogHostBindTipsBinding.inflate(layoutInflater)

    init {
        val viewBinding = getViewBinding()
        contentView(viewBinding.root)
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(canceledOnTouchOutside)
            .setCancelable(cancelAble)
        // tvTitle exposes the content view, not the title view, so writes through it change the
        // message text.
        tvTitle = viewBinding.tvContent
        viewBinding.tvContent.text = content
        viewBinding.tvReset.text = cancelStr
        // An empty cancelStr hides the cancel button and its divider line1, leaving only the
        // confirm button.
        if (cancelStr.isEmpty()) {
            viewBinding.tvReset.visibility = View.GONE
            viewBinding.line1.visibility = View.GONE
        }
        viewBinding.tvReset.setOnClickListener {
            // The cancel-side button runs the buy listener, not a separate cancel handler.
            onBuyListener?.invoke()
            dismiss()
        }
        viewBinding.tvFinish.text = confirmStr
        viewBinding.tvFinish.setOnClickListener {
            onBindListener?.invoke()
            dismiss()

        }
        viewBinding.ivClose.setOnClickListener { dismiss() }
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.tvTitle.text = title
        } else {
            viewBinding.tvTitle.visibility = View.GONE
        }
    }

    fun setBuyListener(listen: () -> Unit): HostBindTipsDialog {
        this.onBuyListener = listen
        return this
    }

    fun setListener(listen: () -> Unit): HostBindTipsDialog {
        this.onBindListener = listen
        return this
    }

}
