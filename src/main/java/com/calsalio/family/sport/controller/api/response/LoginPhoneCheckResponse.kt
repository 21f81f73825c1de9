/*
 * Phone check reply: CheckBaseResponse fields plus a plain string payload under data, null when
 * absent.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.data.CheckBaseResponse

class LoginPhoneCheckResponse :
    CheckBaseResponse() {
    @SerializedName("data")
    var data: String? = null
}
