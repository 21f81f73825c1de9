/*
 * Polls every 300 ms for up to 3000 ms until the host upload record id is set, then reports
 * whether it arrived.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.utilities.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun HostControlViewModel.postQuitGameResultAfterDelay() {
    withTimeoutOrNull(3000) {
        while (this@postQuitGameResultAfterDelay.hostUploadRecordId.isEmpty()) {
            delay(300)
        }
        LogUtils.debug("log_game_control", "setQuitGame ->upload record id[${this@postQuitGameResultAfterDelay.hostUploadRecordId}]")
    }
    // This runs after a timeout too, so false means no id appeared within three seconds.
    this._sportRecordUploadResult.postValue(hostUploadRecordId.isNotEmpty())
}
