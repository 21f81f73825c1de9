package com.calsalio.family.sport.controller.data

/**
 * @Describe 运动时长
 */
data class SportTimeData(var duration : String = "0", var calorie : String = "0")
