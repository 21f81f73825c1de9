/*
 * Resumes a suspended coroutine with Unit when a restart success event arrives.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RestartMqttCallback(
    private val condition: CancellableContinuation<Unit>
) : (RestartMqttSuccessEvent) -> Unit {
    override fun invoke(event: RestartMqttSuccessEvent) {
        // Ignores any later events, because resuming an already resumed continuation throws.
        if (condition.isActive) {
            condition.resume(Unit)
        }
    }
}
