package com.calsalio.family.sport.controller.data

/**
 * 我的成长值信息
 */
data class MyGrowthValue(
    var level: Int ,
    var growthValue: Int,
    var todayValue: Int
)
