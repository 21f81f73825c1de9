/*
 * Shows a 270dp-wide consent dialog whose body text ends in a clickable accent-colored phrase for
 * viewing details. The span is built as a property before init runs, so it exists when init
 * attaches it to tvContent. Tapping the phrase runs the detail listener and dismisses. The finish
 * button runs the finish listener and dismisses. Cancel only dismisses.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogExperienceBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils
import util.text.span.TextBuilder

class ExperienceDialog constructor(context: Context) : BaseDialog(context) {
    /**
     * Lazy because it needs the context's resources; it is first resolved while building the
     * styled text or drawing the span.
     */
    private val color by lazy { ContextCompat.getColor(context, R.color.colorAccent) }
    private var onDetailListener: (() -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null
    /**
     * Declared above init because property initializers and init blocks run in source order;
     * moving it below would leave it null when setClickSpan uses it.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onDetailListener?.invoke()
            dismiss()
        }

        // Keeps the accent color and removes the default underline that ClickableSpan draws on
        // links.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    init {

            val binding = DialogExperienceBinding.inflate(layoutInflater)
            val width = DimenUtils.dp2px(context, 270f).toInt()
            contentView(binding.root)
                .layoutParams(ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
                .gravity(Gravity.CENTER)
                .animType(AnimInType.BOTTOM)
                .dimAmount(0.6f)
                .offset(0, 0)
                .canceledOnTouchOutside(true)
            // Cancel dismisses without calling either listener.
            binding.tvCancel.setOnClickListener { dismiss() }

            // 14dp converted to sp and truncated to Int is used for both text segments, so the
            // consent sentence and the link are the same size.
            val dp2sp = DimenUtils.dp2sp(context, 14f)
            // The first segment is the plain consent sentence; the second, "点击查看详情", gets the
            // accent color and the click span bound to tvContent.
            val description = TextBuilder.builder()
                .append("允许收集相关信息分析产品的使用情况，用以提升用户体验，您可以随时选择退出。").setFontSize(dp2sp.toInt())
                .append("点击查看详情").setFontSize(dp2sp.toInt()).setForegroundColor(color)
                .setClickSpan(binding.tvContent, clickableSpan)
                .create()

            binding.tvContent.text = description

            binding.tvFinish.setOnClickListener {
                onFinishListener?.invoke()
                dismiss()
            }
    }


    /**
     * Returns this for chaining; the listener is read only when the span is tapped.
     */
    fun setOnDetailListener(listen: () -> Unit): ExperienceDialog {
        onDetailListener = listen
        return this
    }

    fun setOnFinishListener(listen: () -> Unit): ExperienceDialog {
        onFinishListener = listen
        return this
    }

}
