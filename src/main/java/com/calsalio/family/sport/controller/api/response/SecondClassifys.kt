/*
 * Holds one classify entry that Gson fills from JSON, binding each property to the key of the same
 * name.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON stay 0 or null.
 */
data class SecondClassifys (
    @SerializedName("classifyId")
    var classifyId : Int =0,
    @SerializedName("classifyType")
    var classifyType :Int=0,
    @SerializedName("classifyName")
    var classifyName :String?=null,
    @SerializedName("picUrl")
    var picUrl :String?=null,
    @SerializedName("sort")
    var sort:Int=0,
    @SerializedName("classifyCode")
    var classifyCode :String?=null,
    @SerializedName("configParam")
    var configParam :String?=null,
    @SerializedName("groupId")
    var groupId:String?=null
)
