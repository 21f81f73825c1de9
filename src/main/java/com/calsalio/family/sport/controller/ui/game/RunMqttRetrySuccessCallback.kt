/*
 * Waits 1.5 seconds, then runs the view model's mqttRetrySuccessCallBack if one is set, doing
 * nothing when it is null.
 */
package com.calsalio.family.sport.controller.ui.game

import kotlinx.coroutines.delay

suspend fun GameDetailFragment.runMqttRetrySuccessCallback() {
    delay(1500)
    viewModel.mqttRetrySuccessCallBack?.invoke()
}
