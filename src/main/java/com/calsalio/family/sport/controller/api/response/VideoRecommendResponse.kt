/*
 * Gson model that reads "data" as a JSON array of VideoItemData into a list; if it is absent, the
 * list stays empty.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.VideoItemData

/**
 * 备注: 推荐类
 */
class VideoRecommendResponse : BaseResponse() {
    @SerializedName("data")
    var videoItemData = arrayListOf<VideoItemData>()
}
