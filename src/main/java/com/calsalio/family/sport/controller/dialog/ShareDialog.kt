/*
 * Full-screen share dialog. createView builds the content, shows the given bitmap and stores it
 * through ImgUtils. Each of the three buttons then reports a type code to the callback and closes
 * the dialog. createView must run before the dialog is shown, since the constructor lays nothing
 * out.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogShareViewBinding
import com.calsalio.family.sport.controller.utilities.ImgUtils

class ShareDialog(context: Context) : BaseDialog(context) {

    companion object {
        val WX = 1
        val QQ = 2
        val FEIENDS = 3
    }

    /**
     * Stays empty when createView gets a null bitmap.
     */
    private var localPath = ""

    fun createView(bitmap: Bitmap?, listener: ((type: Int, path: String) -> Unit)) {
        val binding: DialogShareViewBinding = DialogShareViewBinding.inflate(layoutInflater)

        contentView(binding.root)
            .layoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.1f)
            .offset(0, 0)
            .canceledOnTouchOutside(true)


        bitmap?.let {
            localPath =
                ImgUtils.saveImageToGalleryByName(context, it, "share")
            binding.ivShare.setImageBitmap(it)
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.tvWx.setOnClickListener {
            // WX and FEIENDS always pass an empty path; only QQ passes the stored one.
            listener.invoke(WX, "")
            dismiss()
        }
        binding.tvQq.setOnClickListener {
            // With no stored path, the QQ tap only closes the dialog and the callback is not
            // called.
            if (localPath.isNotEmpty())
                listener.invoke(QQ, localPath)
            dismiss()
        }
        binding.tvFriends.setOnClickListener {
            listener.invoke(FEIENDS, "")
            dismiss()
        }

    }

}
