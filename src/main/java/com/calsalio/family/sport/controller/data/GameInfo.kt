package com.calsalio.family.sport.controller.data

/**
 * 运动游戏信息
 * */
data class GameInfo(
    var id: String = "",
    var name: String = "",
    var icon: Int = 0,
    var type: String = "",
    var token: String = "",
    var packageName: String = ""
)
