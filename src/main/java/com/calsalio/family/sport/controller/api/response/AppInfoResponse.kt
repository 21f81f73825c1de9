/*
 * Adds to BaseResponse the AppDetail2 payload under "data" and the "env" and "traceId" strings,
 * each null when its key is missing.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class AppInfoResponse : BaseResponse() {
    @SerializedName("data")
    var data: AppDetail2? = null

    @SerializedName("env")
    var env: String? = null

    @SerializedName("traceId")
    var traceId: String? = null
}
