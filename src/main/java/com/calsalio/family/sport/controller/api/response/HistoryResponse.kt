/*
 * Maps a history list reply: a status code, environment, time and trace id around a list of
 * records, each tying a user to a video and its type, with cover, creation time and training
 * intro.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

class HistoryResponse {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: List<Data?>? = null

    @SerializedName("env")
    var env: String? = null

    @SerializedName("time")
    var time: Int? = null

    @SerializedName("traceId")
    var traceId: String? = null

    class Data {
        @SerializedName("cover")
        var cover: String? = null

        @SerializedName("createTime")
        var createTime: String? = null

        @SerializedName("recordId")
        var recordId: Int? = null

        @SerializedName("trainIntro")
        var trainIntro: String? = null

        @SerializedName("userAvatar")
        var userAvatar: String? = null

        @SerializedName("userId")
        var userId: Int? = null

        @SerializedName("userName")
        var userName: String? = null

        @SerializedName("videoId")
        var videoId: Int? = null

        @SerializedName("videoName")
        var videoName: String? = null

        @SerializedName("videoTypeId")
        var videoTypeId: Int? = null

        @SerializedName("videoTypeName")
        var videoTypeName: String? = null
    }
}
