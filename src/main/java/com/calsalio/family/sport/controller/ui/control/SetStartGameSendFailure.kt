/*
 * Send-failure callback for the start-game request that only logs the failure text and takes no
 * recovery step.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

internal object SetStartGameSendFailure : Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.debug(
            "log_game_control", "setStartGame ->sendCmdFailCallBack[$it]"
        )
    }

}
