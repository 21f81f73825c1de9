/*
 * Groups an app type and package name with a video id and name.
 */
package com.calsalio.family.sport.controller.data

data class QueryAppInfoData(
    var type: String = "",
    var packageName: String = "",
    var videoId: String = "",
    var videoName: String = ""
)
