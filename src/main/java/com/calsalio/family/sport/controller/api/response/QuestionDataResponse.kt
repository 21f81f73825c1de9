/*
 * Base response whose JSON "data" object becomes QuestionData; callers must expect null when the
 * field is missing.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.QuestionData

class QuestionDataResponse : BaseResponse() {
    @SerializedName("data") var questionData: QuestionData? = null
}
