package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogUserReminderBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils

class UserReminderDialog(context: Context) : BaseDialog(context) {

    private val binding: DialogUserReminderBinding =
        DialogUserReminderBinding.inflate(layoutInflater)

    /** The button hands the text written in the dialog to [event]. */
    fun setConfirmClickEvent(event: (String) -> Unit) {
        binding.btCancle.setOnClickListener { event(binding.etAdvice.text.toString()) }
    }

    init {

        // A fixed box of 281 by 353 dp, converted to pixels for the current screen density.
        val width = DimenUtils.dp2px(context, 281f).toInt()
        val height = DimenUtils.dp2px(context, 353f).toInt()

        val pgParams = ViewGroup.LayoutParams(
            width, height
        )

        // The dialog is centered but slides in from the bottom. It has no close button, so
        // tapping outside is how it closes.
        contentView(binding.root)
            .layoutParams(pgParams)
            .gravity(Gravity.CENTER)
            .animType(AnimInType.BOTTOM)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(true)

    }

}
