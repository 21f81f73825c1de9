/*
 * Offline-tip dialog whose only action is the tvKnow button, which closes it.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import com.calsalio.family.sport.controller.base.BaseDataBingingDialog
import com.calsalio.family.sport.controller.databinding.DialogControlOfflineTipsBinding

class ControlOfflineTipDialog(context: Context) :
    BaseDataBingingDialog<DialogControlOfflineTipsBinding>(context) {
    /**
     * Only wires the close button; there is no listener to notify.
     */
    override fun initView() {
        binding.tvKnow.setOnClickListener { dismiss() }
    }
}
