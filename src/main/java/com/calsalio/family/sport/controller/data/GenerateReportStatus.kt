/*
 * Holds a report-generation state, one of the three codes below, with an optional user and id.
 */
package com.calsalio.family.sport.controller.data

data class GenerateReportStatus(var state: String, var userId: String?, var id: String? = null) {
    companion object {
        const val ING = "0"
        const val SUCCESS = "1"
        const val FAILURE = "2"
    }
}
