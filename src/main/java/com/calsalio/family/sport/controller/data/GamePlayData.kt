/*
 * Holds one interactive play mode's name, description text and icon value.
 */
package com.calsalio.family.sport.controller.data

data class GamePlayData(
    var name: String, // 交互玩法
    var info: String, // 交互信息
    var playIcon: Int // 交互玩法图标
)
