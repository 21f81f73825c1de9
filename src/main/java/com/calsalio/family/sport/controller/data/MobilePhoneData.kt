/*
 * Gson maps the JSON keys msisdn and inresponseto onto phone and random.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class MobilePhoneData(
    @SerializedName("msisdn")
    var phone:String,
    @SerializedName("inresponseto")
    var random:String
)
