/*
 * Base response whose JSON "data" object is parsed into SportTotalData; callers must handle null
 * when it is missing.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.SportTotalData

class SportTotalDataResponse : BaseResponse() {
    @SerializedName("data") var sportTotalData: SportTotalData? = null
}
