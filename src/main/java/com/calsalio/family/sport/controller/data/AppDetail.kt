package com.calsalio.family.sport.controller.data

import java.io.Serializable

/**
 * APP详情返回data
 * [appIntros] app介绍数据
 * [videoType] app 关联的视频类型
 * [updates] 是否需要升级 false 不需要，true 需要
 * [videoIds] 关联视频id数据
 */
data class AppDetail(

        var appIntros: List<ContentItem>? = null,
        var videoType: AppInfo? = null,
        var appVersion: AppVersion? = null,
        var updates: Boolean? = null,
        //收藏数
        var like: Int? = null,
        //是否点赞
        var liked: Boolean? = null,
        var videoIds: List<Int>? = null
) : Serializable
