package com.calsalio.family.sport.controller.data

/**
 * 成长值体系  等级
 */
data class GrowthLevel(
    var level: Int,
    var levelName: String,
    var growthValue: Int
)
