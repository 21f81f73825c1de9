/*
 * Extends BaseResponse with a nullable integer payload that Gson reads from the key data.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class AddMemberResponse : BaseResponse() {

    @SerializedName("data")
    var data: Int? = null

}
