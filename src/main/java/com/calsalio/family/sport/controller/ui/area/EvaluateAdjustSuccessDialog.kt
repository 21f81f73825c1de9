/*
 * Shows a dialog built on BaseDialog whose content view is the dialog_evaluate_success layout, set
 * in onCreate after the superclass call and before initUI runs.
 */
package com.calsalio.family.sport.controller.ui.area

import android.content.Context
import android.os.Bundle
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseDialog

class EvaluateAdjustSuccessDialog(context: Context) : BaseDialog(context) {
    companion object {
        const val TAG = "EvaluateAdjustSuccessDialog"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_evaluate_success)
        initUI()
    }

    private fun initUI() {

    }
}
