/*
 * Describes one action that Gson maps from JSON: its id and name, an integer difficulty, a cover
 * image, show and link URLs, a site string and a description.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key equals its property name, so renaming a property alone leaves its JSON key
 * unchanged.
 */
data class ActionItemData(
        @SerializedName("actionId")
        var actionId : String,
        @SerializedName("actionName")
        var actionName : String,
        //难度
        @SerializedName("difficulty")
        var difficulty : Int,
        @SerializedName("cover")
        var cover : String,
        @SerializedName("showUrl")
        var showUrl : String,
        //连接地址
        @SerializedName("actionUrl")
        var actionUrl : String,
        @SerializedName("actionSite")
        var actionSite : String,
        //描述
        @SerializedName("actionDescription")
        var actionDescription : String
)
