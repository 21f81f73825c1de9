/*
 * Shows a 270dp-wide centered dialog offering two icon actions. Each action reports a type code to
 * a single listener and leaves the dialog open.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogMemberDeleteBinding
import com.calsalio.family.sport.controller.utilities.ScreenUtil

class DeleMemberIconDialog (context: Context): BaseDialog(context){

    private var listener: ((type: Int) -> Unit)? = null

    /**
     * Lazily inflated, but first touched in init, so inflation happens during construction.
     */
    private val binding by lazy { DialogMemberDeleteBinding.inflate(layoutInflater) }

    init {
        val width = ScreenUtil.dpToPx(context, 270f)
        contentView(binding.root)
            .layoutParams(ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
            .gravity(Gravity.CENTER)
            .animType(AnimInType.BOTTOM)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(true)

        // Reports 0 for tvDelectIcon and 1 for tvIndependentIcon. Neither click dismisses the
        // dialog, so the listener must close it if needed.
        binding.tvDelectIcon.setOnClickListener { listener?.invoke(0) }
        binding.tvIndependentIcon.setOnClickListener { listener?.invoke(1) }
    }


    /**
     * Returns Unit, so unlike the other dialogs this setter cannot be chained.
     */
    fun setItemClickListener(listener: (type: Int) -> Unit) {
        this.listener = listener
    }


}
