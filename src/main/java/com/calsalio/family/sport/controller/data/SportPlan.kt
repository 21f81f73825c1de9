/*
 * Holds one sport plan as a flat set of nullable strings, so numbers such as weights, durations
 * and day counts stay as text, and every field is null until set.
 */
package com.calsalio.family.sport.controller.data

class SportPlan {

        var calorieSum: String? = null
        var createTime: String? = null
        var height: String? = null
        var id: String? = null
        var leftCal: String? = null
        var planDuration: String? = null
        var remaining: String? = null
        var sportDays: String? = null
        var sportLevel: String? = null
        var sportPart: String? = null
        var sportTarget: String? = null
        var sportTimes: String? = null
        var startWeight: String? = null
        var status: String? = null
        var targetWeight: String? = null
        var userId: String? = null
        var weekNum: String? = null
        var weight: String? = null

}
