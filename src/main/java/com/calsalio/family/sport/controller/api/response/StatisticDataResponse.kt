/*
 * Base response whose "data" array is read into StatisticData items. It defaults to an empty list,
 * though the nullable type still allows a JSON null.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.StatisticData

class StatisticDataResponse : BaseResponse() {
    @SerializedName("data") var statisticData: ArrayList<StatisticData>? = ArrayList()
}
