package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so renaming these properties keeps the wire format.
 */
data class DeviceBindResultCommand(

    @SerializedName("result")
    var result: Boolean,

    @SerializedName("accessToken")
    var accessToken: String,
    // set by the institution (B-side) binding: the account type and the app id the host reports to
    @SerializedName("type")
    var type: Int = -1,
    @SerializedName("appId")
    var appId: String = ""
)
