package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * 照片返回
 */
data class PictureData(
    @SerializedName("url") var url: String
)
