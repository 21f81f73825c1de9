/*
 * Base response whose JSON "data" object becomes CredentialData; callers must handle null when
 * "data" is absent.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.CredentialData

class GetCredentialResponse : BaseResponse() {
    @SerializedName("data")
    var data: CredentialData? = null
}
