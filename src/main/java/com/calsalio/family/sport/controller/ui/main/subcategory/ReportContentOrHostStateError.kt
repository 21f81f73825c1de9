/*
 * Shows the content-or-host-state error text through the callback. requireContext throws
 * IllegalStateException if the fragment is not attached.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.R

private inline fun reportContentOrHostStateError(
    helper: StartGameHelper,
    callback: FailedCallback
) {
    val message = helper.fragment.requireContext().getString(R.string.content_or_host_state_error)
    callback.showFailedMessage(message = message)
}
