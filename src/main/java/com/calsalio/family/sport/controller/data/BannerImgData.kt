/*
 * Holds one banner image, with its id, image URL and bannerUrl, as an element of
 * BannerData.appBannerImgs.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class BannerImgData(
        @SerializedName("imgId")
        var imgId : String,

        @SerializedName("imgUrl")
        var imgUrl  :String,

        @SerializedName("bannerUrl")
        var bannerUrl : String

)
