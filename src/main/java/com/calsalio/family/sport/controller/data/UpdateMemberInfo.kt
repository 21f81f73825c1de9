/*
 * Carries the editable fields of a member profile: nickname, avatar, feature id, height, weight,
 * age, sex, member avatar, QR code content and third-party id.
 */
package com.calsalio.family.sport.controller.data

/**
 * The last three properties have defaults, so callers may leave them out; of these, only
 * memberAvatar defaults to null.
 */
data class UpdateMemberInfo(
    /**
     * 昵称
     */
    var name: String?,
    /**
     * 用户头像
     */
    var avatar: String?,
    /**
     * 特征id
     */
    var featureId: String?,
    /**
     * 身高
     */
    var height: Float?,
    /**
     * 体重
     */
    var weight: Float?,
    /**
     * 年龄
     */
    var age: Int?,
    /**
     * 性别
     */
    var sex: Int?,
    /**
     * 成员头像
     */
    var memberAvatar: String? = null,
    /**
     * 二维码内容
     */
    var qrCodeInfo: String? = "",
    /**
     * 第三方唯一标识
     */
    var uid: String? = "",
)
