/*
 * Login payload mapped by JSON key: a nullable traceId, an Int time defaulting to 0, and a
 * non-null env.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class LoginForgetResponseData(
    @SerializedName("traceId")
     var traceId: String?,
    @SerializedName("time")
     var time: Int =0,//时间
    @SerializedName("env")
     var env: String,//环境 必要字段
) {


}
