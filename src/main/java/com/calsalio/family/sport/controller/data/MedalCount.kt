/*
 * Holds total and owned medal counts that Gson reads from JSON keys of the same names.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class MedalCount(

        @SerializedName("totalMedal")
        var totalMedal: Int,

        @SerializedName("ownMedal")
        var ownMedal: Int

)
