/*
 * Base response whose "data" array is read into FunctionSwitch entries by field name; it is an
 * empty list by default.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class GetFunctionSwitchResponse : BaseResponse() {
    @SerializedName("data") var switchList: ArrayList<FunctionSwitch> = ArrayList()
}
