/*
 * Base activity that keeps one loading dialog reference. showAniLoadingDialog relabels the dialog
 * while it is showing and otherwise builds a new one, and hideAniLoadingDialog dismisses the
 * dialog and drops the reference. The preference managers are lateinit and not assigned here, so
 * subclasses must set them before use.
 */
package com.calsalio.family.sport.controller.base

import androidx.appcompat.app.AppCompatActivity

import com.calsalio.family.sport.controller.dialog.LoadingDialog
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.preference.ShareSpManager

open class BaseActivity : AppCompatActivity() {
    private var loadingAniDialog: LoadingDialog? = null
    internal lateinit var myPrivateSpManager: MyPrivateSpManager
    internal lateinit var shareSpManager: ShareSpManager

    /**
     * 显示加载框
     * @param label String
     */
    fun showAniLoadingDialog(label: String = "") {
        loadingAniDialog?.run {
            if (isShowing) {
                setLabel(label)
            } else {
                // Inside run, `this` is the dialog, so the activity has to be named as the
                // qualified context.
                loadingAniDialog = LoadingDialog(this@BaseActivity, label)
                loadingAniDialog?.show()
            }
        } ?: let {
            loadingAniDialog = LoadingDialog(this@BaseActivity, label)
            loadingAniDialog?.show()
        }
    }

    /**
     * 隐藏加载框
     */
    fun hideAniLoadingDialog() {
        loadingAniDialog?.dismiss()
        loadingAniDialog = null
    }
}
