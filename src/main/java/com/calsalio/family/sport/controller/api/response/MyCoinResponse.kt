/*
 * Base response whose JSON "data" object is parsed into MyCoinInfo; it is null when the server
 * omits the field.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.MyCoinInfo

class MyCoinResponse : BaseResponse() {
    @SerializedName("data") var coinInfo: MyCoinInfo? = null

}
