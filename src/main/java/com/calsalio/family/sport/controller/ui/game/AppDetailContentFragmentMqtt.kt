/*
 * Waits 1.5 seconds, then runs the view model's MQTT retry-success callback if one is set.
 */
package com.calsalio.family.sport.controller.ui.game

import kotlinx.coroutines.delay

suspend fun AppDetailContentFragment.retryMqttAfterDelay(){
    delay(1500)
    videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
}
