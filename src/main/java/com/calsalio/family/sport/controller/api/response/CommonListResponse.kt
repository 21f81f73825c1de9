/*
 * Generic base response that maps the JSON "data" array to a list, empty by default.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class CommonListResponse<T> : BaseResponse() {
    /**
     * T is erased at runtime, so Gson needs the full parameterized type, for example through a
     * TypeToken, or the elements arrive as generic maps.
     */
    @SerializedName("data")
    var list: ArrayList<T> = ArrayList()
}
