package com.calsalio.family.sport.controller.ui.sport

import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to 5 s for the exit upload, then shows the record list or goes back.
suspend fun SportControlFragment.exitSportFlow() {
    withContext(Dispatchers.Main){
        showLoadingDialog(true)
    }

    // Returns null after 5 s instead of throwing, so the flow continues whether or not the upload
    // succeeded.
    withTimeoutOrNull(5000) {
        while (!isSportExitAndUploadSuc) {
            delay(500)
        }
    }

    binding.progress.apply {
        // A gap of 10 or more from max loads the record list.
        if (abs(max - progress) >= 10) {
            sportRecordViewModel.getSportRecordList()
        } else {
            doBack()
        }
    }
}
