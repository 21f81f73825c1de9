/*
 * Gson model whose "data" object becomes a PageGenericsData of FollowFanData; without that key,
 * the instance created here remains.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.data.PageGenericsData

class UserListResponse : BaseResponse() {
    @SerializedName("data")
    var data = PageGenericsData<FollowFanData>()
}
