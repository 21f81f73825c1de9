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
    var packageName: String = "",
    // Game state sent with a quit ("2" when the posture evaluation is left); null is left out of
    // the JSON, so other commands are unchanged.
    var gameState: String? = null
)
