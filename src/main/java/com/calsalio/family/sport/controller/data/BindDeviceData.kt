/*
 * Wraps one deviceId, which Gson reads and writes under the key deviceId.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class BindDeviceData (
    @SerializedName("deviceId")
    var deviceId: String
)
