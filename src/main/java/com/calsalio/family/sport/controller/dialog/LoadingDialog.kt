/*
 * Shows a loading dialog with a spinning image and an optional label, with views taken from
 * BaseDataBingingDialog's binding once initView runs. The spinner animation is created in
 * initView, started in show and cancelled in dismiss. setLabel may be called from any thread.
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

class LoadingDialog(
    context: Context,
    var title: String?,
) : BaseDataBingingDialog<DialogLoadingViewBinding>(context) {

    var tvTitle: TextView? = null
    var loadAnimation: Animation? = null
    private fun executeSetLabel(label: String?) {
        if (label.isNullOrEmpty().not()) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = label
        } else {
            tvTitle?.visibility = View.GONE
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    override fun dismiss() {
        super.dismiss()
        loadAnimation?.cancel()
    }

    override fun initView() {
        tvTitle = binding.tvTitle
        if (title != null && title!!.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        loadAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_loading)
        binding.ivLoading.animation = loadAnimation
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Going back through dismiss makes sure the overridden dismiss cancels the spinner
        // animation.
        dismiss()
    }

    fun setLabel(label: String?) {
        // Off the main thread, the update is posted to the root view's queue, so the label changes
        // on the UI thread a little later.
        if (isMainThread()) {
            executeSetLabel(label)
        } else {
            binding.root.post { executeSetLabel(label) }
        }
    }

    override fun show() {
        super.show()
        loadAnimation?.startNow()
    }

}
