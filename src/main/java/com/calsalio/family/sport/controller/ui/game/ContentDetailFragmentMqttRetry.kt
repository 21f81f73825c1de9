/*
 * Runs the MQTT reconnect-success callback after a fixed wait.
 */
package com.calsalio.family.sport.controller.ui.game

import kotlinx.coroutines.delay

/**
 * MQTT恢复连接回调
 */
suspend fun ContentDetailFragment.retryMqttSuccessCallBack() {
    //延时1500ms后再执行重连成功回调
    delay(1500L)
    // Does nothing when no callback is set.
    videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
}
