/*
 * Shows a status dialog whose single clickable view closes the dialog and then runs the caller's
 * callback.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context

import com.calsalio.family.sport.controller.base.BaseDataBingingDialog
import com.calsalio.family.sport.controller.databinding.DialogQuestionnaireStatusBinding

class QuestionnaireStatusDialog(context: Context) :
    BaseDataBingingDialog<DialogQuestionnaireStatusBinding>(context) {

    private lateinit var listener: () -> Unit

    override fun initView() {
        binding.tvView.setOnClickListener {
            dismiss()
            // The listener is lateinit, so a click before setListener throws
            // UninitializedPropertyAccessException.
            listener.invoke()
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
