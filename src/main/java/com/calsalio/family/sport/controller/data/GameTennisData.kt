package com.calsalio.family.sport.controller.data

/**
 * 首页网球界面的狒狒运动网球实体类
 */
data class GameTennisData(
    var name: String,
    var count: Int?,
    var icon: Int
)
