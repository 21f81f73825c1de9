/*
 * Base response whose "data" array is read into LogUploadTaskData items. It starts as an empty
 * list, so a missing field gives no tasks instead of null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.LogUploadTaskData

class GetLogUploadTaskResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<LogUploadTaskData> = ArrayList()
}
