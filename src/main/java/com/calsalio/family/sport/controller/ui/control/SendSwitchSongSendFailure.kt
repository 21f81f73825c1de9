/*
 * Send-failure callback for the switch-song command that only logs, including the failure text it
 * receives.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

internal object SendSwitchSongSendFailure : Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.debug("log_dance_control", "sendSwitchSongCommand ->sendCmdFailCallBack[$it]")
    }

}
