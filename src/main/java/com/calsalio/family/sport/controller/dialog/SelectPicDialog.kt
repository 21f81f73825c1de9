/*
 * Bottom-sheet dialog offering up to three choices plus cancel. Each choice row appears only when
 * its constructor text is non-empty. A tap on a choice reports CAMERA, PICTURE or RANDOM to the
 * listener and closes the dialog. The caller must call setListener before the user can tap a
 * choice.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogPhotoSelectBinding

class SelectPicDialog(
    context: Context,
    text1: String = "",
    text2: String = "",
    text3: String = ""
) : BaseDialog(context) {

    companion object {
        const val CAMERA = 0x01
        const val PICTURE = 0x02
        const val RANDOM = 0x03
    }

    /**
     * Set only through setListener; a choice tapped before that throws, because this lateinit is
     * still uninitialized.
     */
    private lateinit var listener: ((type: Int) -> Unit)

    init {
        val binding: DialogPhotoSelectBinding =
            DialogPhotoSelectBinding.inflate(layoutInflater)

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

        // With SelectPicDialog(context, "Take", "Pick"), the first two rows show while the third
        // row and its divider are gone; with all defaults only cancel remains.
        if (text1.isNotEmpty()) {
            binding.tvCamera.text = text1
            binding.tvCamera.visibility = View.VISIBLE
        } else {
            binding.tvCamera.visibility = View.GONE
        }

        if (text2.isNotEmpty()) {
            binding.tvPic.text = text2
            binding.tvPic.visibility = View.VISIBLE
        } else {
            binding.tvPic.visibility = View.GONE
        }

        if (text3.isNotEmpty()) {
            binding.tvRandomAvatar.text = text3
            binding.tvRandomAvatar.visibility = View.VISIBLE
            // The divider tvLine is shown and hidden together with the third row.
            binding.tvLine.visibility = View.VISIBLE
        } else {
            binding.tvRandomAvatar.visibility = View.GONE
            binding.tvLine.visibility = View.GONE
        }

        binding.tvCamera.setOnClickListener {
            listener.invoke(CAMERA)
            dismiss()
        }
        binding.tvPic.setOnClickListener {
            listener.invoke(PICTURE)
            dismiss()
        }
        binding.tvRandomAvatar.setOnClickListener {
            listener.invoke(RANDOM)
            dismiss()
        }

        // Cancel closes the dialog without invoking the listener.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

    fun setListener(listener: ((type: Int) -> Unit)): SelectPicDialog {
        this.listener = listener
        return this
    }

}
