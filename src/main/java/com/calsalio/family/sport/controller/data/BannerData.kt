/*
 * Describes one banner that Gson maps from JSON: its id and name, integer status and type codes,
 * creation and update times kept as strings, and its images.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills appBannerImgs as an ArrayList of BannerImgData, taking each entry from the JSON
 * array.
 */
data class BannerData(
        @SerializedName("bannerId")
        var bannerId : String,

        @SerializedName("bannerName")
        var bannerName  :String,
        @SerializedName("status")
        var status   : Int,
        @SerializedName("type")
        var type   : Int,
        //创建时间
        @SerializedName("createTime")
        var createTime : String,
        //修改时间
        @SerializedName("updateTime")
        var updateTime : String,
        @SerializedName("appBannerImgs")
        var appBannerImgs : ArrayList<BannerImgData>
)
