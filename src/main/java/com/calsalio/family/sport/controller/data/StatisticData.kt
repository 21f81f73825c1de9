package com.calsalio.family.sport.controller.data

/**
 * @Describe 统计数据
 */
data class StatisticData(var date : String, var count : Int, var durationSum : Int, var calorieSum : Int)
