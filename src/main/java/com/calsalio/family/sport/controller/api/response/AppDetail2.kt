/*
 * Holds one application's detail record as Gson reads it from JSON, and AppInfoResponse carries it
 * in its data field. Each @SerializedName string must match the JSON key exactly, while the Kotlin
 * property name can change freely.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

/**
 * There are no constructor parameters, so Gson builds the object with the no-argument constructor
 * and then sets fields, which keeps the initial values for any key the JSON omits.
 */
class AppDetail2 {
    /**
     * Int fields start at 0, so a key that is missing reads the same as a sent 0.
     */
    @SerializedName("appCornerMark")
    var appCornerMark = 0

    @SerializedName("appIcon")
    var appIcon: String? = null

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON: a string stays a String, a number
     * becomes a Double, an object a map and an array a list, and callers must check the type
     * before use.
     */
    @SerializedName("appIntroHash")
    var appIntroHash: Any? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    /**
     * Any?, read the same way as appIntroHash.
     */
    @SerializedName("applicationFile")
    var applicationFile: Any? = null

    /**
     * Any?, read the same way as appIntroHash.
     */
    @SerializedName("applicationType")
    var applicationType: Any? = null

    @SerializedName("armbandStatus")
    var armbandStatus = 0

    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("classify")
    var classify: String? = null

    /**
     * Any?, read the same way as appIntroHash.
     */
    @SerializedName("classifyIds")
    var classifyIds: Any? = null

    /**
     * The annotation string, not the property name, has to match the key the server sends.
     */
    @SerializedName("classsifyNames")
    var classsifyNames: Any? = null

    @SerializedName("contentCount")
    var contentCount = 0

    @SerializedName("contentLayout")
    var contentLayout = 0

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("detailDesc")
    var detailDesc: String? = null

    @SerializedName("devType")
    var devType = 0

    @SerializedName("displayTitle")
    var displayTitle = 0

    @SerializedName("entryActivity")
    var entryActivity: String? = null

    @SerializedName("exitButton")
    var exitButton = 0

    @SerializedName("group")
    var group: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("intro")
    var intro: String? = null

    /**
     * Any?, read the same way as appIntroHash.
     */
    @SerializedName("largeScreenLink")
    var largeScreenLink: Any? = null

    @SerializedName("listCycle")
    var listCycle = 0

    @SerializedName("mainImage")
    var mainImage: String? = null

    /**
     * Stays null when the key is absent, not an empty list, so callers must null-check it.
     */
    @SerializedName("mainImages")
    var mainImages: List<String>? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("orgCode")
    var orgCode: String? = null

    /**
     * Any?, read the same way as appIntroHash.
     */
    @SerializedName("orgId")
    var orgId: Any? = null

    @SerializedName("organizationType")
    var organizationType: String? = null

    @SerializedName("packageName")
    var packageName: String? = null

    @SerializedName("realtimeFeedback")
    var realtimeFeedback = 0

    @SerializedName("realtimeRank")
    var realtimeRank = 0

    @SerializedName("realtimeScore")
    var realtimeScore = 0

    @SerializedName("scoringMethod")
    var scoringMethod = 0

    @SerializedName("shelved")
    var shelved = 0

    @SerializedName("showDetail")
    var showDetail = 0

    @SerializedName("showRank")
    var showRank = 0

    @SerializedName("showVersion")
    var showVersion = 0

    @SerializedName("sort")
    var sort = 0

    @SerializedName("status")
    var status = 0

    @SerializedName("statusFeedbackBar")
    var statusFeedbackBar = 0

    @SerializedName("tenantId")
    var tenantId = 0

    @SerializedName("timeProgressBar")
    var timeProgressBar = 0

    @SerializedName("type")
    var type = 0

    @SerializedName("updateTime")
    var updateTime: String? = null

    /**
     * This is a nullable Int, unlike the other number fields, so a missing or null key leaves null
     * here, where the Int fields keep 0.
     */
    @SerializedName("userDisplayStyle")
    var userDisplayStyle: Int? = null

    @SerializedName("videoStyle")
    var videoStyle = 0

    @SerializedName("videoTag")
    var videoTag: String? = null

    /**
     * Like mainImages, this is null rather than empty when the key is absent.
     */
    @SerializedName("videoTags")
    var videoTags: List<String>? = null

    @SerializedName("videoUrl")
    var videoUrl: String? = null
}
