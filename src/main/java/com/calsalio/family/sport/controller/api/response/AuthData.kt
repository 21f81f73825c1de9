/*
 * Holds an auth record that Gson reads from JSON, with access and refresh tokens beside their Int
 * expiry fields.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson creates the instance without calling this constructor, so
 * absent Int keys read 0 and absent strings null.
 */
data class AuthData(
    @SerializedName("appId")
    var appId: Int,
    @SerializedName("accountId")
    var accountId: Int,
    @SerializedName("timestamp")
    var timestamp: String?,
    @SerializedName("sign")
    var sign: String?,
    @SerializedName("accessToken")
    var accessToken: String?,
    @SerializedName("accessTokenExpires")
    var accessTokenExpires: Int,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("refreshTokenExpires")
    var refreshTokenExpires: Int,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("loginTime")
    var loginTime: String?,
    @SerializedName("appVersion")
    var appVersion: String?,
)
