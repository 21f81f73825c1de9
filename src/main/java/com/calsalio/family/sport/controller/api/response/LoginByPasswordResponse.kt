/*
 * Carries a password login reply, adding to BaseResponse the LoginResponsePwdData read from the
 * JSON data key, or null when that key is absent.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.LoginResponsePwdData

class LoginByPasswordResponse :
    BaseResponse() {
    @SerializedName("data")
    var data: LoginResponsePwdData? = null
}
