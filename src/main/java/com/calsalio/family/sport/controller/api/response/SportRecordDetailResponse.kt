/*
 * Base response carrying one SportRecordItemData from "data", the single-record counterpart of the
 * paged record list response.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.SportRecordItemData

class SportRecordDetailResponse : BaseResponse() {
    @SerializedName("data") var sportRecordItemData: SportRecordItemData? = null
}
