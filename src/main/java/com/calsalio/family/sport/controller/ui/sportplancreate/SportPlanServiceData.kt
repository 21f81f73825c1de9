/*
 * Holds the plan's fields as mutable nullable properties, so each one can be set later or left
 * null.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

class SportPlanServiceData(
    var height: Float?,//身高
    var weight: Float?,//体重
    var sportTimes: Int?,//运动次数
    var sportDays: String?,//运动天数
    var sportLevel: Int?,//运动强度
    var sportTarget: Int?,//运动目标
    var targetWeight: Float?,
    var weekNum: Int?,
    var sportPart:String?)
