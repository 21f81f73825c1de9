/*
 * Describes one growth equity with its level and level name, stock, price, picture URL and
 * exchange type.
 */
package com.calsalio.family.sport.controller.data

data class GrowthEquity(
    var setId: Int,
    var equityName: String,
    var equityType: Int,
    var level: Int,// 用户等级
    var levelName: String,// 等级名字
    var stock: Int,
    var price: Float,
    var picUrl: String,
    var exchangeType: Int
)
