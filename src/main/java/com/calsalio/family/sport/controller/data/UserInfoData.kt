/*
 * Holds a user's profile, body measurements and membership progress in one mutable data class.
 */
package com.calsalio.family.sport.controller.data

/**
 * Every parameter has a default, so an empty instance starts at level 1, next level 2, threshold
 * 150; only localAvatar and phone accept null.
 */
data class UserInfoData(

        var id: Int = 0,
        var nickname: String = "",
        var sex: Int = 1,   // 0 女,1 男
        var age: String = "",
        var birthday: String = "",
        var height: String = "",
        var weight: Float = 0f,
        var bfr: String = "",
        var chest: String = "",
        var waist: String = "",
        var hip: String = "",
        var avatar: String = "",
        var taboo: String = "",
        var localAvatar: String? = "",
        var phone: String? = "",
        var programAgree: Int = 0,
        var coin: Int = 0,   //当前会员币
        var level:Int = 1,    //等级
        var growthValue: Int = 0, //当前等级成长值
        var nextLevel: Int = 2, //下一等级
        var levelGrowthValue: Int = 0, //当前等级成长值
        var nextLevelGrowthValue: Int = 150  //下级等级成长值
        )
