package com.calsalio.family.sport.controller.data

/**
 * 我的金币信息
 */
data class MyCoinInfo(
    var coin: Int ,
    var todayCoin: Int ,
    var expiringCoin: Int
)
