/*
 * Suspends, checking every 500 ms, until the view model's host upload flag is set. Only that flag
 * or coroutine cancellation ends the wait.
 */
package com.calsalio.family.sport.controller.ui.control

import kotlinx.coroutines.delay

/**
 * 等待主机上传成功
 */
suspend fun waitForHostUploadSuccess(model: HostControlViewModel) {
    while (!model.isReceivedHostUploadSuccessNotify) {
        delay(500L)
    }
}
