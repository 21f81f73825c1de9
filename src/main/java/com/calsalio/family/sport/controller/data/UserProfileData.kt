package com.calsalio.family.sport.controller.data

/**
 * 接收返回的用户信息
 */
data class UserProfileData(
        var id: Int = 0,
        var nickname: String = "",
        var avatar: String? = "",
        var sex: Int = 1,   // 0 女,1 男
        var shieldStatus: Int? = null, // 0 不屏蔽 ，1屏蔽
        var level: Int? = 1    //等级
)
