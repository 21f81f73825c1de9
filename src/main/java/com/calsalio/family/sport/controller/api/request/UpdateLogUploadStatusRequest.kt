/*
 * Gson request body that reports a status for one record id. Because status has no default and
 * follows the defaulted deviceType, callers that skip deviceType must use named arguments.
 */
package com.calsalio.family.sport.controller.api.request

import com.google.gson.annotations.SerializedName

data class UpdateLogUploadStatusRequest(
    @SerializedName("phone") var phone: String,
    @SerializedName("deviceType") var deviceType: Int = 1,
    @SerializedName("status") var status: Int,
    @SerializedName("id") var id: Int,
	@SerializedName("reason") var reason: Int = -1,
	@SerializedName("fileUrl") var fileUrl: String = ""
)
