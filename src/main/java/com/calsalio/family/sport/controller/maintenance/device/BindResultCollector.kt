/*
 * Consumes bind results from a flow. A connect-success event is only logged. Any other value,
 * including null or a failure event, shows a connect-failed toast on the main thread and clears
 * the shared continue flag.
 */
package com.calsalio.family.sport.controller.maintenance.device

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.event.ConnectSuccessEvent
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class BindResultCollector(
    private val isContinue: Ref.BooleanRef,
    private val fragment: DeviceManagerFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ConnectSuccessEvent -> {
                // 连接成功
                printLog("连接结果 成功")
            }
            else -> {
                // 失败
                withContext(Dispatchers.Main) {
                    showToast(fragment.getString(R.string.connect_host_failed))
                }
                // The flag is written through the shared ref, so whoever created the ref sees
                // false after a failure.
                isContinue.element = false
            }
        }
    }
}
