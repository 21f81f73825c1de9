/*
 * Top-level reply for organization classes: code, traceId, env and time around the list of
 * OrgClassData trees.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

data class OrgClassResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: ArrayList<OrgClassData>,
    @SerializedName("traceId")
    var traceId: String,
    @SerializedName("env")
    var env: String,
    @SerializedName("time")
    var time: Int,
)
