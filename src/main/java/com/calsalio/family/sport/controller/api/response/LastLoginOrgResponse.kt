/*
 * Wraps the last-login organization reply: BaseResponse fields plus an OrgData under the data key.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class LastLoginOrgResponse :
    BaseResponse() {
    @SerializedName("data")
    var data: OrgData? = null
}
