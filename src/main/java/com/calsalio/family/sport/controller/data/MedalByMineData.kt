/*
 * Holds a Gson-mapped medal URL, medal sum and worn medal URL, each read from a JSON key named
 * like its property.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class MedalByMineData(


        @SerializedName("medalUrl")
        var medalUrl: String,

        @SerializedName("medalSum")
        var medalSum: Int,

        @SerializedName("wornMedalUrl")
        var wornMedalUrl: String
)
