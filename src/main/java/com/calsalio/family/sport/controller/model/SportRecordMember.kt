/*
 * Links a sport record and its report to a score and up to two nullable member IDs, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.calsalio.family.sport.controller.model

import java.io.Serializable

data class  SportRecordMember(
    var sportRecordId: Int,

    var score: Int,

    var sportRecordType: Int,

    var memberId: Int?,

    var secondMemberId: Int?,

    var type: Int?,

    var sportReportId: Int
) : Serializable {
    companion object {
        const val TYPE_REPORT_TINENG = 1
        const val TYPE_REPORT_TITAI = 2
        const val TYPE_CONTROL_TITAI = 3
    }
}
