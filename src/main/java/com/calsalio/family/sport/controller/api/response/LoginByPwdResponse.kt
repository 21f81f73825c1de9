/*
 * Same shape as the mobile-phone login response: "data" maps to LoginResponseData under a property
 * that keeps that response's name.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.LoginResponseData

class LoginByPwdResponse : BaseResponse() {
    @SerializedName("data") var loginByMobilePhoneData: LoginResponseData? = null
}
