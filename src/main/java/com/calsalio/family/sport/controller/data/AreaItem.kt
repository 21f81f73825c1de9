/*
 * Gson-mapped record in which every field defaults to null, so a JSON key that is missing simply
 * leaves its field null.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class AreaItem(
    @SerializedName("classifyId")
    var classifyId: String? = null,
    @SerializedName("classifyType")
    var classifyType: String? = null,
    @SerializedName("classifyName")
    var classifyName: String? = null,
    @SerializedName("configParam")
    var configParam: String? = null,
    @SerializedName("groupId")
    var groupId: String? = null,
    @SerializedName("sort")
    var sort: Int? = null,
    @SerializedName("picUrl")
    var picUrl: String? = null,
    @SerializedName("classifyCode")
    var classifyCode: String? = null
)
