/*
 * Holds one classify entry's name, picture URL, introduction, its video types and second
 * classifys, mapped by Gson from JSON keys of the same names.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

data class ClassifyDetail(
    @SerializedName("classifyName")
    var classifyName: String? = null,
    @SerializedName("picUrl")
    var picUrl: String? = null,
    @SerializedName("introduction")
    var introduction: String? = null,
    @SerializedName("videoTypes")
    var videoTypes: List<AppContentsData>? = null,
    @SerializedName("secondClassifys")
    var secondClassifys: List<SecondClassifys>? = null
)
