/*
 * Holds one recently played video entry; each field is nullable but defaults to an empty string or
 * zero.
 */
package com.calsalio.family.sport.controller.data

data class RecentPlayAppBean(

    var recordId: String? = "",
    var videoId: Int? = 0,
    var videoName: String? = "",//视频名
    var videoTypeId: Int? = 0,
    var videoTypeName: String? = "",//分类
    var packageName: String? = "",//包名
    var cover: String? = "",//封面
    var trainIntro: String? = "",//训练说明
    var createTime: String? = "",//创建时间
)
