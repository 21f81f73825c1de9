/*
 * Base response whose "data" is a paged set of FollowFanData. It is null until Gson fills it, so a
 * reply without "data" leaves no page object.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.data.PageGenericsData

class GetFollowFanListResponse : BaseResponse() {
    @SerializedName("data")
    var pagerData: PageGenericsData<FollowFanData>? = null
}
