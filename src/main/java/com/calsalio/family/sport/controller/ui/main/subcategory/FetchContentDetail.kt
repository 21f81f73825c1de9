/*
 * Fetches the content detail synchronously, using the first element of videoInfo turned into a
 * string as the content id. Debug logs are written around the call, and any failure from the view
 * model goes to the caller.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.utilities.LogUtils

private suspend inline fun fetchContentDetail(
    helper: StartGameHelper,
    videoInfo: VideoInfo
): ContentDetail {
    LogUtils.debug("startGame", "start get content detail.")
    val contentDetail = helper.detailViewModel.getContentDetailSync(contentId = videoInfo.first.toString())
    LogUtils.debug("startGame", "getContentDetail success.")
    return contentDetail
}
