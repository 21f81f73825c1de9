/*
 * One version entry with name, description, release time and numeric id, all nullable.
 */
package com.calsalio.family.sport.controller.data

data class HistoryVersion(
    var versionName: String?,
    var versionDesc: String?,
    var releaseTime: String?,
    var versionId: Int?
)
