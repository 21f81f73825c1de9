package com.calsalio.family.sport.controller.data

import java.io.Serializable

/**
 * Every property defaults to an empty string, so AppInfo() needs no arguments.
 */
data class AppInfo(

        var packageName: String = "",

        var status: String = "",

        var version: String = "",

        // As an app detail's videoType (AppDetail.videoType), the same object also carries the
        // content's id, name, pictures, type and ranking settings.
        var id: Int? = null,
        var name: String? = null,
        var cover: String? = null,
        var icon: String? = null,
        var type: Int? = null,
        var scoringMethod: Int? = null,
        var listCycle: Int? = null,
        var showDetail: Int? = null,
        var showVersion: Int? = null,
        var contentCount: Int? = null,
        // App detail page: content list layout, whether the ranking tab shows (0 = shown), and the
        // media on top of the page (a video and/or pictures).
        var contentLayout: Int? = null,
        var showRank: Int? = null,
        var videoUrl: String? = null,
        var mainImage: String? = null,
        var mainImages: List<String?>? = null,
        // App detail profile tab: the introduction text and the label chips.
        var description: String? = null,
        var videoTags: List<String>? = null
) : Serializable
