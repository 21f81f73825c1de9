/*
 * Pairs a row total with a score record list; both are nullable and have no defaults.
 */
package com.calsalio.family.sport.controller.data

data class AppMarkRecordResponse(
        var totalRows: Int?,
        var scoreList: List<ScoreRecordData>?
)
