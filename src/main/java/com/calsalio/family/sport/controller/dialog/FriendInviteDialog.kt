/*
 * Builds a bottom-sheet style dialog through BaseDialog's chained setters: full width, content
 * height, pinned to the bottom, with a bottom entry animation and a 0.6 dim behind it.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogFriendInviteBinding

class FriendInviteDialog(context: Context) : BaseDialog(context) {

    init {
        val inflate = DialogFriendInviteBinding.inflate(layoutInflater)
        contentView(inflate.root).layoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
            .gravity(Gravity.BOTTOM)
            .animType(AnimInType.BOTTOM)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(true)
        // Cancel only dismisses the dialog, and tapping outside closes it as well.
        inflate.tvCancel.setOnClickListener {
            dismiss()
        }

    }


}
