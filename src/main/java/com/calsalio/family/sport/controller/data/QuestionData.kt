/*
 * Mutable holder for a user's profile values, each defaulted so QuestionData() can be built with
 * no arguments.
 */
package com.calsalio.family.sport.controller.data

data class QuestionData(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var sex: Int = 1,
    var height: Int = 160,
    var weight: Float = 50F,
    var sportTimes: Int = 0,
    var sportTarget: Int = 0,
    var sportTest: Int = 0,
    var birthday: Long = 0
)
