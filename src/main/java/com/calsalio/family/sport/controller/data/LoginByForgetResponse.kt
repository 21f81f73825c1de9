/*
 * Extends BaseResponse so that the JSON "data" object maps into loginByPasswordResponse, which
 * stays null when the object is absent.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class LoginByForgetResponse : BaseResponse() {

    @SerializedName("data")
    var loginByPasswordResponse: LoginForgetResponseData? = null

}
