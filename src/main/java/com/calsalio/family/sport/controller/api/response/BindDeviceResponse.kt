/*
 * Base response whose JSON "data" object is parsed into BindDeviceData; the field stays null when
 * "data" is missing or null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.BindDeviceData

class BindDeviceResponse : BaseResponse() {
    @SerializedName("data") var bindDeviceData: BindDeviceData? = null
}
