package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

/** A like / fan / follow count: the number is the response's data. */
class GetFollowFanCountResponse : BaseResponse() {
    @SerializedName("data")
    var count: Int = 0
}
