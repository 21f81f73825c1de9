/*
 * Dialog built on a data-binding base class; its only wired view, tvView, closes it.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import com.calsalio.family.sport.controller.base.BaseDataBingingDialog
import com.calsalio.family.sport.controller.databinding.DialogVideoViewStatusBinding

class VideoViewStatusDialog(context: Context) :
    BaseDataBingingDialog<DialogVideoViewStatusBinding>(context) {

    private var listener: (() -> Unit)? = null

    /**
     * initView is the base class hook where the click handler is attached to the binding that the
     * base class provides.
     */
    override fun initView() {

        binding.tvView.setOnClickListener {
            dismiss()
        }

    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }


}
