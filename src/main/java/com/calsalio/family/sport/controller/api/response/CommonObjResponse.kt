/*
 * Generic base response whose JSON "data" object is parsed into item, which is null when missing.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class CommonObjResponse<T> : BaseResponse() {
    @SerializedName("data") var item: T? = null
}
