/*
 * Base response whose "data" holds a paged list of MessageData. It has no default page, so it is
 * null when the server sends no "data".
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.data.PageGenericsData

class GetMessageListResponse : BaseResponse() {
    @SerializedName("data") var messageData: PageGenericsData<MessageData>? = null
}
