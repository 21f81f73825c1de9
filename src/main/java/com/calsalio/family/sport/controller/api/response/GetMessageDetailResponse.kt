/*
 * Base response whose JSON "data" object is parsed into one MessageData; it is null when the field
 * is absent.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.MessageData

class GetMessageDetailResponse : BaseResponse() {
    @SerializedName("data")
    var messageData: MessageData? = null
}
