/*
 * Mutable result holder where counts, score and rate start at 0 and resultType and groupValue stay
 * null until set.
 */
package com.calsalio.family.sport.controller.data

class ApiResultData {

    var totalCount: Int = 0

    var completeCount: Int = 0

    var score: Int = 0

    var resultType: Int? = null

    var resultTypeText: String = ""

    var advanceRate: Int = 0

    var groupValue: List<Int>? = null

}
