/*
 * Shutdown action: it shows the loading dialog, then asks controlViewModel to shut down. Both
 * callbacks hide the dialog and toast a result, and the toast is skipped when the fragment has no
 * context. Only the first callback, the success one, also calls doBack.
 */
package com.calsalio.family.sport.controller.ui.sport

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.showToast

class SportControlFragmentShutdownClick(
    private val fragment: SportControlFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoadingDialog(true)
        fragment.controlViewModel.shutdown({
            fragment.showLoadingDialog(false)
            fragment.context?.showToast(fragment.getString(R.string.shutdown_success))
            fragment.doBack()
        }, {
            fragment.showLoadingDialog(false)
            fragment.context?.showToast(fragment.getString(R.string.shutdown_fail))
        })
    }
}
