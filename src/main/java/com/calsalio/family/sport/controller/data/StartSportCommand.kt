package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * @Describe 开始运动数据
 */
data class StartSportCommand(@SerializedName("videoId") var videoId: String, @SerializedName("type") var type : String = "",@SerializedName("packageName") var packageName : String? = "")
