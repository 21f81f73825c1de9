/*
 * Base response whose JSON "data" object is parsed into GetBindData; it stays null when the server
 * omits it.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.GetBindData

class GetBindResponse : BaseResponse() {
    @SerializedName("data")
    var getBindData: GetBindData? = null
}
