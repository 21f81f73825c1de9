/*
 * Response-failure callback for quitting a game that logs, then calls the optional failCallBack
 * and does nothing more when it is null.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

internal class SetQuitGameResponseFailure(private val failCallBack: (() -> Unit)?) :
    Function0<Unit> {
    override fun invoke() {
        LogUtils.debug("log_game_control", "setQuitGame ->response failCallBack")
        failCallBack?.invoke()
    }

}
