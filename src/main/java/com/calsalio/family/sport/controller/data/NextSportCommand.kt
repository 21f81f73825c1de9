/*
 * Carries a single id, under the JSON key "id", which defaults to an empty string.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class NextSportCommand(
    @SerializedName("id") var id: String = ""
)
