/*
 * Runs inside a coroutine. Cancelling it during the wait skips the callback, and a null callback
 * makes the call do nothing.
 */
package com.calsalio.family.sport.controller.ui.game

import kotlinx.coroutines.delay

/**
 * 延迟1500毫秒后执行mqtt重试成功回调
 */
suspend fun retryMqttSuccessAfterDelay(fragment: AppDetailFragment){
    delay(1500)
    fragment.videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
}
