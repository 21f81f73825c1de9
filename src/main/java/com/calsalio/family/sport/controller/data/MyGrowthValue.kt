package com.calsalio.family.sport.controller.data

/**
 * 我的成长值信息
 */
data class MyGrowthValue(
    var level: Int ,
    var growthValue: Int,
    var todayValue: Int,
    // Progress (percent) towards the next level; MineGrowthLevelView shows it on the bar.
    var levelRate: Double = 0.0
)
