/*
 * Gson request body with a phone string and a deviceType that defaults to 1.
 */
package com.calsalio.family.sport.controller.api.request

import com.google.gson.annotations.SerializedName

data class GetLogUploadTaskRequest(
    @SerializedName("phone") var phone: String,
    @SerializedName("deviceType") var deviceType: Int = 1
)
