/*
 * Shows a bottom-anchored dialog with two optional choices, a cancel row and a tip area. Each
 * choice appears only when its constructor text is non-empty, so with the default empty strings
 * both stay hidden. Tapping a choice passes CAMERA or PICTURE to the listener but leaves the
 * dialog open. Only cancel dismisses it. warnContent and resetTip swap the tip's title, body and
 * colors.
 */
package com.calsalio.family.sport.controller.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogMemberPhotoSelectBinding

@SuppressLint("SetTextI18n")
class SelectMemberPicDialog(
    context: Context, text1: String = "", text2: String = ""
) : BaseDialog(context) {

    /**
     * lateinit: tapping a visible choice before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Int) -> Unit

    /**
     * Inflated lazily on first access, which happens in init when the root is handed to
     * contentView.
     */
    private val binding: DialogMemberPhotoSelectBinding by lazy {
        DialogMemberPhotoSelectBinding.inflate(layoutInflater)
    }

    init {
        contentView(binding.root).layoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            ).gravity(Gravity.BOTTOM)
            .animType(BaseDialog.AnimInType.BOTTOM)
            .dimAmount(0.6f).offset(0, 0).canceledOnTouchOutside(false)
        // An empty text hides the row entirely rather than showing it blank.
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
        binding.tvCamera.setOnClickListener {
            listener(CAMERA)
        }
        binding.tvPic.setOnClickListener {
            listener(PICTURE)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces any text and colors set by warnContent with fixed tip text and colors.
     */
    fun resetTip() {
        binding.tvTipTitle.text = "温馨提示"
        binding.tvTipTitle.setTextColor(Color.parseColor("#ff454b52"))
        binding.tvTipContent.text = "为了识别的准确性，建议选取清晰的面部真实照片。"
        binding.tvTipContent.setTextColor(Color.parseColor("#ff75808b"))
    }

    /**
     * Returns this, so it can be chained after the constructor.
     */
    fun setListener(listen: ((Int) -> Unit)): SelectMemberPicDialog {
        listener = listen
        return this
    }

    fun warnContent(title: String, content: String) {
        binding.tvTipTitle.text = title
        binding.tvTipTitle.setTextColor(Color.parseColor("#FFFF3262"))
        binding.tvTipContent.text = content
        binding.tvTipContent.setTextColor(Color.parseColor("#FFF7567C"))
    }

    companion object {
        const val CAMERA = 1
        const val PICTURE = 2
    }
}
