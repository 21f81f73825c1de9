/*
 * Shows a loading dialog with a spinning image and an optional title line. The animation is
 * attached in initView, started by show and cancelled by dismiss. setLabel can be called from any
 * thread: off the main thread it posts the update to the root view's message queue.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseDataBingingDialog
import com.calsalio.family.sport.controller.databinding.DialogLoadingViewBinding

class NewLoadingDialog(context: Context, var title: String?) :
    BaseDataBingingDialog<DialogLoadingViewBinding>(context) {

    /**
     * Loaded once in initView. It stays null before that, so show and dismiss skip the start and
     * cancel calls.
     */
    var loadAnimation: Animation? = null
    var tvTitle: TextView? = null

    override fun initView() {
        // This is the only assignment of tvTitle, so executeSetLabel changes nothing until
        // initView has run.
        tvTitle = binding.tvTitle
        // A null or empty title hides the view, so no blank line takes up space in the dialog.
        if (title != null && title!!.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        loadAnimation =
            AnimationUtils.loadAnimation(context, R.anim.dialog_loading)
        binding.ivLoading.animation = loadAnimation

    }

    override fun dismiss() {
        super.dismiss()
        loadAnimation?.cancel()
    }

    override fun show() {
        super.show()
        loadAnimation?.startNow()
    }

    fun setLabel(label: String?) {
        // Views may only be touched on the main thread. Calls from other threads are posted to run
        // later on it.
        if (isMainThread()) {
            executeSetLabel(label)
        } else {
            binding.root.post { executeSetLabel(label) }
        }
    }

    private fun executeSetLabel(label: String?) {
        if (label == null || label.isEmpty()) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = label
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }


}
