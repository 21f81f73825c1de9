package com.calsalio.family.sport.controller.ui.area

import kotlinx.coroutines.delay

// Waits 1.5 s, then fires the MQTT retry success callback if one is set.
internal suspend fun PhysicalImproveFragment.retryMqttAfterDelay() {
        // If the coroutine is cancelled during this wait, the callback never fires.
        delay(1500)
        videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
    }
