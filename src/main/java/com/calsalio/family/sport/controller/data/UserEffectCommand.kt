/*
 * Pairs a string type id with an integer effect id for Gson serialization.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class UserEffectCommand(
    @SerializedName("typeId")
    var typeId: String = "",

    @SerializedName("userEffectId")
    var userEffectId: Int
)
