/*
 * Base response that reads a boolean "data" flag. It defaults to false, but a JSON null can still
 * make it null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class UserFirstLoginResponse : BaseResponse() {
    @SerializedName("data") var isFirstLogin: Boolean? = false
}
