/*
 * Base response whose "data" is a list of strings, empty by default when the field is missing.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class SportWeekResponse : BaseResponse() {
    @SerializedName("data") var sportWeekData: List<String> = ArrayList()
}
