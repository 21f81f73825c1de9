/*
 * Same shape as LoginPhoneCheckResponse: a CheckBaseResponse whose data key holds one string, or
 * null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.data.CheckBaseResponse

class LoginPhoneCheckResponses :
    CheckBaseResponse() {
    @SerializedName("data")
    var data: String? = null
}
