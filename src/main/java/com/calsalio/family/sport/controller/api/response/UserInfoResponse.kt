/*
 * Base response whose "data" is parsed into UserInfoData, starting as a fresh instance. Gson may
 * still write null into it when "data" is JSON null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.UserInfoData

class UserInfoResponse : BaseResponse() {
    @SerializedName("data") var userInfoData: UserInfoData = UserInfoData()
}
