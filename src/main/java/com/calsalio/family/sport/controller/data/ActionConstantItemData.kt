/*
 * Holds one constant item that Gson maps from JSON, keeping the key spellings contantId and
 * contants as written.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class ActionConstantItemData(
        @SerializedName("id")
        var id : String,
        @SerializedName("type")
        var type : String,
        @SerializedName("contantId")
        var contantId : Int,
        @SerializedName("contants")
        var contants : String

)
