package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * Wifi配置信息
 *
 */
data class WifiConfigureInfo(
    @SerializedName("ssid") var ssid: String,
    @SerializedName("password") var password: String,
    @SerializedName("frequency") var frequency: String
)
