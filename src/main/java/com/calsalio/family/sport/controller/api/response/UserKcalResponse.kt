/*
 * Gson model that maps the response's "data" integer to `kcal`; if the key is absent, `kcal` stays
 * 0.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class UserKcalResponse: BaseResponse(){
    @SerializedName("data")
    var kcal = 0
}
