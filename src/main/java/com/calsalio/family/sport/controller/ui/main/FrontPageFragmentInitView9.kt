/*
 * Checks that a recently trained video is still available for this device; if it is, an
 * AddBurialPointEvent is posted on RxBus and the content detail is requested, and otherwise a
 * toast is shown.
 */
package com.calsalio.family.sport.controller.ui.main

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.RecentTrainData
import com.calsalio.family.sport.controller.data.getContentTypeBody
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.CoroutineScope

private suspend fun FrontPageFragment.checkVideoAndShowDetail(
    scope: CoroutineScope,
    recentPracticeViewModel: RecentPracticeViewModel,
    contentId: Int,
    data: RecentTrainData.Data
) {
    // A null mac is passed as an empty string, and contentId is passed as its decimal text, so 42
    // becomes "42".
    if (recentPracticeViewModel.checkVideo(myPrivateSpManager.mac?:"", contentId.toString())) {
        // The event body is built from the video name and its type id, both turned into strings
        // first.
        RxBus.post(AddBurialPointEvent(data.videoName.toString().getContentTypeBody(data.videoTypeId.toString())))
        detailViewModel.getContentDetail(contentId.toString())
    } else {
        // The toast is shown through the given scope, not this function's own context.
        scope.showToast(getString(R.string.content_not_available))
    }
}
