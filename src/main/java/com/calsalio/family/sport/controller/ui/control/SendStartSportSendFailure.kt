/*
 * Send-failure callback for the start-sport command that only logs, including the failure text it
 * receives.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

internal object SendStartSportSendFailure : Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.debug("log_dance_control", "sendStartSportCommand -> cmd send failed[$it]")
    }
}
