/*
 * Describes one medal as Gson maps it from JSON keys that match its property names: id, type and
 * status codes, display name, task with progress, image URLs and time strings. Times stay raw
 * strings and flags such as isDress are plain Ints, so callers must parse or compare them
 * themselves.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class MedalData(

        @SerializedName("medalId")
        var medalId: String,

        @SerializedName("medalType")
        var medalType: Int,

        @SerializedName("status")
        var status: Int,

        @SerializedName("medalName")
        var medalName: String,

        @SerializedName("proportion")
        var proportion: Float,

        @SerializedName("taskName")
        var taskName: String,

        @SerializedName("schedule")
        var schedule: Float,

        @SerializedName("medalUrl")
        var medalUrl: String,

        @SerializedName("scheduleUrl")
        var scheduleUrl: String,

        @SerializedName("publishTime")
        var publishTime: String,

        @SerializedName("createTime")
        var createTime: String,

        @SerializedName("obtainTime")
        var obtainTime: String,

        @SerializedName("isDress")
        var isDress: Int
)
