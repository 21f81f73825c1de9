/*
 * Base response whose "data" object is parsed into LoginResponseData; the property is null until
 * Gson finds a "data" field.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.LoginResponseData

class LoginByMobilePhoneResponse : BaseResponse() {
    @SerializedName("data")
    var loginByMobilePhoneData: LoginResponseData? = null
}
