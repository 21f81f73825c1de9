/*
 * Base response whose "data" is a page of SportRecordItemData. It has no default, so the page is
 * null when the reply lacks "data".
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.SportRecordItemData

class SportRecordResponse : BaseResponse() {
    @SerializedName("data") var sportRecordData: PageGenericsData<SportRecordItemData>? = null
}
