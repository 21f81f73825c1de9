/*
 * Logs a debug line under the caller's tag when a host app version query fails; it does nothing
 * else.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * 查询应用信息失败回调
 */
class QueryAppInfoFailCallback(private val logTag: String) : Function0<Unit> {
    override fun invoke() {
        LogUtils.debug(logTag, "queryHostAppVersionInfo ->failCallBack")
    }
}
