/*
 * Bottom dialog with a ruler for picking a weight between 25 and 200 in 0.1 steps. Ruler changes
 * update a held value, and confirm hands that value to the listener and closes the dialog.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogWeightSelectBinding
import com.calsalio.family.sport.controller.utilities.formatFloat

class SelectWeightDialog(context: Context, selectWeight: Float = 0f) : BaseDialog(context) {

    private lateinit var listener: ((weight: Float) -> Unit)
    /**
     * Starts at the constructor value, so confirming without moving the ruler returns that value
     * unchanged.
     */
    private var weight: Float = selectWeight

    init {
        val binding: DialogWeightSelectBinding =
            DialogWeightSelectBinding.inflate(layoutInflater)

        val pgParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        contentView(binding.root)
            .layoutParams(pgParams)
            .gravity(Gravity.BOTTOM)
            .animType(AnimInType.BOTTOM)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(true)

        binding.rulerWeight.setValue(selectWeight, 25f, 200f, 0.1f)
        binding.rulerWeight.setOnValueChangeListener {
            // Each change is passed through formatFloat with the pattern "#.0" before it is
            // stored.
            weight = it.formatFloat("#.0")
        }

        // setListener must have been called first, since the lateinit listener is read here.
        binding.tvConfirm.setOnClickListener {
            listener.invoke(weight)
            dismiss()
        }

    }

    fun setListener(listener: ((weight: Float) -> Unit)): SelectWeightDialog {
        this.listener = listener
        return this
    }
}
