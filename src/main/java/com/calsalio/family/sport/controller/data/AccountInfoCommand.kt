/*
 * Carries an access token that Gson reads and writes under the JSON key accessToken.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class AccountInfoCommand(

        @SerializedName("accessToken")
        var accessToken :String
)
