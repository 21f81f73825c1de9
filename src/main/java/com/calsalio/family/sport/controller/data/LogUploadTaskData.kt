/*
 * Describes one log upload task, with Gson mapping JSON keys onto its fields.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills taskId, while logType and type are nullable, unlike the other fields.
 */
data class LogUploadTaskData(
        @SerializedName("createTime")
        var createTime: String,
        @SerializedName("updateTime")
        var updateTime: String,
        @SerializedName("deviceType")
        var deviceType: Int,
        @SerializedName("id")
        var taskId: Int,
        @SerializedName("startTime")
        var startTime: String,
        @SerializedName("endTime")
        var endTime: String,
        @SerializedName("logType")
        var logType: Int?,
        @SerializedName("type")
        var type: String?
        )
