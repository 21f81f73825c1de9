/*
 * A no-argument callback for a failed host-state request: it passes errorMsg to LogUtils.debug
 * under the log_dance_control tag, then shows the same text as a toast on the fragment.
 */
package com.calsalio.family.sport.controller.ui.sport

import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.showToast

class SportControlFragmentAutoSyncHostStatus2(
    private val errorMsg: String,
    private val fragment: SportControlFragment
) : () -> Unit {
    override fun invoke() {
        LogUtils.debug("log_dance_control", "autoSyncHostStatus ->sendGetHostStateCMD failed[$errorMsg]")
        fragment.showToast(errorMsg)
    }
}
