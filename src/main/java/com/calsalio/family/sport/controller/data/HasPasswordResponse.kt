/*
 * Gson maps the JSON "data" field to a nullable flag, which starts as false.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class HasPasswordResponse : BaseResponse() {
    @SerializedName("data")
    var hasPasswordResponseData: Boolean? = false
}
