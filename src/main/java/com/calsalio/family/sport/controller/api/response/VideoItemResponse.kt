/*
 * Gson model for one video: "data" fills videoItemData, which stays null when the key is absent.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.VideoItemData

class VideoItemResponse: BaseResponse(){
    @SerializedName("data")
    var videoItemData:VideoItemData?=null
}
