package com.calsalio.family.sport.controller.ui.game

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogGoCommentBinding
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.showToast

/**
 * The comment input sheet of the content, app and comment-detail screens: the user's avatar, an
 * input box and a publish button, at the bottom of the screen. One dialog is reused for new
 * comments and replies; each show() brings its own callback and hint. The text stays until the
 * screen calls resetEditText() after a successful post.
 */
class GoCommentDialog(context: Context, headUrl: String?) : BaseDialog(context) {

    private val binding = DialogGoCommentBinding.inflate(LayoutInflater.from(context))
    private var callback: ((content: String) -> Unit)? = null

    init {
        contentView(binding.root)
            .layoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .gravity(Gravity.BOTTOM)
            .animType(AnimInType.BOTTOM)
            .dimAmount(0.3f)
            .canceledOnTouchOutside(true)
        binding.ivMyAvatar.loadByCircleUrl(headUrl)
        binding.tvPublish.text = context.getString(R.string.publish)
        binding.tvPublish.setOnClickListener {
            val content = binding.edit.text?.toString()?.trim().orEmpty()
            if (content.isEmpty()) {
                showToast(this, context.getString(R.string.comment_empty_tips))
                return@setOnClickListener
            }
            callback?.invoke(content)
        }
        binding.viewBg.setOnClickListener { cancel() }
    }

    /** Opens the sheet for one comment; [hint] (e.g. "回复 xx") replaces the input hint when given. */
    fun show(callback: (content: String) -> Unit, hint: String? = null) {
        this.callback = callback
        binding.edit.hint = hint ?: context.getString(R.string.hint_input)
        show()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.edit.requestFocus()
    }

    /** Clears the text after the comment went out. */
    fun resetEditText() {
        binding.edit.setText("")
    }
}
