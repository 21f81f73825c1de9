/*
 * Holds one score record; score and endTime are kept as plain strings.
 */
package com.calsalio.family.sport.controller.data

data class ScoreRecordData(
    var record: Int,
    var consume: Int,
    var score: String,
    var endTime: String
)
