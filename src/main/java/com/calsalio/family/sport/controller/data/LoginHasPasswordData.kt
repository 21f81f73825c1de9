/*
 * Pairs an Int code (default 0) with a nullable Boolean data flag (default false), both read from
 * JSON keys of the same names.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class LoginHasPasswordData(@SerializedName("code")
                                         var  code: Int = 0,

                                         @SerializedName("data")
                                         var  data: Boolean? = false

                                                   ) {




}
