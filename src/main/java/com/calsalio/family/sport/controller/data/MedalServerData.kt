/*
 * Pairs a medalSchedule string with the medal list that Gson fills from the listAllWithUserId key.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MedalServerData(

        @SerializedName("medalSchedule")
        var medalSchedule: String,

        @SerializedName("listAllWithUserId")
        var listAllWithUserId: ArrayList<MedalData>
)
