/*
 * Extends BaseResponse with a data member that Gson maps from the data key; it stays null when the
 * key is absent.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse

class MemberDetailResponse : BaseResponse() {

    @SerializedName("data")
    var data: MemberDetail? = null


}
