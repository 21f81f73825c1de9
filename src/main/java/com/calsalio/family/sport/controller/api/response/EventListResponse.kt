/*
 * Base response that holds a paged list of EventItemData from "data". It starts as an empty
 * PageGenericsData, so a missing field leaves a page object, but a JSON null still sets it to
 * null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.EventItemData
import com.calsalio.family.sport.controller.data.PageGenericsData

class EventListResponse : BaseResponse() {
    @SerializedName("data")
    var data: PageGenericsData<EventItemData>? = PageGenericsData()
}
