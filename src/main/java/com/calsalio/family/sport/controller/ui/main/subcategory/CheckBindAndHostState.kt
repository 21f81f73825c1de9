/*
 * Asks the bind status helper whether the target behind the helper's bind tag is bound. If it is
 * not bound, it shows the not-online message and stops. If it is bound, it goes on to the
 * host-state check, so the check is reached only on the bound path.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun checkBindAndHostState(
    helper: StartGameHelper,
    failedCallback: FailedCallback
) {
    LogUtils.debug("startGame", "start get bind status.")
    // The bind tag must be set before this runs; the !! throws NullPointerException when it is
    // null.
    val isBind = helper.bindStatusHelper.invoke(helper.bindTag!!)
    LogUtils.debug("startGame", "getBindStatus success.isBind=${isBind}.")
    if (!isBind) {
        // The failure message is shown on the main dispatcher because the caller may be suspended
        // on another dispatcher.
        withContext(Dispatchers.Main) {
            val message = helper.getString(R.string.device_not_online)
            failedCallback.showFailedMessage(
                message = message
            )
        }
    } else {
        LogUtils.debug("startGame", "ensure host state not in upgrade.")
        // Any exception thrown here is not caught and passes straight to the caller.
        helper.ensureHostStateNotInUpgrade()
        LogUtils.debug("startGame", "host not in upgrade.")
    }
}
