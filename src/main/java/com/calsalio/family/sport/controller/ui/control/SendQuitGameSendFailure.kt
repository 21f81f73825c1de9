/*
 * Send-failure callback for the quit-game command that only logs and ignores the failure text it
 * is given.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

internal object SendQuitGameSendFailure : Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.debug("log_dance_control", "sendQuitGameCommand ->sendCmdFailCallBack")
    }

}
