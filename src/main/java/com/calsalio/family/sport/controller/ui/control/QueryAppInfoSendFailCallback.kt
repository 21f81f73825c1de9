/*
 * Logs, under the caller's tag, the reason a host app version query command could not be sent.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * 查询应用信息发送失败回调
 */
class QueryAppInfoSendFailCallback(private val logTag: String) : Function1<String, Unit> {
    override fun invoke(reason: String) {
        LogUtils.debug(logTag, "queryHostAppVersionInfo ->sendCmdFailCallBack[$reason]")
    }
}
