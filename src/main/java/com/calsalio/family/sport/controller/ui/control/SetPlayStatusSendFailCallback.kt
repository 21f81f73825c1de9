/*
 * Stateless singleton that logs, under a fixed tag, why a play-status command failed to send.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * 设置播放状态发送失败回调
 */
object SetPlayStatusSendFailCallback : Function1<String, Unit> {
    override fun invoke(reason: String) {
        LogUtils.debug("log_dance_control", "onSetPlayStatusClick ->sendCmdFailCallBack[$reason]")
    }
}
