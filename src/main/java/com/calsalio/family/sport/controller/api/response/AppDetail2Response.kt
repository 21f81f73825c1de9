package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

/** An application's detail looked up by package name or id. */
class AppDetail2Response : BaseResponse() {
    @SerializedName("data")
    var data: AppDetail2? = null
}
