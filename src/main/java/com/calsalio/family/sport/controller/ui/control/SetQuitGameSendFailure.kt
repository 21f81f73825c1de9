/*
 * Send-failure callback for the quit-game request that logs the failure text and takes no other
 * action.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

internal object SetQuitGameSendFailure : Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.debug("log_game_control", "setQuitGame ->sendCmdFailCallBack[$it]")
    }

}
