/*
 * One switch entry; without @SerializedName, Gson matches the JSON keys to these property names.
 */
package com.calsalio.family.sport.controller.api.response

data class FunctionSwitch(
    var switchName: String,
    var switchCode: String,
    var switchType: Int,
    var effectiveUser: Int
)
