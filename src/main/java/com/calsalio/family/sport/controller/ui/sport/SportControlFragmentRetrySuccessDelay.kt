/*
 * Waits 1.5 seconds, then runs mqttRetrySuccessCallBack, or does nothing if it is null.
 */
package com.calsalio.family.sport.controller.ui.sport

import kotlinx.coroutines.delay

suspend fun SportControlFragment.retrySuccessDelay() {
    delay(1500)
    mqttRetrySuccessCallBack?.invoke()
}
