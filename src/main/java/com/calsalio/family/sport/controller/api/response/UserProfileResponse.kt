/*
 * Gson model that puts the "data" object into a UserProfileData; if the key is missing, the
 * default instance is kept.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.UserProfileData

class UserProfileResponse : BaseResponse(){
    @SerializedName("data")
    var userProfileData = UserProfileData()
}
